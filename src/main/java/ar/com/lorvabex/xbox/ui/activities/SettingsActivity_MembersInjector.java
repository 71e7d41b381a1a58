/*
 * Dagger members injector for SettingsActivity with eight providers: six for fields it shares with
 * KotlinActivity and two for the friends and messages widget helpers. injectMembers reuses
 * KotlinActivity_MembersInjector's static setters for the shared fields, which compiles only
 * because SettingsActivity is a KotlinActivity, then writes its own two fields. The constructor
 * and create take the providers in the same order as injection.
 */
package ar.com.lorvabex.xbox.ui.activities;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper;
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each provider is queried on every injectMembers call; nothing is cached here.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  /**
   * Providers for the two fields only this injector sets.
   */
  private final Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider;

  private final Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider;

  public SettingsActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Utilities> utilitiesProvider, Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider,
      Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.friendsWidgetServiceHelperProvider = friendsWidgetServiceHelperProvider;
    this.messagesWidgetServiceHelperProvider = messagesWidgetServiceHelperProvider;
  }

  /**
   * Static factory passing its eight providers to the constructor unchanged, for callers that hold
   * a MembersInjector<SettingsActivity>.
   */
  public static MembersInjector<SettingsActivity> create(Provider<Analytics> analyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Utilities> utilitiesProvider, Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider,
      Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider) {
    return new SettingsActivity_MembersInjector(analyticsProvider, preferencesHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider, filesHelperProvider, friendsWidgetServiceHelperProvider, messagesWidgetServiceHelperProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Shared fields go through the superclass injector's static setters, so their write logic
    // lives in one place; these six calls follow KotlinActivity_MembersInjector.injectMembers in
    // the same order.
    KotlinActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    KotlinActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    KotlinActivity_MembersInjector.injectUtilities(instance, utilitiesProvider.get());
    KotlinActivity_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
    KotlinActivity_MembersInjector.injectServerParameters(instance, serverParametersProvider.get());
    KotlinActivity_MembersInjector.injectFilesHelper(instance, filesHelperProvider.get());
    // Widget helpers are set last; if an earlier provider throws, both stay unset.
    injectFriendsWidgetServiceHelper(instance, friendsWidgetServiceHelperProvider.get());
    injectMessagesWidgetServiceHelper(instance, messagesWidgetServiceHelperProvider.get());
  }

  /**
   * Direct field write, so the field must be visible from this package; null is stored unchanged.
   */
  public static void injectFriendsWidgetServiceHelper(SettingsActivity instance,
      FriendsWidgetServiceHelper friendsWidgetServiceHelper) {
    instance.friendsWidgetServiceHelper = friendsWidgetServiceHelper;
  }

  /**
   * Same direct write, for the messages widget helper.
   */
  public static void injectMessagesWidgetServiceHelper(SettingsActivity instance,
      MessagesWidgetServiceHelper messagesWidgetServiceHelper) {
    instance.messagesWidgetServiceHelper = messagesWidgetServiceHelper;
  }
}
