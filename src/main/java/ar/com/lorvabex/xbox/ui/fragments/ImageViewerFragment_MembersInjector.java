/*
 * Fills an ImageViewerFragment from nine providers held since construction. Eight values go
 * through BaseFragment_MembersInjector's static setters, and the ninth, the
 * AuthorizationRepository, is written here into the fragment's own field. Because the providers
 * are raw, each get() result is cast before it is set, so a provider yielding the wrong type fails
 * with ClassCastException during injection rather than at construction.
 */
package ar.com.lorvabex.xbox.ui.fragments;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.helper.CropHelper;
import ar.com.lorvabex.xbox.helper.EmojisHelper;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageViewerFragment_MembersInjector implements MembersInjector {
  /**
   * Providers rather than values are held, so no dependency is obtained until injectMembers runs.
   */
  private final Provider emojisHelperProvider;

  private final Provider preferencesHelperProvider;

  private final Provider filesHelperProvider;

  private final Provider imagesHelperProvider;

  private final Provider cropHelperProvider;

  private final Provider utilitiesProvider;

  private final Provider appUtilitiesProvider;

  private final Provider serverParametersProvider;

  private final Provider authorizationRepositoryProvider;

  public ImageViewerFragment_MembersInjector(Provider emojisHelperProvider,
      Provider preferencesHelperProvider,
      Provider filesHelperProvider, Provider imagesHelperProvider,
      Provider cropHelperProvider, Provider utilitiesProvider,
      Provider appUtilitiesProvider,
      Provider serverParametersProvider,
      Provider authorizationRepositoryProvider) {
    this.emojisHelperProvider = emojisHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
    this.cropHelperProvider = cropHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  /**
   * Same as the constructor. All parameters share the raw Provider type, so swapping two arguments
   * compiles and only fails at a cast in injectMembers.
   */
  public static MembersInjector create(
      Provider emojisHelperProvider,
      Provider preferencesHelperProvider,
      Provider filesHelperProvider, Provider imagesHelperProvider,
      Provider cropHelperProvider, Provider utilitiesProvider,
      Provider appUtilitiesProvider,
      Provider serverParametersProvider,
      Provider authorizationRepositoryProvider) {
    return new ImageViewerFragment_MembersInjector(emojisHelperProvider, preferencesHelperProvider, filesHelperProvider, imagesHelperProvider, cropHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider, authorizationRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped entry point; any object that is not an ImageViewerFragment throws
    // ClassCastException before a field is set.
    injectMembers((ImageViewerFragment) instance);
  }

  /**
   * Each call asks every provider again, so whether fragments share an instance depends on each
   * provider's scope; base-class values are set first, this class's field last.
   */
  public void injectMembers(ImageViewerFragment instance) {
    BaseFragment_MembersInjector.injectEmojisHelper(instance, (EmojisHelper) emojisHelperProvider.get());
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, (PreferencesHelper) preferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectFilesHelper(instance, (FilesHelper) filesHelperProvider.get());
    BaseFragment_MembersInjector.injectImagesHelper(instance, (ImagesHelper) imagesHelperProvider.get());
    BaseFragment_MembersInjector.injectCropHelper(instance, (CropHelper) cropHelperProvider.get());
    BaseFragment_MembersInjector.injectUtilities(instance, (Utilities) utilitiesProvider.get());
    BaseFragment_MembersInjector.injectAppUtilities(instance, (AppUtilities) appUtilitiesProvider.get());
    BaseFragment_MembersInjector.injectServerParameters(instance, (ServerParameters) serverParametersProvider.get());
    injectAuthorizationRepository(instance, (AuthorizationRepository) authorizationRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the direct write needs
   * authorizationRepository to be visible to this package.
   */
  public static void injectAuthorizationRepository(ImageViewerFragment instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }
}
