/*
 * Supplies AuthorizationRepository instances. Eight providers are kept from construction, and
 * get() resolves each one once, left to right, then passes the results to newInstance, which calls
 * the repository's eight-argument constructor. One of the eight is a FirebaseRepository, so
 * building an authorization repository can pull in that repository's own six dependencies. Most of
 * the other factories here take a Provider<AuthorizationRepository>, which makes this one a shared
 * upstream dependency of their repositories.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RequestSigner;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

public final class AuthorizationRepository_Factory implements Factory<AuthorizationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * This is the only repository that AuthorizationRepository depends on.
   * FirebaseRepository_Factory takes no repository at all, so resolution stops there.
   */
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<RequestSigner> requestSignerProvider;

  /**
   * Only stores the providers and resolves nothing. A null provider goes unnoticed until get()
   * calls it and a NullPointerException is thrown.
   */
  public AuthorizationRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider,
      Provider<RequestSigner> requestSignerProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.requestSignerProvider = requestSignerProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // Every call constructs a new AuthorizationRepository through newInstance. Sharing one
    // instance across callers depends on whoever caches the result, not on this method.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), firebaseRepositoryProvider.get(), serverParametersProvider.get(), appUtilitiesProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get(), requestSignerProvider.get());
  }

  public static AuthorizationRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider,
      Provider<RequestSigner> requestSignerProvider) {
    return new AuthorizationRepository_Factory(contextProvider, retrofitServiceProvider, firebaseRepositoryProvider, serverParametersProvider, appUtilitiesProvider, preferencesHelperProvider, dbHelperProvider, requestSignerProvider);
  }

  /**
   * The parameter order mirrors the AuthorizationRepository constructor. Adding a dependency there
   * means adding a field, a constructor parameter, a create() parameter and an argument in get()
   * here as well.
   */
  public static AuthorizationRepository newInstance(Context context,
      RetrofitService retrofitService, FirebaseRepository firebaseRepository,
      ServerParameters serverParameters, AppUtilities appUtilities,
      PreferencesHelper preferencesHelper, DBHelper dbHelper, RequestSigner requestSigner) {
    return new AuthorizationRepository(context, retrofitService, firebaseRepository, serverParameters, appUtilities, preferencesHelper, dbHelper, requestSigner);
  }
}
