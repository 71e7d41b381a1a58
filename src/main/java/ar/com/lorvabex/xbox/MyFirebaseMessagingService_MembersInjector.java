/*
 * Dagger MembersInjector that fills five fields of MyFirebaseMessagingService: notificationHelper,
 * firebaseRepository, wallRepository, serverParameters and preferencesHelper. It keeps one
 * Provider per field and asks them for values only when injectMembers runs, not when it is
 * constructed. The static injectX methods set single fields directly, so each field must be
 * visible within this package.
 */
package ar.com.lorvabex.xbox;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository;
import ar.com.lorvabex.xbox.api.repositories.WallRepository;
import ar.com.lorvabex.xbox.helper.NotificationHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  // Providers are stored unresolved, so building this injector does not create any dependency;
  // whether each get returns a new or shared object depends on the provider's scope.
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<WallRepository> wallRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<WallRepository> wallRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.wallRepositoryProvider = wallRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  // Static entry point; takes the providers in the same order as the constructor, and a mismatch
  // in that order would assign values to the wrong fields only if types matched, which they do not
  // here.
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<WallRepository> wallRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MyFirebaseMessagingService_MembersInjector(notificationHelperProvider, firebaseRepositoryProvider, wallRepositoryProvider, serverParametersProvider, preferencesHelperProvider);
  }

  // Fields are filled in this fixed order; if a provider throws, the fields set before it keep
  // their new values and the ones after it stay unset.
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectWallRepository(instance, wallRepositoryProvider.get());
    injectServerParameters(instance, serverParametersProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  // Assigns the field directly with no null check, so a provider that returns null leaves the
  // field null.
  public static void injectNotificationHelper(MyFirebaseMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectFirebaseRepository(MyFirebaseMessagingService instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectWallRepository(MyFirebaseMessagingService instance,
      WallRepository wallRepository) {
    instance.wallRepository = wallRepository;
  }

  public static void injectServerParameters(MyFirebaseMessagingService instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }

  // Last field filled by injectMembers, after serverParameters.
  public static void injectPreferencesHelper(MyFirebaseMessagingService instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
