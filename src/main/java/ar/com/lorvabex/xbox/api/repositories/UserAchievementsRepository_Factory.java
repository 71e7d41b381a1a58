/*
 * Builds UserAchievementsRepository objects from seven providers, including one for
 * ProfileRepository, so getting this repository also obtains a ProfileRepository from that
 * provider. get() resolves every provider on each call, in constructor order, and newInstance
 * forwards the values unchanged to the UserAchievementsRepository constructor; no result is cached
 * here.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

public final class UserAchievementsRepository_Factory implements Factory<UserAchievementsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The repository receives whatever ProfileRepository this provider yields; if that provider
   * hands out a new object per call, each UserAchievementsRepository gets its own
   * ProfileRepository rather than a shared one.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Only stores the providers; it neither calls them nor rejects null, so wiring errors show up
   * only at the first get().
   */
  public UserAchievementsRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public UserAchievementsRepository get() {
    // ProfileRepository is resolved after serverParameters and preferencesHelper and before
    // dbHelper, following left-to-right argument evaluation; an exception from any provider ends
    // the call with no repository built.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), authRepositoryProvider.get(), serverParametersProvider.get(), preferencesHelperProvider.get(), profileRepositoryProvider.get(), dbHelperProvider.get());
  }

  public static UserAchievementsRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new UserAchievementsRepository_Factory(contextProvider, retrofitServiceProvider, authRepositoryProvider, serverParametersProvider, preferencesHelperProvider, profileRepositoryProvider, dbHelperProvider);
  }

  /**
   * Parameter order must track the UserAchievementsRepository constructor; with seven distinct
   * types, a reordering is caught at compile time.
   */
  public static UserAchievementsRepository newInstance(Context context,
      RetrofitService retrofitService, AuthorizationRepository authRepository,
      ServerParameters serverParameters, PreferencesHelper preferencesHelper,
      ProfileRepository profileRepository, DBHelper dbHelper) {
    return new UserAchievementsRepository(context, retrofitService, authRepository, serverParameters, preferencesHelper, profileRepository, dbHelper);
  }
}
