/*
 * Builds UserGamesRepository objects from eight providers, among them providers for
 * GamesRepository and ProfileRepository, so each get() also obtains one of each from those
 * providers. Values pass from get() through newInstance into the UserGamesRepository constructor
 * in one fixed order. The factory keeps nothing between calls, so two get() calls yield two
 * repositories.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

/**
 * Field order follows the constructor parameters, where dbHelper comes before profileRepository,
 * unlike UserAchievementsRepository_Factory; this order must stay in step with the
 * UserGamesRepository constructor.
 */
public final class UserGamesRepository_Factory implements Factory<UserGamesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Stores all eight providers as given, with no null check and no call to any of them.
   */
  public UserGamesRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UserGamesRepository get() {
    // Providers are called left to right, so gamesRepository is obtained before profileRepository;
    // any exception thrown by a provider propagates out of get() before the constructor runs.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), authRepositoryProvider.get(), serverParametersProvider.get(), gamesRepositoryProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get(), profileRepositoryProvider.get());
  }

  public static UserGamesRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UserGamesRepository_Factory(contextProvider, retrofitServiceProvider, authRepositoryProvider, serverParametersProvider, gamesRepositoryProvider, preferencesHelperProvider, dbHelperProvider, profileRepositoryProvider);
  }

  /**
   * Takes resolved values instead of providers; since all eight parameter types are distinct,
   * passing them in the wrong order does not compile.
   */
  public static UserGamesRepository newInstance(Context context, RetrofitService retrofitService,
      AuthorizationRepository authRepository, ServerParameters serverParameters,
      GamesRepository gamesRepository, PreferencesHelper preferencesHelper, DBHelper dbHelper,
      ProfileRepository profileRepository) {
    return new UserGamesRepository(context, retrofitService, authRepository, serverParameters, gamesRepository, preferencesHelper, dbHelper, profileRepository);
  }
}
