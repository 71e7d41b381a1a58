/*
 * Fills a SettingsFragment from four providers held since construction. Three values go through
 * BaseSettingsFragment_MembersInjector's static setters, and ServerParameters is written here
 * directly into the fragment. Raw providers mean each value is cast at injection time, so a wrong
 * type surfaces only when injectMembers runs.
 */
package ar.com.lorvabex.xbox.ui.fragments;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector {
  /**
   * Each provider is kept unresolved until injectMembers calls get().
   */
  private final Provider preferencesHelperProvider;

  private final Provider utilitiesProvider;

  private final Provider appUtilitiesProvider;

  private final Provider serverParametersProvider;

  public SettingsFragment_MembersInjector(Provider preferencesHelperProvider,
      Provider utilitiesProvider, Provider appUtilitiesProvider,
      Provider serverParametersProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
  }

  /**
   * Arguments must follow the constructor's order; with all four typed as raw Provider, a swap
   * only fails at a cast during injection.
   */
  public static MembersInjector create(
      Provider preferencesHelperProvider, Provider utilitiesProvider,
      Provider appUtilitiesProvider,
      Provider serverParametersProvider) {
    return new SettingsFragment_MembersInjector(preferencesHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider);
  }

  public void injectMembers(Object instance) {
    // Anything other than a SettingsFragment throws ClassCastException here, before any field is
    // touched.
    injectMembers((SettingsFragment) instance);
  }

  /**
   * Base-class fields are set before this class's ServerParameters, and every call fetches fresh
   * values from the providers.
   */
  public void injectMembers(SettingsFragment instance) {
    BaseSettingsFragment_MembersInjector.injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
    BaseSettingsFragment_MembersInjector.injectUtilities(instance, (Utilities) utilitiesProvider.get());
    BaseSettingsFragment_MembersInjector.injectAppUtilities(instance, (AppUtilities) appUtilitiesProvider.get());
    injectServerParameters(instance, (ServerParameters) serverParametersProvider.get());
  }

  /**
   * Static, so it can be called without an injector; the direct assignment needs serverParameters
   * to be visible to this package.
   */
  public static void injectServerParameters(SettingsFragment instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }
}
