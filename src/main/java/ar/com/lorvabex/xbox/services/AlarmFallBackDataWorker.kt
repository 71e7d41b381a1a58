/*
 * Re-arms the app's alarm every twelve hours through a unique periodic WorkManager job. enqueue
 * replaces any earlier job under the same name, and cancel removes it.
 */
package ar.com.lorvabex.xbox.services

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import ar.com.lorvabex.xbox.AlarmManager

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * WorkManager's default factory only calls a (Context, WorkerParameters) constructor. This worker
 * therefore has to be created by a WorkerFactory that also supplies alarmManager.
 */
class AlarmFallBackDataWorker(appContext: Context,
                              workerParams: WorkerParameters,
                              private val alarmManager: AlarmManager) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Timber.i("<<<<<<<<<<<<<<<<<<<<<<<<<<< DO WORK ALARM FALLBACK WORKER>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
        alarmManager.setAlarm()

        return Result.success()
    }

    companion object {
        private const val TAG = "Achievements Alarm Fallback"
        /**
         * 12 × 60 × 60 = 43200 seconds, read with TimeUnit.SECONDS at 178.
         */
        private const val DELAY_HALF_DAY = 43200L // 12 hours, in seconds

        fun cancel(ctx: Context) {
            WorkManager
                .getInstance(ctx)
                .cancelUniqueWork(TAG)

            Timber.tag("Worker").d("Cancel Alarm FallBack Data Worker")
        }

        fun enqueue(ctx: Context) {
            val work = PeriodicWorkRequest
                .Builder(AlarmFallBackDataWorker::class.java, DELAY_HALF_DAY, TimeUnit.SECONDS)
                .addTag(TAG)
                .build()

            // CANCEL_AND_REENQUEUE swaps in this request for any pending one with the same TAG.
            // Each call restarts the twelve-hour period.
            WorkManager
                .getInstance(ctx)
                .enqueueUniquePeriodicWork(
                    TAG,
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    work
                )

            Timber.tag("Worker").d("Enqueue Alarm FallBack Data Worker every 12 Hours")
        }
    }
}
