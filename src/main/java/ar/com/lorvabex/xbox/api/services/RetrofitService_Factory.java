/*
 * Dagger factory that builds a RetrofitService from a Gson converter factory, app utilities,
 * preferences, server parameters and a request signer. The constructor stores one provider per
 * dependency. get asks each provider for a value and passes the values to newInstance in
 * constructor order, so every get call constructs a new RetrofitService. create makes a new
 * factory on each call, unlike the shared instance in RequestSigner_Factory.
 */
package ar.com.lorvabex.xbox.api.services;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AppUtilities> appUtilitiesProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ServerParameters> serverParametersProvider;

  private final Provider<RequestSigner> requestSignerProvider;

  public RetrofitService_Factory(Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<RequestSigner> requestSignerProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.serverParametersProvider = serverParametersProvider;
    this.requestSignerProvider = requestSignerProvider;
  }

  @Override
  public RetrofitService get() {
    // All five providers are called again, in argument order, on each call; whether they return
    // fresh or shared objects depends on the providers given.
    return newInstance(gsonConverterFactoryProvider.get(), appUtilitiesProvider.get(), preferencesHelperProvider.get(), serverParametersProvider.get(), requestSignerProvider.get());
  }

  public static RetrofitService_Factory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppUtilities> appUtilitiesProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<RequestSigner> requestSignerProvider) {
    return new RetrofitService_Factory(gsonConverterFactoryProvider, appUtilitiesProvider, preferencesHelperProvider, serverParametersProvider, requestSignerProvider);
  }

  // Lets callers that already hold the five dependencies skip the providers; the arguments pass
  // straight through, in the same order, to the RetrofitService constructor.
  public static RetrofitService newInstance(GsonConverterFactory gsonConverterFactory,
      AppUtilities appUtilities, PreferencesHelper preferencesHelper,
      ServerParameters serverParameters, RequestSigner requestSigner) {
    return new RetrofitService(gsonConverterFactory, appUtilities, preferencesHelper, serverParameters, requestSigner);
  }
}
