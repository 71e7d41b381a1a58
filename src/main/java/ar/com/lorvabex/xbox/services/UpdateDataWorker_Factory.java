/*
 * Builds UpdateDataWorker objects by combining two values known only at run time, the app Context
 * and WorkerParameters, with four injected dependencies. It implements no provider interface,
 * because get needs those two arguments. The assisted-factory Impl calls it once per worker. get()
 * reads each provider once per call, in the order helper, authorization repository, app utilities,
 * preferences helper, and passes everything to newInstance, which calls the worker constructor.
 */
package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateDataWorker_Factory {
  private final Provider updateDataServiceHelperProvider;

  private final Provider authorizationRepositoryProvider;

  private final Provider appUtilitiesProvider;

  private final Provider preferencesHelperProvider;

  public UpdateDataWorker_Factory(
      Provider updateDataServiceHelperProvider,
      Provider authorizationRepositoryProvider,
      Provider appUtilitiesProvider,
      Provider preferencesHelperProvider) {
    this.updateDataServiceHelperProvider = updateDataServiceHelperProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  // Context and WorkerParameters pass through unchanged and go first in the constructor call,
  // ahead of the injected values.
  public UpdateDataWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, (UpdateDataServiceHelper) updateDataServiceHelperProvider.get(), (AuthorizationRepository) authorizationRepositoryProvider.get(), (AppUtilities) appUtilitiesProvider.get(), (PreferencesHelper) preferencesHelperProvider.get());
  }

  public static UpdateDataWorker_Factory create(
      Provider updateDataServiceHelperProvider,
      Provider authorizationRepositoryProvider,
      Provider appUtilitiesProvider,
      Provider preferencesHelperProvider) {
    return new UpdateDataWorker_Factory(updateDataServiceHelperProvider, authorizationRepositoryProvider, appUtilitiesProvider, preferencesHelperProvider);
  }

  // Keeps the six-argument order in one place. A caller that holds all six values can skip the
  // providers.
  public static UpdateDataWorker newInstance(Context appContext, WorkerParameters workerParams,
      UpdateDataServiceHelper updateDataServiceHelper,
      AuthorizationRepository authorizationRepository, AppUtilities appUtilities,
      PreferencesHelper preferencesHelper) {
    return new UpdateDataWorker(appContext, workerParams, updateDataServiceHelper, authorizationRepository, appUtilities, preferencesHelper);
  }
}
