/*
 * Sets the user-games repository and preferences helper fields of a UserGamesService from two
 * providers. The Object overload casts and delegates to the typed overload. The typed overload
 * fetches a fresh value from each provider per call and writes it through a static setter,
 * repository first.
 */
package ar.com.lorvabex.xbox.services;

import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserGamesService_MembersInjector implements MembersInjector {
  private final Provider userGamesRepositoryProvider;

  private final Provider preferencesHelperProvider;

  public UserGamesService_MembersInjector(
      Provider userGamesRepositoryProvider,
      Provider preferencesHelperProvider) {
    this.userGamesRepositoryProvider = userGamesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector create(
      Provider userGamesRepositoryProvider,
      Provider preferencesHelperProvider) {
    return new UserGamesService_MembersInjector(userGamesRepositoryProvider, preferencesHelperProvider);
  }

  public void injectMembers(Object instance) {
    // Any argument that is not a UserGamesService throws ClassCastException here, before any field
    // is set.
    injectMembers((UserGamesService) instance);
  }

  public void injectMembers(UserGamesService instance) {
    injectUserGamesRepository(instance, (UserGamesRepository) userGamesRepositoryProvider.get());
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
  }

  // The static setters assign a field directly, so a caller can set either field without a
  // provider.
  public static void injectUserGamesRepository(UserGamesService instance,
      UserGamesRepository userGamesRepository) {
    instance.userGamesRepository = userGamesRepository;
  }

  public static void injectPreferencesHelper(UserGamesService instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
