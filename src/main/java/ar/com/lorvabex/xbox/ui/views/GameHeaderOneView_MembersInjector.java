package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import p8.a_2;

/**
 * Writes preferencesHelper straight into the view, so that field must stay non-private and in this
 * package.
 */
public final class GameHeaderOneView_MembersInjector implements a_2 {
  private final l9.a_2 preferencesHelperProvider;

  public GameHeaderOneView_MembersInjector(
      l9.a_2 preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static a_2 create(
      l9.a_2 preferencesHelperProvider) {
    return new GameHeaderOneView_MembersInjector(preferencesHelperProvider);
  }

  public void injectMembers(Object instance) {
    // The cast is unchecked, so passing anything but a GameHeaderOneView throws
    // ClassCastException.
    injectMembers((GameHeaderOneView) instance);
  }

  public void injectMembers(GameHeaderOneView instance) {
    // The provider is queried on every call, so each injection takes whatever it returns at that
    // moment.
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(GameHeaderOneView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
