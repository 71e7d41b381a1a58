/*
 * Creates MessagesRepository objects from ten dependencies that are stored as providers and
 * resolved only when get() runs. The order is context, RetrofitService, AuthorizationRepository,
 * ServerParameters, ProfileRepository, PreferencesHelper, ImagesHelper, NotificationHelper,
 * MessagesWidgetServiceHelper and DBHelper, and get() passes them in that order to newInstance,
 * which calls the repository constructor. The list matches FriendsRepository_Factory in its first
 * six entries, NotificationHelper and DBHelper. It adds ImagesHelper and uses
 * MessagesWidgetServiceHelper where that factory has its friends widget helper.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.ImagesHelper;
import ar.com.lorvabex.xbox.helper.NotificationHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

/**
 * Holds no state apart from the ten final providers, so one factory can be reused for any number
 * of get() calls.
 */
public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * ImagesHelper is the one dependency this factory needs that FriendsRepository_Factory does not.
   * It is resolved seventh, between PreferencesHelper and NotificationHelper.
   */
  private final Provider<ImagesHelper> imagesHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Nothing is validated or resolved in the constructor. A null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public MessagesRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ImagesHelper> imagesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.messagesWidgetServiceHelperProvider = messagesWidgetServiceHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public MessagesRepository get() {
    // With ten calls in a row, a provider that fails at position n leaves positions n+1 to 10
    // uncalled. For example, an exception from the ImagesHelper provider (7) means
    // NotificationHelper, the widget helper and DBHelper are never resolved.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), authRepositoryProvider.get(), serverParametersProvider.get(), profileRepositoryProvider.get(), preferencesHelperProvider.get(), imagesHelperProvider.get(), notificationHelperProvider.get(), messagesWidgetServiceHelperProvider.get(), dbHelperProvider.get());
  }

  public static MessagesRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ImagesHelper> imagesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new MessagesRepository_Factory(contextProvider, retrofitServiceProvider, authRepositoryProvider, serverParametersProvider, profileRepositoryProvider, preferencesHelperProvider, imagesHelperProvider, notificationHelperProvider, messagesWidgetServiceHelperProvider, dbHelperProvider);
  }

  /**
   * Used by get() and available to callers holding ready instances. Each call builds a distinct
   * MessagesRepository with new.
   */
  public static MessagesRepository newInstance(Context context, RetrofitService retrofitService,
      AuthorizationRepository authRepository, ServerParameters serverParameters,
      ProfileRepository profileRepository, PreferencesHelper preferencesHelper,
      ImagesHelper imagesHelper, NotificationHelper notificationHelper,
      MessagesWidgetServiceHelper messagesWidgetServiceHelper, DBHelper dbHelper) {
    return new MessagesRepository(context, retrofitService, authRepository, serverParameters, profileRepository, preferencesHelper, imagesHelper, notificationHelper, messagesWidgetServiceHelper, dbHelper);
  }
}
