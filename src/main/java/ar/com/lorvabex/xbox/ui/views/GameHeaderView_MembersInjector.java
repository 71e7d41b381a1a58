package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;

import p8.a_2;

/**
 * Sets two fields directly, so both must stay non-private and in this package.
 */
public final class GameHeaderView_MembersInjector implements a_2 {
  private final l9.a_2 preferencesHelperProvider;

  private final l9.a_2 utilitiesProvider;

  public GameHeaderView_MembersInjector(l9.a_2 preferencesHelperProvider,
      l9.a_2 utilitiesProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public static a_2 create(l9.a_2 preferencesHelperProvider,
      l9.a_2 utilitiesProvider) {
    return new GameHeaderView_MembersInjector(preferencesHelperProvider, utilitiesProvider);
  }

  public void injectMembers(Object instance) {
    // Passing anything but a GameHeaderView throws ClassCastException here.
    injectMembers((GameHeaderView) instance);
  }

  public void injectMembers(GameHeaderView instance) {
    // preferencesHelper is set before utilities. Each provider is queried once per call, and a
    // failure in the first leaves utilities unset.
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
    injectUtilities(instance, (Utilities) utilitiesProvider.get());
  }

  public static void injectPreferencesHelper(GameHeaderView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectUtilities(GameHeaderView instance, Utilities utilities) {
    instance.utilities = utilities;
  }
}
