/*
 * Fills the preferencesHelper field of a GameHeaderOneView from a provider. The untyped
 * injectMembers casts and forwards to the typed overload, which asks the provider for a value on
 * each call and hands it to the static setter.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameHeaderOneView_MembersInjector implements MembersInjector {
  private final Provider preferencesHelperProvider;

  public GameHeaderOneView_MembersInjector(
      Provider preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector create(
      Provider preferencesHelperProvider) {
    return new GameHeaderOneView_MembersInjector(preferencesHelperProvider);
  }

  /**
   * Passing any object that is not a GameHeaderOneView throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((GameHeaderOneView) instance);
  }

  public void injectMembers(GameHeaderOneView instance) {
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay reachable from this package.
   */
  public static void injectPreferencesHelper(GameHeaderOneView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
