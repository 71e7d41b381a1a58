/*
 * Injects a UserAchievementsSettingsView's preferencesHelper from a Dagger provider. create wraps
 * the provider in a new injector. injectMembers then takes a value from it on each call and hands
 * it to the static setter, which may also be used on its own.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserAchievementsSettingsView_MembersInjector implements MembersInjector<UserAchievementsSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserAchievementsSettingsView_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<UserAchievementsSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserAchievementsSettingsView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(UserAchievementsSettingsView instance) {
    // A fresh get runs on each call, and the binding's scope decides whether views share the
    // result.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(UserAchievementsSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
