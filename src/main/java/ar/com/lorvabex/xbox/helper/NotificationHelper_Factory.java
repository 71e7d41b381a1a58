package ar.com.lorvabex.xbox.helper;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.WallRepository;

public final class NotificationHelper_Factory implements A8.b_2 {
  private final l9.a_2 contextProvider;

  private final l9.a_2 preferencesHelperProvider;

  private final l9.a_2 profileRepositoryProvider;

  private final l9.a_2 wallRepositoryProvider;

  private final l9.a_2 serverParametersProvider;

  /**
   * All five parameters share the type l9.a_2. Arguments passed in the wrong order still compile
   * and only fail at the casts in get() with ClassCastException.
   */
  public NotificationHelper_Factory(l9.a_2 contextProvider,
      l9.a_2 preferencesHelperProvider,
      l9.a_2 profileRepositoryProvider,
      l9.a_2 wallRepositoryProvider,
      l9.a_2 serverParametersProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.wallRepositoryProvider = wallRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
  }

  /**
   * Each call reads all five providers and returns a new NotificationHelper. The casts must follow
   * the newInstance parameter order.
   */
  @Override
  public NotificationHelper get() {
    return newInstance((Context) contextProvider.get(), (PreferencesHelper) preferencesHelperProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (WallRepository) wallRepositoryProvider.get(), (ServerParameters) serverParametersProvider.get());
  }

  public static NotificationHelper_Factory create(l9.a_2 contextProvider,
      l9.a_2 preferencesHelperProvider,
      l9.a_2 profileRepositoryProvider,
      l9.a_2 wallRepositoryProvider,
      l9.a_2 serverParametersProvider) {
    return new NotificationHelper_Factory(contextProvider, preferencesHelperProvider, profileRepositoryProvider, wallRepositoryProvider, serverParametersProvider);
  }

  /**
   * Builds the helper straight from the five dependencies, without any provider.
   */
  public static NotificationHelper newInstance(Context context,
      PreferencesHelper preferencesHelper, ProfileRepository profileRepository,
      WallRepository wallRepository, ServerParameters serverParameters) {
    return new NotificationHelper(context, preferencesHelper, profileRepository, wallRepository, serverParameters);
  }
}
