package ar.com.lorvabex.xbox.services;

import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import p8.a_2;

/**
 * Sets userGamesRepository, then preferencesHelper. Both fields are assigned directly by the
 * static helpers, so they cannot be private.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserGamesService_MembersInjector implements a_2 {
  private final l9.a_2 userGamesRepositoryProvider;

  private final l9.a_2 preferencesHelperProvider;

  public UserGamesService_MembersInjector(
      l9.a_2 userGamesRepositoryProvider,
      l9.a_2 preferencesHelperProvider) {
    this.userGamesRepositoryProvider = userGamesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static a_2 create(
      l9.a_2 userGamesRepositoryProvider,
      l9.a_2 preferencesHelperProvider) {
    return new UserGamesService_MembersInjector(userGamesRepositoryProvider, preferencesHelperProvider);
  }

  // Anything but a UserGamesService fails with ClassCastException before either field is set.
  public void injectMembers(Object instance) {
    injectMembers((UserGamesService) instance);
  }

  // If the preferencesHelper provider throws, userGamesRepository stays set.
  public void injectMembers(UserGamesService instance) {
    injectUserGamesRepository(instance, (UserGamesRepository) userGamesRepositoryProvider.get());
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
  }

  public static void injectUserGamesRepository(UserGamesService instance,
      UserGamesRepository userGamesRepository) {
    instance.userGamesRepository = userGamesRepository;
  }

  public static void injectPreferencesHelper(UserGamesService instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
