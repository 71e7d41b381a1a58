/*
 * Gives a MessagesSettingsView its preferencesHelper and analytics fields from two Dagger
 * providers. The providers are kept in final fields. Each injectMembers call asks both for a value
 * and routes it through a static setter that assigns the field directly.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagesSettingsView_MembersInjector implements MembersInjector<MessagesSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public MessagesSettingsView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytics> analyticsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MessagesSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new MessagesSettingsView_MembersInjector(preferencesHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MessagesSettingsView instance) {
    // Preferences are set before analytics on every call.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPreferencesHelper(MessagesSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Assigns the view's analytics field directly, so that field must remain non-private and
   * reachable from this package.
   */
  public static void injectAnalytics(MessagesSettingsView instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
