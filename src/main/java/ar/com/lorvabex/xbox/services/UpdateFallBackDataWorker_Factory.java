/*
 * Builds UpdateFallBackDataWorker objects from the run-time Context and WorkerParameters plus
 * three injected values: the update-data service helper, the app's AlarmManager and app utilities.
 * get pulls each provider once per call and hands all five values to newInstance, which calls the
 * constructor.
 */
package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import ar.com.lorvabex.xbox.AlarmManager;
import ar.com.lorvabex.xbox.utilities.AppUtilities;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateFallBackDataWorker_Factory {
  private final Provider updateDataServiceHelperProvider;

  // Supplies ar.com.lorvabex.xbox.AlarmManager from the app's own package, not the Android system
  // service with the same simple name.
  private final Provider alarmManagerProvider;

  private final Provider appUtilitiesProvider;

  public UpdateFallBackDataWorker_Factory(
      Provider updateDataServiceHelperProvider,
      Provider alarmManagerProvider,
      Provider appUtilitiesProvider) {
    this.updateDataServiceHelperProvider = updateDataServiceHelperProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
  }

  // Takes the same helper type as UpdateDataWorker_Factory. Whether both workers receive one
  // shared instance depends on that provider's scope.
  public UpdateFallBackDataWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, (UpdateDataServiceHelper) updateDataServiceHelperProvider.get(), (AlarmManager) alarmManagerProvider.get(), (AppUtilities) appUtilitiesProvider.get());
  }

  public static UpdateFallBackDataWorker_Factory create(
      Provider updateDataServiceHelperProvider,
      Provider alarmManagerProvider,
      Provider appUtilitiesProvider) {
    return new UpdateFallBackDataWorker_Factory(updateDataServiceHelperProvider, alarmManagerProvider, appUtilitiesProvider);
  }

  public static UpdateFallBackDataWorker newInstance(Context appContext,
      WorkerParameters workerParams, UpdateDataServiceHelper updateDataServiceHelper,
      AlarmManager alarmManager, AppUtilities appUtilities) {
    return new UpdateFallBackDataWorker(appContext, workerParams, updateDataServiceHelper, alarmManager, appUtilities);
  }
}
