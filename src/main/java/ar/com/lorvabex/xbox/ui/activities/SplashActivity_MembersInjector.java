/*
 * Dagger members injector for SplashActivity. injectMembers reads one value from each of three
 * providers and writes it into the matching field through the static setters, in the order app
 * utilities, authorization repository, server parameters. It calls no other injector's setters.
 */
package ar.com.lorvabex.xbox.ui.activities;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are stored instead of values, so each injection call fetches again.
   */
  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  public SplashActivity_MembersInjector(Provider<AppUtilities> appUtilitiesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider) {
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.serverParametersProvider = serverParametersProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppUtilities> appUtilitiesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ServerParameters> serverParametersProvider) {
    // Arguments pass straight through in constructor order.
    return new SplashActivity_MembersInjector(appUtilitiesProvider, authorizationRepositoryProvider, serverParametersProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A provider that throws stops injection, leaving the later fields unset.
    injectAppUtilities(instance, appUtilitiesProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectServerParameters(instance, serverParametersProvider.get());
  }

  /**
   * Direct writes: the target fields must be visible from this package, and nulls pass through.
   */
  public static void injectAppUtilities(SplashActivity instance, AppUtilities appUtilities) {
    instance.appUtilities = appUtilities;
  }

  public static void injectAuthorizationRepository(SplashActivity instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectServerParameters(SplashActivity instance,
      ServerParameters serverParameters) {
    instance.serverParameters = serverParameters;
  }
}
