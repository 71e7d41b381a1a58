/*
 * Fills a WallSettingsView's preferencesHelper and analytics fields from two Dagger providers.
 * create or the constructor stores the providers. injectMembers calls get on each provider per
 * view and hands the results to static setters that assign the fields directly.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallSettingsView_MembersInjector implements MembersInjector<WallSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public WallSettingsView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytics> analyticsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WallSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new WallSettingsView_MembersInjector(preferencesHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WallSettingsView instance) {
    // Both providers are consulted on every call, so injecting two views makes two requests per
    // binding.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPreferencesHelper(WallSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAnalytics(WallSettingsView instance, Analytics analytics) {
    // The analytics field must be non-private for this assignment.
    instance.analytics = analytics;
  }
}
