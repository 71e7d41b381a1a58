/*
 * Builds UserGamesViewModel objects from three providers: the games repository, the preferences
 * helper and the authorization repository. The constructor keeps them. Each get() asks every
 * provider for a value and passes the values to newInstance, which builds a new view model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

public final class UserGamesViewModel_Factory implements Factory<UserGamesViewModel> {
  private final Provider<UserGamesRepository> userGamesRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  public UserGamesViewModel_Factory(
      Provider<UserGamesRepository> userGamesRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AuthorizationRepository> authRepositoryProvider) {
    this.userGamesRepositoryProvider = userGamesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UserGamesViewModel get() {
    // The arguments are evaluated left to right: games repository, then preferences, then
    // authorization. A null provider throws NullPointerException here rather than when the factory
    // is built.
    return newInstance(userGamesRepositoryProvider.get(), preferencesHelperProvider.get(), authRepositoryProvider.get());
  }

  public static UserGamesViewModel_Factory create(
      Provider<UserGamesRepository> userGamesRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AuthorizationRepository> authRepositoryProvider) {
    return new UserGamesViewModel_Factory(userGamesRepositoryProvider, preferencesHelperProvider, authRepositoryProvider);
  }

  public static UserGamesViewModel newInstance(UserGamesRepository userGamesRepository,
      PreferencesHelper preferencesHelper, AuthorizationRepository authRepository) {
    // The preferences helper sits between the two repositories in this constructor call, and each
    // call returns a new object.
    return new UserGamesViewModel(userGamesRepository, preferencesHelper, authRepository);
  }
}
