/*
 * Builds ProfileRepository objects for Dagger. The constructor stores one javax.inject.Provider
 * per dependency, get() pulls a value from each and hands them to newInstance, and newInstance
 * calls the ProfileRepository constructor. Nothing is cached here, so each get() call asks all
 * eight providers again and returns a new ProfileRepository; whether the dependencies inside it
 * are shared depends only on what those providers return.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

/**
 * Its only state is the eight final providers, set once, so one factory can serve any number of
 * get() calls.
 */
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Stores the providers without calling them or checking for null; a null provider fails only
   * later, with a NullPointerException, when get() dereferences it.
   */
  public ProfileRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // context first and dbHelper last; a provider that throws stops the call before the later
    // providers run, and no repository is built.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), authRepositoryProvider.get(), serverParametersProvider.get(), firebaseRepositoryProvider.get(), filesHelperProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same eight providers in the same order.
   */
  public static ProfileRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FilesHelper> filesHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new ProfileRepository_Factory(contextProvider, retrofitServiceProvider, authRepositoryProvider, serverParametersProvider, firebaseRepositoryProvider, filesHelperProvider, preferencesHelperProvider, dbHelperProvider);
  }

  /**
   * Builds a ProfileRepository directly from resolved values, without providers; since all eight
   * parameter types differ, passing them in the wrong order fails to compile rather than swapping
   * values.
   */
  public static ProfileRepository newInstance(Context context, RetrofitService retrofitService,
      AuthorizationRepository authRepository, ServerParameters serverParameters,
      FirebaseRepository firebaseRepository, FilesHelper filesHelper,
      PreferencesHelper preferencesHelper, DBHelper dbHelper) {
    return new ProfileRepository(context, retrofitService, authRepository, serverParameters, firebaseRepository, filesHelper, preferencesHelper, dbHelper);
  }
}
