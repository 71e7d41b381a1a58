/*
 * Fills a CapturesFragment's fields: the eight it inherits from BaseFragment, plus its own
 * captures repository. injectMembers resolves each provider with get(). It delegates the inherited
 * assignments to BaseFragment_MembersInjector's static methods, so the handling of BaseFragment's
 * fields lives in one place. Only the repository assignment is defined here, as a public static
 * method that can also be called on its own.
 */
package ar.com.lorvabex.xbox.ui.fragments;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.repositories.CapturesRepository;
import ar.com.lorvabex.xbox.helper.CropHelper;
import ar.com.lorvabex.xbox.helper.EmojisHelper;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CapturesFragment_MembersInjector implements MembersInjector<CapturesFragment> {
  private final Provider<EmojisHelper> emojisHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<ImagesHelper> imagesHelperProvider;

  private final Provider<CropHelper> cropHelperProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  /**
   * The only provider not shared with BaseFragment's injector. The other eight mirror that
   * injector's fields in the same order.
   */
  private final Provider<CapturesRepository> capturesRepositoryProvider;

  public CapturesFragment_MembersInjector(Provider<EmojisHelper> emojisHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider,
      Provider<CropHelper> cropHelperProvider, Provider<Utilities> utilitiesProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<CapturesRepository> capturesRepositoryProvider) {
    this.emojisHelperProvider = emojisHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
    this.cropHelperProvider = cropHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.capturesRepositoryProvider = capturesRepositoryProvider;
  }

  /**
   * Forwards its nine providers positionally to the constructor and returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<CapturesFragment> create(
      Provider<EmojisHelper> emojisHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider,
      Provider<CropHelper> cropHelperProvider, Provider<Utilities> utilitiesProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<CapturesRepository> capturesRepositoryProvider) {
    return new CapturesFragment_MembersInjector(emojisHelperProvider, preferencesHelperProvider, filesHelperProvider, imagesHelperProvider, cropHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider, capturesRepositoryProvider);
  }

  @Override
  public void injectMembers(CapturesFragment instance) {
    // Inherited fields are set first, in the same order BaseFragment_MembersInjector.injectMembers
    // uses. Passing a CapturesFragment to those static setters compiles only because it is a
    // BaseFragment subtype, so changing its superclass breaks these calls.
    BaseFragment_MembersInjector.injectEmojisHelper(instance, emojisHelperProvider.get());
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectFilesHelper(instance, filesHelperProvider.get());
    BaseFragment_MembersInjector.injectImagesHelper(instance, imagesHelperProvider.get());
    BaseFragment_MembersInjector.injectCropHelper(instance, cropHelperProvider.get());
    BaseFragment_MembersInjector.injectUtilities(instance, utilitiesProvider.get());
    BaseFragment_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
    BaseFragment_MembersInjector.injectServerParameters(instance, serverParametersProvider.get());
    // The repository is assigned last. If any provider above throws, the repository is never set.
    injectCapturesRepository(instance, capturesRepositoryProvider.get());
  }

  /**
   * Writes the field with no null check. The fragment must expose this field to this package.
   */
  public static void injectCapturesRepository(CapturesFragment instance,
      CapturesRepository capturesRepository) {
    instance.capturesRepository = capturesRepository;
  }
}
