/*
 * Supplies a UserFriendsSettingsView with its preferencesHelper and analytics fields, drawn from
 * two Dagger providers held since construction. injectMembers resolves both providers at call time
 * and assigns the values through the two static setters. Callers that already hold the objects can
 * use those setters directly, without the providers.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserFriendsSettingsView_MembersInjector implements MembersInjector<UserFriendsSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public UserFriendsSettingsView_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Analytics> analyticsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<UserFriendsSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new UserFriendsSettingsView_MembersInjector(preferencesHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(UserFriendsSettingsView instance) {
    // Preferences are assigned first, then analytics; each provider's get runs once per injected
    // view.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPreferencesHelper(UserFriendsSettingsView instance,
      PreferencesHelper preferencesHelper) {
    // This is a direct assignment to the view's field, so that field must not be private.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAnalytics(UserFriendsSettingsView instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
