/*
 * Fills the preferencesHelper field of a GameItemView. The untyped injectMembers casts and
 * forwards to the typed overload, which queries the provider on each call and passes the result to
 * the static setter.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameItemView_MembersInjector implements MembersInjector {
  private final Provider preferencesHelperProvider;

  public GameItemView_MembersInjector(Provider preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector create(
      Provider preferencesHelperProvider) {
    return new GameItemView_MembersInjector(preferencesHelperProvider);
  }

  /**
   * Any object that is not a GameItemView throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((GameItemView) instance);
  }

  public void injectMembers(GameItemView instance) {
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package.
   */
  public static void injectPreferencesHelper(GameItemView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
