/*
 * Builds TipsRepository objects from three providers, for context, FirebaseRepository and
 * AuthorizationRepository. get() asks each provider once per call, in that order, and passes the
 * values through newInstance to the TipsRepository constructor, keeping no instance between calls.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class TipsRepository_Factory implements Factory<TipsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  /**
   * Keeps the providers unresolved; none is called until get().
   */
  public TipsRepository_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TipsRepository get() {
    return newInstance(contextProvider.get(), firebaseRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static TipsRepository_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider) {
    return new TipsRepository_Factory(contextProvider, firebaseRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Takes resolved values, so a TipsRepository can be built without any provider; it adds no
   * checks of its own.
   */
  public static TipsRepository newInstance(Context context, FirebaseRepository firebaseRepository,
      AuthorizationRepository authRepository) {
    return new TipsRepository(context, firebaseRepository, authRepository);
  }
}
