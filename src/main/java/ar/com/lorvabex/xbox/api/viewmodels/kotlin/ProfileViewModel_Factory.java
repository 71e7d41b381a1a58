/*
 * Builds ProfileViewModel objects from five providers: two repositories and three helpers. The
 * constructor only stores the providers. get() asks each provider for a value and passes the
 * results to newInstance, which calls the view model constructor directly. create is a static way
 * to build the factory, and newInstance needs no factory at all when the dependencies are already
 * in hand.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthorizationRepository> authRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<ImagesHelper> imagesHelperProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider) {
    // The providers are stored without being called, so no dependency is created until get() runs.
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in a fixed order:
    // profile, authorization, preferences, files, then images. A null provider fails here with
    // NullPointerException, not in the constructor.
    return newInstance(profileRepositoryProvider.get(), authRepositoryProvider.get(), preferencesHelperProvider.get(), filesHelperProvider.get(), imagesHelperProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthorizationRepository> authRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, authRepositoryProvider, preferencesHelperProvider, filesHelperProvider, imagesHelperProvider);
  }

  /**
   * Runs a plain constructor call with no caching, so two calls return two distinct view models
   * even when they are given the same arguments.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository,
      AuthorizationRepository authRepository, PreferencesHelper preferencesHelper,
      FilesHelper filesHelper, ImagesHelper imagesHelper) {
    return new ProfileViewModel(profileRepository, authRepository, preferencesHelper, filesHelper, imagesHelper);
  }
}
