/*
 * Fills six dependency fields of an AchievementsMessagesWidgetScroll, covering the two messages
 * helpers, preferences, app utilities, authorization and analytics. The constructor and create
 * only keep the providers. injectMembers resolves each one with get() at injection time and passes
 * the value to a static inject method that assigns the receiver's field directly. No value is
 * null-checked, so a null from a provider becomes a null field.
 */
package ar.com.lorvabex.xbox.widgets;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.services.MessagesServiceHelper;
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsMessagesWidgetScroll_MembersInjector implements MembersInjector<AchievementsMessagesWidgetScroll> {
    // Provider fields map one-to-one onto receiver fields. Adding a dependency needs a provider
    // field, constructor and create parameters, a line in injectMembers and a static inject
    // method.
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<MessagesServiceHelper> messagesServiceHelperProvider;

    private final Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider;

    private final Provider<AppUtilities> appUtilitiesProvider;

    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<Analytics> analyticsProvider;

    // Stores the six providers without calling them, so building the injector has no effect on the
    // dependencies.
    public AchievementsMessagesWidgetScroll_MembersInjector(
        Provider<PreferencesHelper> preferencesHelperProvider,
        Provider<MessagesServiceHelper> messagesServiceHelperProvider,
        Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider,
        Provider<AppUtilities> appUtilitiesProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider,
        Provider<Analytics> analyticsProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.messagesServiceHelperProvider = messagesServiceHelperProvider;
        this.messagesWidgetServiceHelperProvider = messagesWidgetServiceHelperProvider;
        this.appUtilitiesProvider = appUtilitiesProvider;
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<AchievementsMessagesWidgetScroll> create(
        Provider<PreferencesHelper> preferencesHelperProvider,
        Provider<MessagesServiceHelper> messagesServiceHelperProvider,
        Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider,
        Provider<AppUtilities> appUtilitiesProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider,
        Provider<Analytics> analyticsProvider) {
        return new AchievementsMessagesWidgetScroll_MembersInjector(preferencesHelperProvider, messagesServiceHelperProvider, messagesWidgetServiceHelperProvider, appUtilitiesProvider, authorizationRepositoryProvider, analyticsProvider);
    }

    // Resolves and assigns all six fields in declaration order, with one get() per provider per
    // call. Calling it again on the same widget replaces every field with whatever the providers
    // return at that time.
    @Override
    public void injectMembers(AchievementsMessagesWidgetScroll instance) {
        // A provider that throws stops injection here, leaving the fields before it assigned and
        // the ones after it unchanged.
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
        injectMessagesServiceHelper(instance, messagesServiceHelperProvider.get());
        injectMessagesWidgetServiceHelper(instance, messagesWidgetServiceHelperProvider.get());
        injectAppUtilities(instance, appUtilitiesProvider.get());
        injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    // Direct assignment with no check, which the static methods below repeat for their own fields;
    // they also work on their own with values built elsewhere.
    public static void injectPreferencesHelper(AchievementsMessagesWidgetScroll instance,
        PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectMessagesServiceHelper(AchievementsMessagesWidgetScroll instance,
        MessagesServiceHelper messagesServiceHelper) {
        instance.messagesServiceHelper = messagesServiceHelper;
    }

    public static void injectMessagesWidgetServiceHelper(AchievementsMessagesWidgetScroll instance,
        MessagesWidgetServiceHelper messagesWidgetServiceHelper) {
        instance.messagesWidgetServiceHelper = messagesWidgetServiceHelper;
    }

    public static void injectAppUtilities(AchievementsMessagesWidgetScroll instance,
        AppUtilities appUtilities) {
        instance.appUtilities = appUtilities;
    }

    public static void injectAuthorizationRepository(AchievementsMessagesWidgetScroll instance,
        AuthorizationRepository authorizationRepository) {
        instance.authorizationRepository = authorizationRepository;
    }

    public static void injectAnalytics(AchievementsMessagesWidgetScroll instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
