/*
 * Fills eight dependency fields of an AchievementsFriendsWidgetScroll from eight providers kept
 * since construction. The constructor and create only store the providers, and nothing is resolved
 * until injectMembers runs. injectMembers calls get() on each provider and hands the result to the
 * matching static inject method. Each of those methods writes the receiver's field directly, so
 * they can also be called alone with a value built elsewhere. No value is null-checked, so a
 * provider that returns null leaves that field null.
 */
package ar.com.lorvabex.xbox.widgets;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.services.FriendsServiceHelper;
import ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsFriendsWidgetScroll_MembersInjector implements MembersInjector<AchievementsFriendsWidgetScroll> {
    // Held, not called, until injectMembers, so this provider is asked for a value once per
    // injected receiver.
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<FriendsServiceHelper> friendsServiceHelperProvider;

    private final Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<FriendsRepository> friendsRepositoryProvider;

    private final Provider<AppUtilities> appUtilitiesProvider;

    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<Analytics> analyticsProvider;

    // Only stores the providers, so building the injector creates none of the dependencies.
    public AchievementsFriendsWidgetScroll_MembersInjector(
        Provider<PreferencesHelper> preferencesHelperProvider,
        Provider<FriendsServiceHelper> friendsServiceHelperProvider,
        Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider,
        Provider<ProfileRepository> profileRepositoryProvider,
        Provider<FriendsRepository> friendsRepositoryProvider,
        Provider<AppUtilities> appUtilitiesProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider,
        Provider<Analytics> analyticsProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.friendsServiceHelperProvider = friendsServiceHelperProvider;
        this.friendsWidgetServiceHelperProvider = friendsWidgetServiceHelperProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.friendsRepositoryProvider = friendsRepositoryProvider;
        this.appUtilitiesProvider = appUtilitiesProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    // Static factory that forwards the eight providers unchanged and in the same order to the
    // constructor. Each parameter has a distinct type argument, so a reordered call fails to
    // compile.
    public static MembersInjector<AchievementsFriendsWidgetScroll> create(
        Provider<PreferencesHelper> preferencesHelperProvider,
        Provider<FriendsServiceHelper> friendsServiceHelperProvider,
        Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider,
        Provider<ProfileRepository> profileRepositoryProvider,
        Provider<FriendsRepository> friendsRepositoryProvider,
        Provider<AppUtilities> appUtilitiesProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider,
        Provider<Analytics> analyticsProvider) {
        return new AchievementsFriendsWidgetScroll_MembersInjector(preferencesHelperProvider, friendsServiceHelperProvider, friendsWidgetServiceHelperProvider, profileRepositoryProvider, friendsRepositoryProvider, appUtilitiesProvider, authorizationRepositoryProvider, analyticsProvider);
    }

    // Calls get() once per provider on every invocation. Whether two receivers end up sharing one
    // object depends on how each provider is bound. Fields are set in declaration order, and since
    // each step only assigns, the order carries no dependency between them.
    @Override
    public void injectMembers(AchievementsFriendsWidgetScroll instance) {
        // If a provider throws, injection stops at that point: fields already assigned keep their
        // new values and later ones stay as they were.
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectFriendsServiceHelper(instance, friendsServiceHelperProvider.get());
        injectFriendsWidgetServiceHelper(instance, friendsWidgetServiceHelperProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectFriendsRepository(instance, friendsRepositoryProvider.get());
        injectAppUtilities(instance, appUtilitiesProvider.get());
        injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    // Plain field assignment with no check that replaces any earlier value. Every inject method
    // below follows this pattern, so each receiver field must be reachable from this package.
    public static void injectPreferencesHelper(AchievementsFriendsWidgetScroll instance,
        PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectFriendsServiceHelper(AchievementsFriendsWidgetScroll instance,
        FriendsServiceHelper friendsServiceHelper) {
        instance.friendsServiceHelper = friendsServiceHelper;
    }

    public static void injectFriendsWidgetServiceHelper(AchievementsFriendsWidgetScroll instance,
        FriendsWidgetServiceHelper friendsWidgetServiceHelper) {
        instance.friendsWidgetServiceHelper = friendsWidgetServiceHelper;
    }

    public static void injectProfileRepository(AchievementsFriendsWidgetScroll instance,
        ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    public static void injectFriendsRepository(AchievementsFriendsWidgetScroll instance,
        FriendsRepository friendsRepository) {
        instance.friendsRepository = friendsRepository;
    }

    public static void injectAppUtilities(AchievementsFriendsWidgetScroll instance,
        AppUtilities appUtilities) {
        instance.appUtilities = appUtilities;
    }

    public static void injectAuthorizationRepository(AchievementsFriendsWidgetScroll instance,
        AuthorizationRepository authorizationRepository) {
        instance.authorizationRepository = authorizationRepository;
    }

    // Last assignment made by injectMembers; after it returns, all eight fields hold what their
    // providers gave.
    public static void injectAnalytics(AchievementsFriendsWidgetScroll instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
