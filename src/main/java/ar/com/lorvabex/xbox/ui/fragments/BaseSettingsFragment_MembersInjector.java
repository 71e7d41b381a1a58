/*
 * Fills the three dependency fields of a BaseSettingsFragment from Dagger providers. The
 * constructor or create stores the providers. injectMembers resolves each one with get() and
 * passes the value to a public static method that sets one field, which an injector for a subclass
 * can call for the inherited fields.
 */
package ar.com.lorvabex.xbox.ui.fragments;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BaseSettingsFragment_MembersInjector implements MembersInjector<BaseSettingsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  public BaseSettingsFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Utilities> utilitiesProvider, Provider<AppUtilities> appUtilitiesProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
  }

  public static MembersInjector<BaseSettingsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Utilities> utilitiesProvider,
      Provider<AppUtilities> appUtilitiesProvider) {
    return new BaseSettingsFragment_MembersInjector(preferencesHelperProvider, utilitiesProvider, appUtilitiesProvider);
  }

  @Override
  public void injectMembers(BaseSettingsFragment instance) {
    // Runs in preferences, utilities, app-utilities order. If one get() throws, the fields after
    // it stay unassigned.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectUtilities(instance, utilitiesProvider.get());
    injectAppUtilities(instance, appUtilitiesProvider.get());
  }

  /**
   * Sets the field directly with no null check, so a null from the provider is stored as is.
   */
  public static void injectAppUtilities(BaseSettingsFragment instance,
      AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectPreferencesHelper(BaseSettingsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectUtilities(BaseSettingsFragment instance, Utilities utilities) {
    instance.utilities = utilities;
  }
}
