/*
 * Runs a periodic background job that only hands off to UpdateDataWorker, scheduled by enqueue and
 * stopped by cancel. Both calls use the same unique work name, so enqueue and cancel always act on
 * the same single chain. The companion also registers power and do-not-disturb broadcast
 * receivers, separately from the scheduling.
 */
package ar.com.lorvabex.xbox.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import ar.com.lorvabex.xbox.DoNotDisturbReceiver
import ar.com.lorvabex.xbox.PowerStatusReceiver

import java.util.concurrent.TimeUnit

import timber.log.Timber

class AlarmDataWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    /**
     * The update is started through UpdateDataWorker.enqueue instead of being done here. Success
     * is reported whatever that call does, unless it throws.
     */
    override fun doWork(): Result {
        Timber.d("<<<<<<<<<<<<<<<<<<<<<<<<<<< DO WORK ALARM WORKER >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
        UpdateDataWorker.enqueue(applicationContext)
        return Result.success()
    }

    companion object {
        private const val TAG = "Achievements Alarm"
        /**
         * The value is in seconds: 6 × 60 × 60 = 21600, matching the TimeUnit.SECONDS passed at
         * 110.
         */
        private const val DELAY_QUARTER_DAY = 6L * 60L * 60L // 6 hours

        /**
         * Removes the chain created by enqueue, because it looks the work up by the same unique
         * name TAG.
         */
        fun cancel(ctx: Context) {
            WorkManager
                    .getInstance(ctx)
                    .cancelUniqueWork(TAG)

            Timber.tag("Worker").d("Cancel Alarm Data Worker")
        }

        fun enqueue(ctx: Context) {
            val work = PeriodicWorkRequest
                    .Builder(AlarmDataWorker::class.java, DELAY_QUARTER_DAY, TimeUnit.SECONDS)
                    .addTag(TAG)
                    .build()

            // CANCEL_AND_REENQUEUE cancels any existing work under TAG and puts this request in
            // its place. Calling enqueue again therefore never stacks a second chain, but it does
            // restart the six-hour schedule.
            WorkManager
                    .getInstance(ctx)
                    .enqueueUniquePeriodicWork(
                            TAG,
                            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                            work
                    )

            Timber.tag("Worker").d("Enqueue Alarm Data Worker every 8 Hours")
        }

        fun registerReceivers(context: Context) {
            // Registration happens only on API 33 (TIRAMISU) or lower, and does nothing on newer
            // versions. One PowerStatusReceiver instance is registered three times, once per power
            // action.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                val onPowerStatusReceiver = PowerStatusReceiver()
                context.registerReceiver(onPowerStatusReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED))
                context.registerReceiver(onPowerStatusReceiver, IntentFilter(Intent.ACTION_POWER_DISCONNECTED))
                context.registerReceiver(onPowerStatusReceiver, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
                context.registerReceiver(DoNotDisturbReceiver(), IntentFilter(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED))
            }
        }
    }
}
