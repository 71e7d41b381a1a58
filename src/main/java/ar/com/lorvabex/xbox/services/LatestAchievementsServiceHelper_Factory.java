/*
 * Supplies LatestAchievementsServiceHelper instances. Five providers are kept, one each for
 * preferences, profile, achievements, games and notifications. Every get pulls one value from each
 * and hands them to the helper's constructor in that order, so a new helper is built per call.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository;
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.helper.NotificationHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

/**
 * Fields are declared alphabetically, but the constructor and create parameters follow the
 * helper's own argument order.
 */
public final class LatestAchievementsServiceHelper_Factory implements Factory<LatestAchievementsServiceHelper> {
    private final Provider<NotificationHelper> notificationHelperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;
    private final Provider<UserGamesRepository> userGamesRepositoryProvider;

    /**
     * The mapping is positional: provider is preferences, provider2 profile, provider3
     * achievements, provider4 games and provider5 notifications. Each has a distinct type, so
     * swapped arguments fail to compile.
     */
    public LatestAchievementsServiceHelper_Factory(Provider<PreferencesHelper> provider, Provider<ProfileRepository> provider2, Provider<UserAchievementsRepository> provider3, Provider<UserGamesRepository> provider4, Provider<NotificationHelper> provider5) {
        this.preferencesHelperProvider = provider;
        this.profileRepositoryProvider = provider2;
        this.userAchievementsRepositoryProvider = provider3;
        this.userGamesRepositoryProvider = provider4;
        this.notificationHelperProvider = provider5;
    }

    @Override // Provider
    public LatestAchievementsServiceHelper get() {
        // Dependencies are fetched left to right before construction; if any provider throws, the
        // later ones are not called and no helper results.
        return newInstance(this.preferencesHelperProvider.get(), this.profileRepositoryProvider.get(), this.userAchievementsRepositoryProvider.get(), this.userGamesRepositoryProvider.get(), this.notificationHelperProvider.get());
    }

    public static LatestAchievementsServiceHelper_Factory create(Provider<PreferencesHelper> provider, Provider<ProfileRepository> provider2, Provider<UserAchievementsRepository> provider3, Provider<UserGamesRepository> provider4, Provider<NotificationHelper> provider5) {
        return new LatestAchievementsServiceHelper_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * A static path for callers that hold all five values.
     */
    public static LatestAchievementsServiceHelper newInstance(PreferencesHelper preferencesHelper, ProfileRepository profileRepository, UserAchievementsRepository userAchievementsRepository, UserGamesRepository userGamesRepository, NotificationHelper notificationHelper) {
        return new LatestAchievementsServiceHelper(preferencesHelper, profileRepository, userAchievementsRepository, userGamesRepository, notificationHelper);
    }
}
