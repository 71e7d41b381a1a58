/*
 * Runs one immediate data update through WorkManager, with none of the throttling or
 * self-rescheduling of the regular update worker, and then hands further scheduling to the app's
 * AlarmManager. It is queued under its own unique name, so it never replaces a pending regular
 * update.
 */
package ar.com.lorvabex.xbox.services

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import ar.com.lorvabex.xbox.AlarmManager
import ar.com.lorvabex.xbox.utilities.AppUtilities

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import timber.log.Timber

@HiltWorker
class UpdateFallBackDataWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val updateDataServiceHelper: UpdateDataServiceHelper,
    private val alarmManager: AlarmManager,
    private val appUtilities: AppUtilities
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Timber.wtf("<<<<<<<<<<<<<<<<<<<<<<<<<<< DO WORK UPDATE FALLBACK WORKER>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ${appUtilities.online}")
        if (appUtilities.online) {
            updateDataServiceHelper.run()
        }
        // The alarm is set after every run, online or not, so the chain continues even when no
        // update was made.
        alarmManager.setAlarm()
        return Result.success()
    }

    companion object {
        private const val TAG = "Achievements Update Fallback"

        fun enqueue(ctx: Context) {
            Timber.tag("Worker").d("Enqueue Update FallBack Data Worker")
            val work = OneTimeWorkRequestBuilder<UpdateFallBackDataWorker>()
                .addTag(TAG).build()

            // REPLACE swaps out any fallback request still waiting under this name.
            WorkManager.getInstance(ctx)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, work)
        }

        fun cancel(ctx: Context) {
            WorkManager.getInstance(ctx).cancelUniqueWork(TAG)
            Timber.tag("Worker").d("Cancel Update FallBack Data Worker")
        }
    }
}
