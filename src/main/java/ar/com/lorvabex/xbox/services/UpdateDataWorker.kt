/*
 * Runs a self-rescheduling background update loop on WorkManager, where each run chooses to
 * refresh data, only verify tokens, or skip, and then enqueues its own next run. The companion's
 * enqueue and cancel manage one unique work entry, so every enqueue replaces whatever run is
 * pending. The delay a run was scheduled with travels in its input data and sets how strictly that
 * run is throttled against the stored last-run time.
 */
package ar.com.lorvabex.xbox.services

import android.content.Context
import android.os.PowerManager
import android.provider.Settings

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import timber.log.Timber

import java.util.Date
import java.util.concurrent.TimeUnit

@HiltWorker
class UpdateDataWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val updateDataServiceHelper: UpdateDataServiceHelper,
    private val authorizationRepository: AuthorizationRepository,
    private val appUtilities: AppUtilities,
    private val preferencesHelper: PreferencesHelper
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val online = appUtilities.online
        // Enqueue always stores this key, so 0 here means the run was enqueued with a delay of 0.
        val delaySeconds = inputData.getInt(DELAY_KEY, 0)

        val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Do Not Disturb is active when zen_mode is 1
        val dndOn = Settings.Global.getInt(applicationContext.contentResolver, "zen_mode") == 1

        val lastRun = preferencesHelper.getLastUpdateServiceRun()
        val secondsFromLastRun = DateHelper.diffSeconds(lastRun)

        Timber.tag("Worker")
            .d("<<<<<<<<<<<<<<<<<<<<<<<<<<< DO WORK UPDATE WORKER>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $online $delaySeconds $secondsFromLastRun")
        Timber.tag("Worker").d("Last Run ${Date(lastRun)} DnD: $dndOn Power Save: ${powerManager.isPowerSaveMode}")

        // In power save or Do Not Disturb, only tokens are verified and the next run is pushed
        // back half an hour, bypassing both the throttle and the data update below.
        if (powerManager.isPowerSaveMode || dndOn) {
            Timber.tag("Worker").d("Validate Only Tokens")
            authorizationRepository.verifyTokens()
            enqueue(applicationContext, DELAY_HALF_HOUR)
            return Result.success()
        }

        // A stored lastRun of 0 skips throttling entirely, so the update goes ahead.
        if (lastRun != 0L) {
            Timber.tag("Worker").d("Time since last update $secondsFromLastRun")
            // Runs enqueued with delay 0 are throttled for 60 seconds, all others for 300.
            if (secondsFromLastRun < if (delaySeconds == 0) DELAY_ONE_MINUTE else DELAY_FIVE_MINUTES) {
                Timber.tag("Worker").d("Enqueue without running $secondsFromLastRun")
                // The wait is always counted from 300 seconds, even under the 60 second threshold:
                // a diffSeconds value of 20 gives a next run in 280 seconds.
                val delay = DELAY_FIVE_MINUTES - secondsFromLastRun
                enqueue(applicationContext, delay)
                return Result.success()
            }
        }

        if (online) {
            updateDataServiceHelper.run()
        }
        // The next run is set five minutes out whether or not the device was online.
        enqueue(applicationContext, DELAY_FIVE_MINUTES)
        return Result.success()
    }

    companion object {
        private const val TAG = "Achievements Update"
        private const val DELAY_KEY = "delay"
        private const val DELAY_IMMEDIATE = 5
        private const val DELAY_ONE_MINUTE = 60
        private const val DELAY_FIVE_MINUTES = 300
        private const val DELAY_HALF_HOUR = 1800

        fun enqueue(ctx: Context, delaySeconds: Int = DELAY_IMMEDIATE) {
            val data: Data = Data.Builder().putInt(DELAY_KEY, delaySeconds).build()
            val work = OneTimeWorkRequestBuilder<UpdateDataWorker>()
                .addTag(TAG)
                .setInitialDelay(delaySeconds.toLong(), TimeUnit.SECONDS)
                .setInputData(data).apply {
                    // Only an explicit 0 asks for expedited work, since the default of 5 does not;
                    // when the expedited quota is used up the request runs as ordinary work.
                    if (delaySeconds == 0)
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }
                .build()

            // REPLACE drops any pending run under the same name, so at most one run of this worker
            // stays scheduled.
            WorkManager.getInstance(ctx)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, work)
            Timber.tag("Worker").d("Enqueue Update Data Worker for $delaySeconds seconds")
        }

        fun cancel(ctx: Context) {
            WorkManager.getInstance(ctx).cancelUniqueWork(TAG)
            Timber.tag("Worker").d("Cancel Update Data Worker")
        }
    }
}
