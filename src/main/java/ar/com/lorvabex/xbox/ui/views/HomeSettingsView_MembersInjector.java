/*
 * Dagger MembersInjector that fills the preferencesHelper field of a HomeSettingsView from a
 * Provider. The constructor and create() only store the provider. injectMembers() calls get() on
 * it and passes the result to the static setter, which can also be called directly with a ready
 * PreferencesHelper.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeSettingsView_MembersInjector implements MembersInjector<HomeSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HomeSettingsView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HomeSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HomeSettingsView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeSettingsView instance) {
    // get() is called again on every injection; whether each call returns a shared instance
    // depends on how the provider is bound.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(HomeSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
