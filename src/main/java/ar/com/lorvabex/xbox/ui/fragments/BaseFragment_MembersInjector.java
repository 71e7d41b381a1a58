/*
 * Fills the eight dependency fields of a BaseFragment from Dagger providers. The constructor or
 * create stores one provider per dependency. injectMembers then calls get() on each provider and
 * hands the result to a static method that assigns one field. Those static methods are public, so
 * the injectors for CapturesFragment and ConfigurationWidgetFragment reuse them to set the
 * inherited fields before their own. Each injectMembers call asks every provider again, so the
 * provider's scope decides whether the fragment gets a shared object or a new one.
 */
package ar.com.lorvabex.xbox.ui.fragments;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.CropHelper;
import ar.com.lorvabex.xbox.helper.EmojisHelper;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * One provider per injected field. Each is kept for the life of this injector and queried on
   * every injectMembers call.
   */
  private final Provider<EmojisHelper> emojisHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<ImagesHelper> imagesHelperProvider;

  private final Provider<CropHelper> cropHelperProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  public BaseFragment_MembersInjector(Provider<EmojisHelper> emojisHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider,
      Provider<CropHelper> cropHelperProvider, Provider<Utilities> utilitiesProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider) {
    this.emojisHelperProvider = emojisHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
    this.cropHelperProvider = cropHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
  }

  /**
   * Only forwards to the constructor. Callers get the injector typed as the MembersInjector
   * interface instead of the concrete class.
   */
  public static MembersInjector<BaseFragment> create(Provider<EmojisHelper> emojisHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider,
      Provider<CropHelper> cropHelperProvider, Provider<Utilities> utilitiesProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider) {
    return new BaseFragment_MembersInjector(emojisHelperProvider, preferencesHelperProvider, filesHelperProvider, imagesHelperProvider, cropHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Fields are assigned in this fixed order, and each get() runs just before its assignment. If
    // a provider throws, every field after it stays unassigned on the instance.
    injectEmojisHelper(instance, emojisHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectFilesHelper(instance, filesHelperProvider.get());
    injectImagesHelper(instance, imagesHelperProvider.get());
    injectCropHelper(instance, cropHelperProvider.get());
    injectUtilities(instance, utilitiesProvider.get());
    injectAppUtilities(instance, appUtilitiesProvider.get());
    injectServerParameters(instance, serverParametersProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from a provider reaches the fragment
   * unchanged. The field must not be private for this assignment to compile.
   */
  public static void injectAppUtilities(BaseFragment instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectCropHelper(BaseFragment instance, CropHelper cropHelper) {
    instance.cropHelper = cropHelper;
  }

  public static void injectEmojisHelper(BaseFragment instance, EmojisHelper emojisHelper) {
    instance.emojisHelper = emojisHelper;
  }

  public static void injectFilesHelper(BaseFragment instance, FilesHelper filesHelper) {
    instance.filesHelper = filesHelper;
  }

  public static void injectImagesHelper(BaseFragment instance, ImagesHelper imagesHelper) {
    instance.imagesHelper = imagesHelper;
  }

  public static void injectPreferencesHelper(BaseFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectServerParameters(BaseFragment instance,
      ServerParameters serverParameters) {
    // ServerParameters is treated like the helpers: the fragment receives whatever object the
    // provider returns at injection time.
    instance.serverParameters = serverParameters;
  }

  public static void injectUtilities(BaseFragment instance, Utilities utilities) {
    instance.utilities = utilities;
  }
}
