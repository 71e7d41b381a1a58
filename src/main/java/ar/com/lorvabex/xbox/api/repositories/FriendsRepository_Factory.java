/*
 * Assembles FriendsRepository objects, which need nine dependencies: context, RetrofitService,
 * AuthorizationRepository, ServerParameters, ProfileRepository, PreferencesHelper,
 * NotificationHelper, FriendsWidgetServiceHelper and DBHelper. The constructor records one
 * provider per dependency. get() asks each provider in that order, then hands the results to
 * newInstance, which calls the repository constructor. Two of the nine are repositories, so a
 * single get() can trigger construction of other repositories and, through
 * AuthorizationRepository, of a FirebaseRepository.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.NotificationHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.services.FriendsWidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

public final class FriendsRepository_Factory implements Factory<FriendsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  /**
   * GamesRepository_Factory and MessagesRepository_Factory also request ProfileRepository. Whether
   * all three repositories share one profile repository depends on how its provider is bound.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Holding providers instead of values keeps construction cheap: none of the nine dependencies is
   * touched until get() runs.
   */
  public FriendsRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.friendsWidgetServiceHelperProvider = friendsWidgetServiceHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public FriendsRepository get() {
    // The nine provider calls are evaluated left to right. For example, if the ProfileRepository
    // provider (fifth) throws, the last four providers are never called and no FriendsRepository
    // is created.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), authRepositoryProvider.get(), serverParametersProvider.get(), profileRepositoryProvider.get(), preferencesHelperProvider.get(), notificationHelperProvider.get(), friendsWidgetServiceHelperProvider.get(), dbHelperProvider.get());
  }

  /**
   * The static twin of the constructor, with the same nine parameters in the same order.
   */
  public static FriendsRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<FriendsWidgetServiceHelper> friendsWidgetServiceHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new FriendsRepository_Factory(contextProvider, retrofitServiceProvider, authRepositoryProvider, serverParametersProvider, profileRepositoryProvider, preferencesHelperProvider, notificationHelperProvider, friendsWidgetServiceHelperProvider, dbHelperProvider);
  }

  /**
   * All nine parameter types differ, so a wrongly ordered call does not compile. Changes to the
   * FriendsRepository constructor therefore show up as errors here and in get().
   */
  public static FriendsRepository newInstance(Context context, RetrofitService retrofitService,
      AuthorizationRepository authRepository, ServerParameters serverParameters,
      ProfileRepository profileRepository, PreferencesHelper preferencesHelper,
      NotificationHelper notificationHelper,
      FriendsWidgetServiceHelper friendsWidgetServiceHelper, DBHelper dbHelper) {
    return new FriendsRepository(context, retrofitService, authRepository, serverParameters, profileRepository, preferencesHelper, notificationHelper, friendsWidgetServiceHelper, dbHelper);
  }
}
