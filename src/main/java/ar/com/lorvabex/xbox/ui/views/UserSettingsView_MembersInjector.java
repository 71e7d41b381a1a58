/*
 * Sets a UserSettingsView's preferencesHelper from the single Dagger provider given to create or
 * the constructor. Nothing is resolved until injectMembers, which reads the provider once per call
 * and passes the value to the static setter.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserSettingsView_MembersInjector implements MembersInjector<UserSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UserSettingsView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<UserSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UserSettingsView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(UserSettingsView instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(UserSettingsView instance,
      PreferencesHelper preferencesHelper) {
    // Writes the field straight onto the view, so it must stay package-accessible.
    instance.preferencesHelper = preferencesHelper;
  }
}
