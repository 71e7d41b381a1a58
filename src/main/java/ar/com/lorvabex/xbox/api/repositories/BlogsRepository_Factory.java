/*
 * Creates BlogsRepository objects on demand from six providers held since construction. get()
 * resolves the context, RetrofitService, FirebaseRepository, PreferencesHelper,
 * AuthorizationRepository and DBHelper in that order. It forwards them to newInstance, which calls
 * the repository constructor directly.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.services.RetrofitService;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.DBHelper;

import javax.inject.Provider;

public final class BlogsRepository_Factory implements Factory<BlogsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RetrofitService> retrofitServiceProvider;

  /**
   * Both FirebaseRepository and AuthorizationRepository are requested, and AuthorizationRepository
   * also depends on FirebaseRepository. A Firebase provider may therefore be asked twice while one
   * BlogsRepository is built.
   */
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public BlogsRepository_Factory(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.contextProvider = contextProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BlogsRepository get() {
    // PreferencesHelper is fetched before AuthorizationRepository here. The order only has to
    // match the BlogsRepository constructor, and it also decides which providers run before a
    // failing one.
    return newInstance(contextProvider.get(), retrofitServiceProvider.get(), firebaseRepositoryProvider.get(), preferencesHelperProvider.get(), authRepositoryProvider.get(), dbHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It gives wiring code a static entry point for building
   * the factory.
   */
  public static BlogsRepository_Factory create(Provider<Context> contextProvider,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new BlogsRepository_Factory(contextProvider, retrofitServiceProvider, firebaseRepositoryProvider, preferencesHelperProvider, authRepositoryProvider, dbHelperProvider);
  }

  /**
   * Skips the providers entirely. Callers must pass dependencies that are already built, and none
   * of them is checked for null here.
   */
  public static BlogsRepository newInstance(Context context, RetrofitService retrofitService,
      FirebaseRepository firebaseRepository, PreferencesHelper preferencesHelper,
      AuthorizationRepository authRepository, DBHelper dbHelper) {
    return new BlogsRepository(context, retrofitService, firebaseRepository, preferencesHelper, authRepository, dbHelper);
  }
}
