/*
 * Hands out GamesRepository objects, each assembled from ten dependencies resolved at get() time:
 * context, RetrofitService, PreferencesHelper, ProfileRepository, FirebaseRepository,
 * AuthorizationRepository, ServerParameters, FilesHelper, Gson and DBHelper. get() pulls one value
 * from each stored provider in that sequence and forwards them to newInstance, which calls the
 * repository constructor. Three of the dependencies are repositories, and
 * AchievementsRepository_Factory takes a Provider<GamesRepository>, so this factory sits in the
 * middle of the repository chain.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GamesRepository_Factory implements Factory<GamesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Whatever this provider returns is passed as the firebaseRepository argument of newInstance.
   */
  private final Provider<FirebaseRepository> firebaseProvider;

  /**
   * AuthorizationRepository already depends on FirebaseRepository. Together with firebaseProvider
   * above, one get() may ask for a FirebaseRepository twice unless the bindings share one.
   */
  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  /**
   * Gson and FilesHelper are also dependencies of FirebaseRepository, so they can be resolved
   * again while that provider builds one.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public GamesRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FirebaseRepository> firebaseProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<Gson> gsonProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public GamesRepository get() {
    // Makes ten provider calls in field order. PreferencesHelper is fetched third, before any
    // repository, so a failure in that binding stops construction before any repository provider
    // runs.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), preferencesHelperProvider.get(), profileRepositoryProvider.get(), firebaseProvider.get(), authRepositoryProvider.get(), serverParametersProvider.get(), filesHelperProvider.get(), gsonProvider.get(), dbHelperProvider.get());
  }

  public static GamesRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FirebaseRepository> firebaseProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<Gson> gsonProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new GamesRepository_Factory(contextProvider, retrofitServiceProvider, preferencesHelperProvider, profileRepositoryProvider, firebaseProvider, authRepositoryProvider, serverParametersProvider, filesHelperProvider, gsonProvider, dbHelperProvider);
  }

  /**
   * The argument order here follows the GamesRepository constructor, and get() must list the ten
   * providers the same way.
   */
  public static GamesRepository newInstance(Context context, RetrofitService retrofitService,
      PreferencesHelper preferencesHelper, ProfileRepository profileRepository,
      FirebaseRepository firebaseRepository, AuthorizationRepository authRepository,
      ServerParameters serverParameters, FilesHelper filesHelper, Gson gson, DBHelper dbHelper) {
    return new GamesRepository(context, retrofitService, preferencesHelper, profileRepository, firebaseRepository, authRepository, serverParameters, filesHelper, gson, dbHelper);
  }
}
