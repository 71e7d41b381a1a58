/*
 * Assembles an UpdateDataServiceHelper from eight providers. They cover preferences, app utilities
 * and authorization, plus helpers for latest achievements, friends, messages, widget and tasks.
 * get() reads every provider once, casts each raw result to its expected type and passes all eight
 * to newInstance in the constructor's parameter order. The provider fields are set once and never
 * change, so one factory can serve many get() calls, each returning a new helper.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.services.TasksServiceHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateDataServiceHelper_Factory implements Factory {
  private final Provider preferencesHelperProvider;

  private final Provider appUtilitiesProvider;

  private final Provider authorizationRepositoryProvider;

  // This provider and the next three supply helpers from this same package, so they need no
  // import. The tasks helper comes from the api.services package.
  private final Provider latestAchievementsServiceHelperProvider;

  private final Provider friendsServiceHelperProvider;

  private final Provider messagesServiceHelperProvider;

  private final Provider widgetServiceHelperProvider;

  private final Provider tasksServiceHelperProvider;

  // All eight parameters share the raw Provider type, so the compiler cannot catch a misordered
  // argument. Swapping two of them compiles, and the mistake only shows up as a ClassCastException
  // when get() casts the result.
  public UpdateDataServiceHelper_Factory(Provider preferencesHelperProvider,
      Provider appUtilitiesProvider,
      Provider authorizationRepositoryProvider,
      Provider latestAchievementsServiceHelperProvider,
      Provider friendsServiceHelperProvider,
      Provider messagesServiceHelperProvider,
      Provider widgetServiceHelperProvider,
      Provider tasksServiceHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.latestAchievementsServiceHelperProvider = latestAchievementsServiceHelperProvider;
    this.friendsServiceHelperProvider = friendsServiceHelperProvider;
    this.messagesServiceHelperProvider = messagesServiceHelperProvider;
    this.widgetServiceHelperProvider = widgetServiceHelperProvider;
    this.tasksServiceHelperProvider = tasksServiceHelperProvider;
  }

  @Override
  public UpdateDataServiceHelper get() {
    // Providers are called left to right. If one throws, the ones after it are never called and no
    // helper is built.
    return newInstance((PreferencesHelper) preferencesHelperProvider.get(), (AppUtilities) appUtilitiesProvider.get(), (AuthorizationRepository) authorizationRepositoryProvider.get(), (LatestAchievementsServiceHelper) latestAchievementsServiceHelperProvider.get(), (FriendsServiceHelper) friendsServiceHelperProvider.get(), (MessagesServiceHelper) messagesServiceHelperProvider.get(), (WidgetServiceHelper) widgetServiceHelperProvider.get(), (TasksServiceHelper) tasksServiceHelperProvider.get());
  }

  public static UpdateDataServiceHelper_Factory create(
      Provider preferencesHelperProvider,
      Provider appUtilitiesProvider,
      Provider authorizationRepositoryProvider,
      Provider latestAchievementsServiceHelperProvider,
      Provider friendsServiceHelperProvider,
      Provider messagesServiceHelperProvider,
      Provider widgetServiceHelperProvider,
      Provider tasksServiceHelperProvider) {
    return new UpdateDataServiceHelper_Factory(preferencesHelperProvider, appUtilitiesProvider, authorizationRepositoryProvider, latestAchievementsServiceHelperProvider, friendsServiceHelperProvider, messagesServiceHelperProvider, widgetServiceHelperProvider, tasksServiceHelperProvider);
  }

  // A direct construction path that skips providers and casts, for callers that already hold all
  // eight dependencies.
  public static UpdateDataServiceHelper newInstance(PreferencesHelper preferencesHelper,
      AppUtilities appUtilities, AuthorizationRepository authorizationRepository,
      LatestAchievementsServiceHelper latestAchievementsServiceHelper,
      FriendsServiceHelper friendsServiceHelper, MessagesServiceHelper messagesServiceHelper,
      WidgetServiceHelper widgetServiceHelper, TasksServiceHelper tasksServiceHelper) {
    return new UpdateDataServiceHelper(preferencesHelper, appUtilities, authorizationRepository, latestAchievementsServiceHelper, friendsServiceHelper, messagesServiceHelper, widgetServiceHelper, tasksServiceHelper);
  }
}
