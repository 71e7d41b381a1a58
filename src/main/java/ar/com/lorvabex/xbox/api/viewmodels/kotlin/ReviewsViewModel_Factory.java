/*
 * Builds ReviewsViewModel objects from three repository providers: games, profile and
 * authorization. The constructor keeps the providers. Each get() pulls one value from every
 * provider and hands the three values to newInstance, which always constructs a fresh view model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.GamesRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<GamesRepository> gamesRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  public ReviewsViewModel_Factory(Provider<GamesRepository> gamesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider) {
    this.gamesRepositoryProvider = gamesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // The arguments are evaluated left to right, so the providers are asked in the order games,
    // profile, authorization. A null provider throws NullPointerException at this point.
    return newInstance(gamesRepositoryProvider.get(), profileRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static ReviewsViewModel_Factory create(
      Provider<GamesRepository> gamesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider) {
    return new ReviewsViewModel_Factory(gamesRepositoryProvider, profileRepositoryProvider, authRepositoryProvider);
  }

  public static ReviewsViewModel newInstance(GamesRepository gamesRepository,
      ProfileRepository profileRepository, AuthorizationRepository authRepository) {
    // The arguments go straight to the constructor in the order games, profile, authorization, and
    // each call creates a new object.
    return new ReviewsViewModel(gamesRepository, profileRepository, authRepository);
  }
}
