package ar.com.lorvabex.xbox.ui.fragments;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import p8.a_2;

/**
 * Fills a SettingsFragment: three fields through BaseSettingsFragment_MembersInjector, then its
 * own serverParameters.
 */
public final class SettingsFragment_MembersInjector implements a_2 {
  private final l9.a_2 preferencesHelperProvider;

  private final l9.a_2 utilitiesProvider;

  private final l9.a_2 appUtilitiesProvider;

  private final l9.a_2 serverParametersProvider;

  /**
   * All four parameters share one type; their order must match create() and injectMembers, or a
   * cast fails at runtime.
   */
  public SettingsFragment_MembersInjector(l9.a_2 preferencesHelperProvider,
      l9.a_2 utilitiesProvider, l9.a_2 appUtilitiesProvider,
      l9.a_2 serverParametersProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
  }

  public static a_2 create(
      l9.a_2 preferencesHelperProvider, l9.a_2 utilitiesProvider,
      l9.a_2 appUtilitiesProvider,
      l9.a_2 serverParametersProvider) {
    return new SettingsFragment_MembersInjector(preferencesHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider);
  }

  /**
   * Any other instance type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SettingsFragment) instance);
  }

  public void injectMembers(SettingsFragment instance) {
    BaseSettingsFragment_MembersInjector.injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
    BaseSettingsFragment_MembersInjector.injectUtilities(instance, (Utilities) utilitiesProvider.get());
    BaseSettingsFragment_MembersInjector.injectAppUtilities(instance, (AppUtilities) appUtilitiesProvider.get());
    injectServerParameters(instance, (ServerParameters) serverParametersProvider.get());
  }

  public static void injectServerParameters(SettingsFragment instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }
}
