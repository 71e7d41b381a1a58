/*
 * Dagger factory that builds a TasksServiceHelper from the games, Firebase and authorization
 * repositories. It keeps one provider per repository. get fetches a value from each provider in
 * that order and passes them to newInstance, so every get call constructs a new helper.
 */
package ar.com.lorvabex.xbox.api.services;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository;
import ar.com.lorvabex.xbox.api.repositories.GamesRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksServiceHelper_Factory implements Factory<TasksServiceHelper> {
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public TasksServiceHelper_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public TasksServiceHelper get() {
    // Each call pulls from all three providers again; the factory caches nothing itself.
    return newInstance(gamesRepositoryProvider.get(), firebaseRepositoryProvider.get(), authorizationRepositoryProvider.get());
  }

  // Returns a new factory on every call, wrapping the given providers unchanged.
  public static TasksServiceHelper_Factory create(
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new TasksServiceHelper_Factory(gamesRepositoryProvider, firebaseRepositoryProvider, authorizationRepositoryProvider);
  }

  // Builds the helper directly from repositories the caller already holds, passing them straight
  // to its constructor without going through providers.
  public static TasksServiceHelper newInstance(GamesRepository gamesRepository,
      FirebaseRepository firebaseRepository, AuthorizationRepository authorizationRepository) {
    return new TasksServiceHelper(gamesRepository, firebaseRepository, authorizationRepository);
  }
}
