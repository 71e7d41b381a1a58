/*
 * Dagger members injector for KotlinActivity. It holds one provider per injected field, and
 * injectMembers pulls a value from each provider and writes it straight into the matching field.
 * The static inject methods do the actual assignments and are also called by
 * SettingsActivity_MembersInjector, so a KotlinActivity subtype gets these six fields without
 * going through this class. Direct assignment means the target fields must be visible from this
 * package.
 */
package ar.com.lorvabex.xbox.ui.activities;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.helper.Utilities;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KotlinActivity_MembersInjector implements MembersInjector<KotlinActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a shared instance is up to each provider.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  public KotlinActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Utilities> utilitiesProvider, Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.filesHelperProvider = filesHelperProvider;
  }

  /**
   * Factory with the same parameters as the constructor, one provider per field in injection
   * order.
   */
  public static MembersInjector<KotlinActivity> create(Provider<Analytics> analyticsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Utilities> utilitiesProvider, Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider) {
    return new KotlinActivity_MembersInjector(analyticsProvider, preferencesHelperProvider, utilitiesProvider, appUtilitiesProvider, serverParametersProvider, filesHelperProvider);
  }

  @Override
  public void injectMembers(KotlinActivity instance) {
    // Fields are set in a fixed order: analytics, preferences, utilities, app utilities, server
    // parameters, files; a provider that throws leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectUtilities(instance, utilitiesProvider.get());
    injectAppUtilities(instance, appUtilitiesProvider.get());
    injectServerParameters(instance, serverParametersProvider.get());
    injectFilesHelper(instance, filesHelperProvider.get());
  }

  /**
   * Plain field write with no null check, so a null value is stored as is.
   */
  public static void injectAnalytics(KotlinActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferencesHelper(KotlinActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectUtilities(KotlinActivity instance, Utilities utilities) {
    instance.utilities = utilities;
  }

  public static void injectAppUtilities(KotlinActivity instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectServerParameters(KotlinActivity instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }

  public static void injectFilesHelper(KotlinActivity instance, FilesHelper filesHelper) {
    instance.filesHelper = filesHelper;
  }
}
