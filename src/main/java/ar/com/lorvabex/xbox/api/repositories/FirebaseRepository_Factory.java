/*
 * Builds FirebaseRepository objects from six providers: Gson, PreferencesHelper, AppUtilities,
 * ServerParameters, FilesHelper and Analytics. It takes no Context, RetrofitService or repository,
 * so resolving it never recurses into another repository factory. get() fetches each value in
 * field order and passes the values to newInstance.
 */
package ar.com.lorvabex.xbox.api.repositories;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.Analytics;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  /**
   * Supplies the Gson instance handed to FirebaseRepository. GamesRepository_Factory takes its own
   * Provider<Gson> too, so the two repositories receive the same converter or different ones
   * depending on how Gson is bound.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public FirebaseRepository_Factory(Provider<Gson> gsonProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<Analytics> analyticsProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.filesHelperProvider = filesHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseRepository get() {
    // AuthorizationRepository, BlogsRepository and GamesRepository depend on this result through
    // their factories. An exception raised here surfaces when any of those is requested.
    return newInstance(gsonProvider.get(), preferencesHelperProvider.get(), appUtilitiesProvider.get(), serverParametersProvider.get(), filesHelperProvider.get(), analyticsProvider.get());
  }

  public static FirebaseRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<FilesHelper> filesHelperProvider, Provider<Analytics> analyticsProvider) {
    return new FirebaseRepository_Factory(gsonProvider, preferencesHelperProvider, appUtilitiesProvider, serverParametersProvider, filesHelperProvider, analyticsProvider);
  }

  /**
   * A direct construction path for callers that already hold all six dependencies. No provider is
   * consulted.
   */
  public static FirebaseRepository newInstance(Gson gson, PreferencesHelper preferencesHelper,
      AppUtilities appUtilities, ServerParameters serverParameters, FilesHelper filesHelper,
      Analytics analytics) {
    return new FirebaseRepository(gson, preferencesHelper, appUtilities, serverParameters, filesHelper, analytics);
  }
}
