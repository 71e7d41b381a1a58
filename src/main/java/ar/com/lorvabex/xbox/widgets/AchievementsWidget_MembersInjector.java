/*
 * Fills the ten dependency fields of an AchievementsWidget, among them the repositories, the
 * widget service helper, the files helper and analytics. The constructor and create only keep the
 * providers. injectMembers resolves each one with get() at injection time and passes the value to
 * the matching static inject method, which assigns the receiver's field directly. The static
 * methods can also be called one at a time with values built elsewhere. Nothing is null-checked,
 * so a null from a provider becomes a null field.
 */
package ar.com.lorvabex.xbox.widgets;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.MessagesRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository;
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.services.WidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsWidget_MembersInjector implements MembersInjector<AchievementsWidget> {
    // Each provider is held, not called, until injectMembers, so it is asked for a value once per
    // injected widget. Provider fields map one-to-one onto receiver fields. Adding a dependency
    // needs a new field here, matching constructor and create parameters, a line in injectMembers
    // and a static inject method.
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<AppUtilities> appUtilitiesProvider;

    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<ProfileRepository> profileRepositoryProvider;

    private final Provider<MessagesRepository> messagesRepositoryProvider;

    private final Provider<UserGamesRepository> userGamesRepositoryProvider;

    private final Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;

    private final Provider<WidgetServiceHelper> widgetServiceHelperProvider;

    private final Provider<FilesHelper> filesHelperProvider;

    private final Provider<Analytics> analyticsProvider;

    // Only stores the ten providers, so creating the injector touches none of the dependencies.
    public AchievementsWidget_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
        Provider<AppUtilities> appUtilitiesProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider,
        Provider<ProfileRepository> profileRepositoryProvider,
        Provider<MessagesRepository> messagesRepositoryProvider,
        Provider<UserGamesRepository> userGamesRepositoryProvider,
        Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
        Provider<WidgetServiceHelper> widgetServiceHelperProvider, Provider<FilesHelper> filesHelperProvider,
        Provider<Analytics> analyticsProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.appUtilitiesProvider = appUtilitiesProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.messagesRepositoryProvider = messagesRepositoryProvider;
        this.userGamesRepositoryProvider = userGamesRepositoryProvider;
        this.userAchievementsRepositoryProvider = userAchievementsRepositoryProvider;
        this.widgetServiceHelperProvider = widgetServiceHelperProvider;
        this.filesHelperProvider = filesHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    // Static factory forwarding its arguments in the same order to the constructor. Every
    // parameter has a distinct type argument, so a reordering fails to compile.
    public static MembersInjector<AchievementsWidget> create(
        Provider<PreferencesHelper> preferencesHelperProvider, Provider<AppUtilities> appUtilitiesProvider,
        Provider<AuthorizationRepository> authorizationRepositoryProvider,
        Provider<ProfileRepository> profileRepositoryProvider,
        Provider<MessagesRepository> messagesRepositoryProvider,
        Provider<UserGamesRepository> userGamesRepositoryProvider,
        Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
        Provider<WidgetServiceHelper> widgetServiceHelperProvider, Provider<FilesHelper> filesHelperProvider,
        Provider<Analytics> analyticsProvider) {
        return new AchievementsWidget_MembersInjector(preferencesHelperProvider, appUtilitiesProvider, authorizationRepositoryProvider, profileRepositoryProvider, messagesRepositoryProvider, userGamesRepositoryProvider, userAchievementsRepositoryProvider, widgetServiceHelperProvider, filesHelperProvider, analyticsProvider);
    }

    // Resolves and assigns all ten fields in declaration order, with one get() per provider per
    // call. Calling it twice on the same widget replaces every field with whatever the providers
    // return the second time.
    @Override
    public void injectMembers(AchievementsWidget instance) {
        // If a provider throws, injection stops there: fields already set keep their values and
        // later ones stay as they were.
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectAppUtilities(instance, appUtilitiesProvider.get());
        injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectMessagesRepository(instance, messagesRepositoryProvider.get());
        injectUserGamesRepository(instance, userGamesRepositoryProvider.get());
        injectUserAchievementsRepository(instance, userAchievementsRepositoryProvider.get());
        injectWidgetServiceHelper(instance, widgetServiceHelperProvider.get());
        injectFilesHelper(instance, filesHelperProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    // Plain field assignment with no check. Every inject method below follows this pattern for its
    // own field, so the receiver's fields must be visible from this package.
    public static void injectPreferencesHelper(AchievementsWidget instance,
        PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectAppUtilities(AchievementsWidget instance, AppUtilities appUtilities) {
        instance.appUtilities = appUtilities;
    }

    public static void injectAuthorizationRepository(AchievementsWidget instance,
        AuthorizationRepository authorizationRepository) {
        instance.authorizationRepository = authorizationRepository;
    }

    public static void injectProfileRepository(AchievementsWidget instance,
        ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    public static void injectMessagesRepository(AchievementsWidget instance,
        MessagesRepository messagesRepository) {
        instance.messagesRepository = messagesRepository;
    }

    public static void injectUserGamesRepository(AchievementsWidget instance,
        UserGamesRepository userGamesRepository) {
        instance.userGamesRepository = userGamesRepository;
    }

    public static void injectUserAchievementsRepository(AchievementsWidget instance,
        UserAchievementsRepository userAchievementsRepository) {
        instance.userAchievementsRepository = userAchievementsRepository;
    }

    public static void injectWidgetServiceHelper(AchievementsWidget instance,
        WidgetServiceHelper widgetServiceHelper) {
        instance.widgetServiceHelper = widgetServiceHelper;
    }

    public static void injectFilesHelper(AchievementsWidget instance, FilesHelper filesHelper) {
        instance.filesHelper = filesHelper;
    }

    // Last assignment made by injectMembers, so after it returns every field holds its provider's
    // value.
    public static void injectAnalytics(AchievementsWidget instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
