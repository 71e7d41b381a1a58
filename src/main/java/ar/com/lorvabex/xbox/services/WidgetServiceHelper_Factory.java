/*
 * Creates WidgetServiceHelper objects from eight providers. They supply a Context, the
 * authorization, user achievements, profile and user games repositories, the preferences helper,
 * app utilities and an analytics helper. get() asks each provider once, casts the raw results and
 * hands them to newInstance in constructor order. create just wraps the constructor. The providers
 * are final fields, so one factory can build many helpers, one per get() call.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository;
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetServiceHelper_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider authorizationRepositoryProvider;

  private final Provider userAchievementsRepositoryProvider;

  private final Provider profileRepositoryProvider;

  private final Provider userGamesRepositoryProvider;

  private final Provider preferencesHelperProvider;

  private final Provider appUtilitiesProvider;

  private final Provider analyticsProvider;

  // Parameter order must match the field and constructor order. Every parameter is a raw Provider,
  // so a swap compiles and only shows up as a ClassCastException in get().
  public WidgetServiceHelper_Factory(Provider contextProvider,
      Provider authorizationRepositoryProvider,
      Provider userAchievementsRepositoryProvider,
      Provider profileRepositoryProvider,
      Provider userGamesRepositoryProvider,
      Provider preferencesHelperProvider,
      Provider appUtilitiesProvider, Provider analyticsProvider) {
    this.contextProvider = contextProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userAchievementsRepositoryProvider = userAchievementsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userGamesRepositoryProvider = userGamesRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WidgetServiceHelper get() {
    // Providers are called left to right. One that throws stops those after it, and no helper is
    // returned.
    return newInstance((Context) contextProvider.get(), (AuthorizationRepository) authorizationRepositoryProvider.get(), (UserAchievementsRepository) userAchievementsRepositoryProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (UserGamesRepository) userGamesRepositoryProvider.get(), (PreferencesHelper) preferencesHelperProvider.get(), (AppUtilities) appUtilitiesProvider.get(), (Analytics) analyticsProvider.get());
  }

  public static WidgetServiceHelper_Factory create(Provider contextProvider,
      Provider authorizationRepositoryProvider,
      Provider userAchievementsRepositoryProvider,
      Provider profileRepositoryProvider,
      Provider userGamesRepositoryProvider,
      Provider preferencesHelperProvider,
      Provider appUtilitiesProvider, Provider analyticsProvider) {
    return new WidgetServiceHelper_Factory(contextProvider, authorizationRepositoryProvider, userAchievementsRepositoryProvider, profileRepositoryProvider, userGamesRepositoryProvider, preferencesHelperProvider, appUtilitiesProvider, analyticsProvider);
  }

  // For callers that already hold all eight dependencies. It skips both the providers and the
  // casts.
  public static WidgetServiceHelper newInstance(Context context,
      AuthorizationRepository authorizationRepository,
      UserAchievementsRepository userAchievementsRepository,
      ProfileRepository profileRepository, UserGamesRepository userGamesRepository,
      PreferencesHelper preferencesHelper, AppUtilities appUtilities, Analytics analytics) {
    return new WidgetServiceHelper(context, authorizationRepository, userAchievementsRepository, profileRepository, userGamesRepository, preferencesHelper, appUtilities, analytics);
  }
}
