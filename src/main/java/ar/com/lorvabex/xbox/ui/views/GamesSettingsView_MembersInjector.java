package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import p8.a_2;

/**
 * Writes preferencesHelper straight into the view, so that field must stay non-private and in this
 * package.
 */
public final class GamesSettingsView_MembersInjector implements a_2 {
  private final l9.a_2 preferencesHelperProvider;

  public GamesSettingsView_MembersInjector(
      l9.a_2 preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static a_2 create(
      l9.a_2 preferencesHelperProvider) {
    return new GamesSettingsView_MembersInjector(preferencesHelperProvider);
  }

  public void injectMembers(Object instance) {
    // Passing anything but a GamesSettingsView throws ClassCastException here.
    injectMembers((GamesSettingsView) instance);
  }

  public void injectMembers(GamesSettingsView instance) {
    // The provider is queried once per injection.
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(GamesSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
