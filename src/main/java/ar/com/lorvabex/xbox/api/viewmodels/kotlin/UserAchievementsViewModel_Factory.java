/*
 * Builds UserAchievementsViewModel objects from three repository providers: achievements,
 * authorization and profile. The constructor only stores them. Each get() asks every provider for
 * one value and passes the values to newInstance, which runs the view model constructor.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.api.repositories.UserAchievementsRepository;

import javax.inject.Provider;

public final class UserAchievementsViewModel_Factory implements Factory<UserAchievementsViewModel> {
  private final Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UserAchievementsViewModel_Factory(
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Storing the providers calls none of them, so creating this factory does not create any
    // repository.
    this.userAchievementsRepositoryProvider = userAchievementsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UserAchievementsViewModel get() {
    // The arguments are evaluated left to right: achievements first, then authorization, then
    // profile. This order differs from the reviews factory, which asks profile before
    // authorization. A null provider throws NullPointerException here.
    return newInstance(userAchievementsRepositoryProvider.get(), authRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static UserAchievementsViewModel_Factory create(
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UserAchievementsViewModel_Factory(userAchievementsRepositoryProvider, authRepositoryProvider, profileRepositoryProvider);
  }

  public static UserAchievementsViewModel newInstance(
      UserAchievementsRepository userAchievementsRepository,
      AuthorizationRepository authRepository, ProfileRepository profileRepository) {
    // Each call creates a distinct view model, and the arguments must stay in the order
    // achievements, authorization, profile.
    return new UserAchievementsViewModel(userAchievementsRepository, authRepository, profileRepository);
  }
}
