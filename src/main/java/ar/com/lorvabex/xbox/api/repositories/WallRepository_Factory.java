/*
 * Builds WallRepository objects from eight providers, one of them for ProfileRepository, so each
 * WallRepository receives a ProfileRepository obtained through that provider. get() resolves all
 * providers on every call, and newInstance passes the values unchanged to the WallRepository
 * constructor; the factory caches no instance or value.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

/**
 * Here preferencesHelper comes second and dbHelper last, an order unlike
 * ProfileRepository_Factory, so each factory's parameter list matches only its own repository's
 * constructor.
 */
public final class WallRepository_Factory implements Factory<WallRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * The providers are saved as they are, without being called or checked for null.
   */
  public WallRepository_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public WallRepository get() {
    // Left-to-right argument evaluation means context is resolved first and dbHelper last; if a
    // provider throws, the providers after it are not called and the WallRepository constructor
    // never runs.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), filesHelperProvider.get(), firebaseRepositoryProvider.get(), profileRepositoryProvider.get(), authRepositoryProvider.get(), serverParametersProvider.get(), dbHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static WallRepository_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider, Provider<DBHelper> dbHelperProvider) {
    return new WallRepository_Factory(contextProvider, preferencesHelperProvider, filesHelperProvider, firebaseRepositoryProvider, profileRepositoryProvider, authRepositoryProvider, serverParametersProvider, dbHelperProvider);
  }

  /**
   * Builds a WallRepository from resolved values; the eight parameter types all differ, so a
   * change in the constructor's order shows up as a compile error here.
   */
  public static WallRepository newInstance(Context context, PreferencesHelper preferencesHelper,
      FilesHelper filesHelper, FirebaseRepository firebaseRepository,
      ProfileRepository profileRepository, AuthorizationRepository authRepository,
      ServerParameters serverParameters, DBHelper dbHelper) {
    return new WallRepository(context, preferencesHelper, filesHelper, firebaseRepository, profileRepository, authRepository, serverParameters, dbHelper);
  }
}
