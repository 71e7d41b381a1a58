/*
 * Builds AchievementsRepository objects for Dagger. The constructor or create() stores seven
 * providers. Each get() call pulls one value from every provider, in field order, and passes the
 * seven values to newInstance, which calls the repository constructor. No provider runs before
 * get(), so the context, service, the two repositories, the server parameters and the helpers are
 * resolved only when an AchievementsRepository is requested. The providers decide whether those
 * values are shared or made fresh on each call.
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
 * Implements Dagger's Factory, which is itself a Provider, so another factory's constructor can
 * take this object as a dependency source.
 */
public final class AchievementsRepository_Factory implements Factory<AchievementsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  /**
   * GamesRepository is resolved through this provider at get() time. GamesRepository also takes an
   * AuthorizationRepository, so one get() here can reach an authorization provider twice: once
   * directly and once while the games repository is built.
   */
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public AchievementsRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AchievementsRepository get() {
    // Java evaluates the arguments left to right, so the providers run in constructor order. If
    // one throws, the providers after it are not called and no repository is built.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), authRepositoryProvider.get(), gamesRepositoryProvider.get(), serverParametersProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get());
  }

  public static AchievementsRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider) {
    return new AchievementsRepository_Factory(contextProvider, retrofitServiceProvider, authRepositoryProvider, gamesRepositoryProvider, serverParametersProvider, preferencesHelperProvider, dbHelperProvider);
  }

  /**
   * Lets callers that already hold instances skip the providers. Every parameter has a distinct
   * type, so a misordered call fails to compile instead of silently swapping values.
   */
  public static AchievementsRepository newInstance(Context context, RetrofitService retrofitService,
      AuthorizationRepository authRepository, GamesRepository gamesRepository,
      ServerParameters serverParameters, PreferencesHelper preferencesHelper, DBHelper dbHelper) {
    return new AchievementsRepository(context, retrofitService, authRepository, gamesRepository, serverParameters, preferencesHelper, dbHelper);
  }
}
