/*
 * Dagger MembersInjector that fills two fields of a LatestAchievementsSettingsView,
 * preferencesHelper and analytics, each from its own Provider. The constructor and create() only
 * store the providers. injectMembers() calls get() on each one and passes the results to the
 * static setters, which can also be called directly with ready values.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LatestAchievementsSettingsView_MembersInjector implements
    MembersInjector<LatestAchievementsSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public LatestAchievementsSettingsView_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LatestAchievementsSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider) {
    return new LatestAchievementsSettingsView_MembersInjector(preferencesHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LatestAchievementsSettingsView instance) {
    // preferencesHelper is assigned before analytics, and each provider is queried exactly once
    // per injectMembers() call.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPreferencesHelper(LatestAchievementsSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAnalytics(LatestAchievementsSettingsView instance,
      Analytics analytics) {
    // Plain field assignment. It overwrites any earlier value, including one set by a previous
    // injection.
    instance.analytics = analytics;
  }
}
