package ar.com.lorvabex.xbox;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.helper.NotificationHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public AlarmReceiver_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppUtilities> appUtilitiesProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppUtilities> appUtilitiesProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new AlarmReceiver_MembersInjector(preferencesHelperProvider, appUtilitiesProvider, alarmManagerProvider, authorizationRepositoryProvider, notificationHelperProvider);
  }

  public void injectMembers(AlarmReceiver instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppUtilities(instance, appUtilitiesProvider.get());
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectPreferencesHelper(AlarmReceiver instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppUtilities(AlarmReceiver instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectAlarmManager(AlarmReceiver instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  public static void injectAuthorizationRepository(AlarmReceiver instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectNotificationHelper(AlarmReceiver instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
