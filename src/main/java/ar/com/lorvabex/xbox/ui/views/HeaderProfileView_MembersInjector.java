/*
 * Fills the preferencesHelper field of a HeaderProfileView from a provider. The untyped
 * injectMembers casts and forwards to the typed overload, which asks the provider for a value on
 * each call and hands it to the static setter.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HeaderProfileView_MembersInjector implements MembersInjector {
  private final Provider preferencesHelperProvider;

  public HeaderProfileView_MembersInjector(Provider preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector create(
      Provider preferencesHelperProvider) {
    return new HeaderProfileView_MembersInjector(preferencesHelperProvider);
  }

  /**
   * Passing an object that is not a HeaderProfileView throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((HeaderProfileView) instance);
  }

  public void injectMembers(HeaderProfileView instance) {
    injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay reachable from this package.
   */
  public static void injectPreferencesHelper(HeaderProfileView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
