/*
 * Builds WallViewModel objects from three repository providers: wall, authorization and profile.
 * The constructor keeps the providers. Each get() pulls one value from every provider and passes
 * the values to newInstance, which constructs a fresh view model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.WallRepository;

import javax.inject.Provider;

public final class WallViewModel_Factory implements Factory<WallViewModel> {
  private final Provider<WallRepository> wallRepositoryProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public WallViewModel_Factory(Provider<WallRepository> wallRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.wallRepositoryProvider = wallRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public WallViewModel get() {
    // The arguments are evaluated left to right, so the providers are asked in the order wall,
    // authorization, profile. A null provider throws NullPointerException at this point.
    return newInstance(wallRepositoryProvider.get(), authRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static WallViewModel_Factory create(Provider<WallRepository> wallRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new WallViewModel_Factory(wallRepositoryProvider, authRepositoryProvider, profileRepositoryProvider);
  }

  public static WallViewModel newInstance(WallRepository wallRepository,
      AuthorizationRepository authRepository, ProfileRepository profileRepository) {
    // The arguments go straight to the constructor in the order wall, authorization, profile, and
    // each call creates a distinct object.
    return new WallViewModel(wallRepository, authRepository, profileRepository);
  }
}
