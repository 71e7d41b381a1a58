/*
 * Fills a ConfigurationWidgetFragment's fields: the eight inherited from BaseFragment, then an
 * authorization repository and a widget service helper. The constructor or create stores ten
 * providers. injectMembers calls get() on each in turn. It sends the inherited values through
 * BaseFragment_MembersInjector's static setters and the last two through this class's own setters.
 * Because every call re-queries each provider, injecting the same fragment twice may give it new
 * objects, depending on the scope behind each provider.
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
import ar.com.lorvabex.xbox.services.WidgetServiceHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ConfigurationWidgetFragment_MembersInjector implements MembersInjector<ConfigurationWidgetFragment> {
  private final Provider<EmojisHelper> emojisHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<ImagesHelper> imagesHelperProvider;

  private final Provider<CropHelper> cropHelperProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  /**
   * Provider for the first of the two fields this fragment adds beyond BaseFragment's eight.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Provider for the second added field. It is resolved after the authorization repository in
   * injectMembers.
   */
  private final Provider<WidgetServiceHelper> widgetServiceHelperProvider;

  public ConfigurationWidgetFragment_MembersInjector(Provider<EmojisHelper> emojisHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider,
      Provider<CropHelper> cropHelperProvider, Provider<Utilities> utilitiesProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<WidgetServiceHelper> widgetServiceHelperProvider) {
    this.emojisHelperProvider = emojisHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
    this.cropHelperProvider = cropHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.widgetServiceHelperProvider = widgetServiceHelperProvider;
  }

  /**
   * Forwards the ten providers positionally to the constructor. The parameter order is the same in
   * both.
   */
  public static MembersInjector<ConfigurationWidgetFragment> create(
      Provider<EmojisHelper> emojisHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider,
      Provider<CropHelper> cropHelperProvider, Provider<Utilities> utilitiesProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<WidgetServiceHelper> widgetServiceHelperProvider) {
    return new ConfigurationWidgetFragment_MembersInjector(emojisHelperProvider, preferencesHelperProvider, filesHelperProvider, imagesHelperProvider, cropHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider, authorizationRepositoryProvider, widgetServiceHelperProvider);
  }

  @Override
  public void injectMembers(ConfigurationWidgetFragment instance) {
    // The instance goes to BaseFragment's setters, which compiles only because
    // ConfigurationWidgetFragment is a BaseFragment subtype. Changing its superclass breaks these
    // calls.
    BaseFragment_MembersInjector.injectEmojisHelper(instance, emojisHelperProvider.get());
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectFilesHelper(instance, filesHelperProvider.get());
    BaseFragment_MembersInjector.injectImagesHelper(instance, imagesHelperProvider.get());
    BaseFragment_MembersInjector.injectCropHelper(instance, cropHelperProvider.get());
    BaseFragment_MembersInjector.injectUtilities(instance, utilitiesProvider.get());
    BaseFragment_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
    BaseFragment_MembersInjector.injectServerParameters(instance, serverParametersProvider.get());
    // This fragment's own fields come last, so the inherited fields are already set when these
    // get() calls run. A throwing provider leaves every later field unassigned.
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectWidgetServiceHelper(instance, widgetServiceHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The field must be visible from this package.
   */
  public static void injectAuthorizationRepository(ConfigurationWidgetFragment instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  /**
   * Same direct assignment as the repository setter. A null provider result is stored unchanged.
   */
  public static void injectWidgetServiceHelper(ConfigurationWidgetFragment instance,
      WidgetServiceHelper widgetServiceHelper) {
    instance.widgetServiceHelper = widgetServiceHelper;
  }
}
