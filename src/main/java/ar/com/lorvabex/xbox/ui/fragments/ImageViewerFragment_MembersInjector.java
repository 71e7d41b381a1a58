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

import p8.a_2;

/**
 * Fills an ImageViewerFragment from nine providers, calling get() on each one every time
 * injectMembers runs.
 */
public final class ImageViewerFragment_MembersInjector implements a_2 {
  private final l9.a_2 emojisHelperProvider;

  private final l9.a_2 preferencesHelperProvider;

  private final l9.a_2 filesHelperProvider;

  private final l9.a_2 imagesHelperProvider;

  private final l9.a_2 cropHelperProvider;

  private final l9.a_2 utilitiesProvider;

  private final l9.a_2 appUtilitiesProvider;

  private final l9.a_2 serverParametersProvider;

  private final l9.a_2 authorizationRepositoryProvider;

  /**
   * All nine parameters share one type, so order must match create() and the fields; a swap
   * compiles and fails only at a cast.
   */
  public ImageViewerFragment_MembersInjector(l9.a_2 emojisHelperProvider,
      l9.a_2 preferencesHelperProvider,
      l9.a_2 filesHelperProvider, l9.a_2 imagesHelperProvider,
      l9.a_2 cropHelperProvider, l9.a_2 utilitiesProvider,
      l9.a_2 appUtilitiesProvider,
      l9.a_2 serverParametersProvider,
      l9.a_2 authorizationRepositoryProvider) {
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

  public static a_2 create(
      l9.a_2 emojisHelperProvider,
      l9.a_2 preferencesHelperProvider,
      l9.a_2 filesHelperProvider, l9.a_2 imagesHelperProvider,
      l9.a_2 cropHelperProvider, l9.a_2 utilitiesProvider,
      l9.a_2 appUtilitiesProvider,
      l9.a_2 serverParametersProvider,
      l9.a_2 authorizationRepositoryProvider) {
    return new ImageViewerFragment_MembersInjector(emojisHelperProvider, preferencesHelperProvider, filesHelperProvider, imagesHelperProvider, cropHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider, authorizationRepositoryProvider);
  }

  /**
   * Untyped entry point; any argument that is not an ImageViewerFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ImageViewerFragment) instance);
  }

  /**
   * The eight base-class fields go through BaseFragment_MembersInjector before the fragment's own
   * authorizationRepository.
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
   * Writes whatever it is given, null included, with no check.
   */
  public static void injectAuthorizationRepository(ImageViewerFragment instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }
}
