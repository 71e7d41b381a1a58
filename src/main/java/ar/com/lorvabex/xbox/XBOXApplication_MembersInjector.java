/*
 * Fills the sixteen dependency fields of XBOXApplication from providers supplied at construction.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. That method calls get on each provider in a fixed order and passes each result to a static
 * per-field setter. Because the setters write the fields directly, they can also be called one at
 * a time, and those fields must be non-private and visible from this package.
 */
package ar.com.lorvabex.xbox;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository;
import ar.com.lorvabex.xbox.api.repositories.GamesRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository;
import ar.com.lorvabex.xbox.api.repositories.WallRepository;
import ar.com.lorvabex.xbox.api.services.TasksServiceHelper;
import ar.com.lorvabex.xbox.helper.FakeNotifications;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.NotificationHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.services.WidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;
import ar.com.lorvabex.xbox.utilities.DBHelper;
import androidx.hilt.work.HiltWorkerFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements MembersInjector for the application type. It holds one Provider per target field and
 * no other state, so a single instance can inject any number of application objects.
 */
public final class XBOXApplication_MembersInjector implements MembersInjector<XBOXApplication> {
  /**
   * Providers are kept rather than their values: whether each get returns a new object or a shared
   * one depends on the Provider passed in, not on this class.
   */
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<FriendsRepository> friendsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<FakeNotifications> fakeNotificationsProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<TasksServiceHelper> tasksServiceHelperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<UserGamesRepository> userGamesRepositoryProvider;

  private final Provider<WallRepository> wallRepositoryProvider;

  private final Provider<WidgetServiceHelper> widgetServiceHelperProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  /**
   * Stores the providers without calling them. A null provider is not detected here; it only fails
   * with a NullPointerException when injectMembers reaches it.
   */
  public XBOXApplication_MembersInjector(
      Provider<DBHelper> dbHelperProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<FriendsRepository> friendsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<FakeNotifications> fakeNotificationsProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<TasksServiceHelper> tasksServiceHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<UserGamesRepository> userGamesRepositoryProvider,
      Provider<WallRepository> wallRepositoryProvider,
      Provider<WidgetServiceHelper> widgetServiceHelperProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    // Each parameter has a distinct Provider type, so passing arguments in the wrong order fails
    // type checking instead of silently crossing fields.
    this.dbHelperProvider = dbHelperProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.friendsRepositoryProvider = friendsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.fakeNotificationsProvider = fakeNotificationsProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.tasksServiceHelperProvider = tasksServiceHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.userGamesRepositoryProvider = userGamesRepositoryProvider;
    this.wallRepositoryProvider = wallRepositoryProvider;
    this.widgetServiceHelperProvider = widgetServiceHelperProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  /**
   * Static factory with the same sixteen parameters, in the same order, as the constructor. It
   * adds no checks and returns a new injector on each call.
   */
  public static MembersInjector<XBOXApplication> create(Provider<DBHelper> dbHelperProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<FriendsRepository> friendsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<NotificationHelper> notificationHelperProvider,
      Provider<FakeNotifications> fakeNotificationsProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<TasksServiceHelper> tasksServiceHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<UserGamesRepository> userGamesRepositoryProvider,
      Provider<WallRepository> wallRepositoryProvider,
      Provider<WidgetServiceHelper> widgetServiceHelperProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new XBOXApplication_MembersInjector(dbHelperProvider, appUtilitiesProvider, authorizationRepositoryProvider, friendsRepositoryProvider, preferencesHelperProvider, filesHelperProvider, notificationHelperProvider, fakeNotificationsProvider, workerFactoryProvider, tasksServiceHelperProvider, profileRepositoryProvider, gamesRepositoryProvider, userGamesRepositoryProvider, wallRepositoryProvider, widgetServiceHelperProvider, alarmManagerProvider);
  }

  /**
   * Fields are set in declaration order, dbHelper first and alarmManager last, and each provider
   * is asked exactly once per call. If one get throws, for example the sixth
   * (filesHelperProvider), the first five fields stay assigned and the remaining eleven keep their
   * old values, leaving a partly injected object.
   */
  @Override
  public void injectMembers(XBOXApplication instance) {
    // A null instance fails here inside the first setter with a NullPointerException, after
    // dbHelperProvider.get has already run, because the argument is evaluated before the field
    // write.
    injectDbHelper(instance, dbHelperProvider.get());
    injectAppUtilities(instance, appUtilitiesProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectFriendsRepository(instance, friendsRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectFilesHelper(instance, filesHelperProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectFakeNotifications(instance, fakeNotificationsProvider.get());
    // The HiltWorkerFactory is handled like every other field: this class only stores it and does
    // not register it with anything.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectTasksServiceHelper(instance, tasksServiceHelperProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectGamesRepository(instance, gamesRepositoryProvider.get());
    injectUserGamesRepository(instance, userGamesRepositoryProvider.get());
    injectWallRepository(instance, wallRepositoryProvider.get());
    injectWidgetServiceHelper(instance, widgetServiceHelperProvider.get());
    // After this line every field holds whatever its provider returned. A provider that returns
    // null leaves its field null, because no value is checked.
    injectAlarmManager(instance, alarmManagerProvider.get());
  }

  /**
   * Each static setter performs one plain field write with no null check, so calling it again
   * simply overwrites the previous value; injectMembers is built from sixteen such calls.
   */
  public static void injectDbHelper(XBOXApplication instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectAppUtilities(XBOXApplication instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectAuthorizationRepository(XBOXApplication instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectFriendsRepository(XBOXApplication instance,
      FriendsRepository friendsRepository) {
    instance.friendsRepository = friendsRepository;
  }

  public static void injectPreferencesHelper(XBOXApplication instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectFilesHelper(XBOXApplication instance, FilesHelper filesHelper) {
    instance.filesHelper = filesHelper;
  }

  public static void injectNotificationHelper(XBOXApplication instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectFakeNotifications(XBOXApplication instance,
      FakeNotifications fakeNotifications) {
    instance.fakeNotifications = fakeNotifications;
  }

  public static void injectWorkerFactory(XBOXApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectTasksServiceHelper(XBOXApplication instance,
      TasksServiceHelper tasksServiceHelper) {
    instance.tasksServiceHelper = tasksServiceHelper;
  }

  public static void injectProfileRepository(XBOXApplication instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectGamesRepository(XBOXApplication instance,
      GamesRepository gamesRepository) {
    instance.gamesRepository = gamesRepository;
  }

  public static void injectUserGamesRepository(XBOXApplication instance,
      UserGamesRepository userGamesRepository) {
    instance.userGamesRepository = userGamesRepository;
  }

  public static void injectWallRepository(XBOXApplication instance,
      WallRepository wallRepository) {
    instance.wallRepository = wallRepository;
  }

  public static void injectWidgetServiceHelper(XBOXApplication instance,
      WidgetServiceHelper widgetServiceHelper) {
    instance.widgetServiceHelper = widgetServiceHelper;
  }

  public static void injectAlarmManager(XBOXApplication instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
