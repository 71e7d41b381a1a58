/*
 * Produces CapturesRepository objects, keeping six dependencies behind providers and resolving
 * them only inside get(). The resolved values go straight into newInstance in the
 * CapturesRepository constructor's order: context, RetrofitService, ServerParameters,
 * AuthorizationRepository, PreferencesHelper, DBHelper. The factory holds no state besides the
 * providers, so a single instance can serve any number of get() calls.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

public final class CapturesRepository_Factory implements Factory<CapturesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * ServerParameters comes from a provider like any other dependency. This factory cannot tell
   * whether it is one shared object or rebuilt on every call.
   */
  private final Provider<ServerParameters> serverParametersProvider;

  /**
   * Resolving this can build an AuthorizationRepository, which in turn resolves a
   * FirebaseRepository. One get() here may therefore cascade through two other factories.
   */
  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public CapturesRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CapturesRepository get() {
    // Makes six provider calls per invocation, then one constructor call. Any exception from a
    // provider propagates out unchanged, because nothing here catches it.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), serverParametersProvider.get(), authRepositoryProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get());
  }

  public static CapturesRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DBHelper> dbHelperProvider) {
    return new CapturesRepository_Factory(contextProvider, retrofitServiceProvider, serverParametersProvider, authRepositoryProvider, preferencesHelperProvider, dbHelperProvider);
  }

  public static CapturesRepository newInstance(Context context, RetrofitService retrofitService,
      ServerParameters serverParameters, AuthorizationRepository authRepository,
      PreferencesHelper preferencesHelper, DBHelper dbHelper) {
    return new CapturesRepository(context, retrofitService, serverParameters, authRepository, preferencesHelper, dbHelper);
  }
}
