/*
 * Dagger factory that builds a NotificationHelper from five dependencies: a Context, a
 * PreferencesHelper, profile and wall repositories and ServerParameters. Callers construct it or
 * call create(), then call get(), which pulls one value from every provider and passes them to
 * newInstance. newInstance can also be called directly with ready objects, skipping the providers.
 */
package ar.com.lorvabex.xbox.helper;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.WallRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory {
  /**
   * Providers are stored raw and untyped; the matching casts happen only in get().
   */
  private final Provider contextProvider;

  private final Provider preferencesHelperProvider;

  private final Provider profileRepositoryProvider;

  private final Provider wallRepositoryProvider;

  private final Provider serverParametersProvider;

  /**
   * All five parameters share the type Provider. Arguments passed in the wrong order still compile
   * and only fail at the casts in get() with ClassCastException.
   */
  public NotificationHelper_Factory(Provider contextProvider,
      Provider preferencesHelperProvider,
      Provider profileRepositoryProvider,
      Provider wallRepositoryProvider,
      Provider serverParametersProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.wallRepositoryProvider = wallRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
  }

  @Override
  public NotificationHelper get() {
    // Each call invokes all five providers, left to right in argument order, and constructs a new
    // NotificationHelper, so whether dependencies are shared between helpers depends only on what
    // the providers return.
    return newInstance((Context) contextProvider.get(), (PreferencesHelper) preferencesHelperProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (WallRepository) wallRepositoryProvider.get(), (ServerParameters) serverParametersProvider.get());
  }

  public static NotificationHelper_Factory create(Provider contextProvider,
      Provider preferencesHelperProvider,
      Provider profileRepositoryProvider,
      Provider wallRepositoryProvider,
      Provider serverParametersProvider) {
    return new NotificationHelper_Factory(contextProvider, preferencesHelperProvider, profileRepositoryProvider, wallRepositoryProvider, serverParametersProvider);
  }

  public static NotificationHelper newInstance(Context context,
      PreferencesHelper preferencesHelper, ProfileRepository profileRepository,
      WallRepository wallRepository, ServerParameters serverParameters) {
    return new NotificationHelper(context, preferencesHelper, profileRepository, wallRepository, serverParameters);
  }
}
