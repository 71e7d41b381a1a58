/*
 * Keeps one exact alarm that sends a broadcast to AlarmReceiver, and chooses which pair of
 * background workers runs depending on whether the system allows exact alarms. setAlarm reads the
 * last service run and the stored next alarm from PreferencesHelper. It picks a delay from battery
 * saver, Do Not Disturb and network state, then writes the chosen time back to PreferencesHelper,
 * so each call builds on the one before. timesFailing is the only mutable state in the instance
 * and only setAlarm uses it.
 */
package ar.com.lorvabex.xbox

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.AlarmDataWorker
import ar.com.lorvabex.xbox.services.AlarmFallBackDataWorker
import ar.com.lorvabex.xbox.services.UpdateDataWorker
import ar.com.lorvabex.xbox.services.UpdateFallBackDataWorker
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.utilities.Extensions.toMilliseconds

import java.util.Date

import timber.log.Timber

class AlarmManager(val applicationContext: Context, private val preferencesHelper: PreferencesHelper, private val appUtilities: AppUtilities) {

    private val powerManager: PowerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val alarmManager: android.app.AlarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager

    /**
     * Counts consecutive setAlarm calls made while offline; it grows the backoff and goes back to
     * 0 on the first online call.
     */
    private var timesFailing = 0

    fun cancel(pendingIntent: PendingIntent) {
        alarmManager.cancel(pendingIntent)
    }

    /**
     * The two branches are mirror images: each cancels the workers of the other mode before
     * enqueuing its own, so switching modes does not leave both sets queued.
     */
    fun schedule() {
        Timber.tag("Worker").d("Schedule Alarm Workers ${canScheduleExactAlarms(alarmManager)}")
        if (canScheduleExactAlarms(alarmManager)) {
            Timber.tag("Worker").d("Init: Use Normal Alarm Worker Behavior w/fallback")
            AlarmDataWorker.cancel(applicationContext)
            UpdateDataWorker.cancel(applicationContext)
            AlarmFallBackDataWorker.enqueue(applicationContext)
        } else {
            Timber.tag("Worker").d("Init: Use New Alarm Worker Behavior wo/fallback")
            AlarmFallBackDataWorker.cancel(applicationContext)
            UpdateFallBackDataWorker.cancel(applicationContext)
            AlarmDataWorker.enqueue(applicationContext)
        }
    }

    fun setAlarm(force: Boolean = false) {
        Timber.tag("Worker").wtf("Set Alarm $force")
        // Both guards return before the existing alarm is cancelled, so an alarm that is already
        // pending stays in place.
        if (!preferencesHelper.isAuthenticated()) return
        if (!canScheduleExactAlarms(alarmManager)) return

        val nextTimeInSeconds = DateHelper.diffSeconds(preferencesHelper.getNextAlarm())
        val lastUpdate =
            if (preferencesHelper.getLastUpdateServiceRun() == 0L) System.currentTimeMillis() else preferencesHelper.getLastUpdateServiceRun()
        val lastUpdateInSeconds = DateHelper.diffSeconds(lastUpdate)

        Timber.tag("Worker").wtf("Next Alarm: ${Date(preferencesHelper.getNextAlarm())} - In: ${nextTimeInSeconds}ms")
        Timber.tag("Worker").wtf("Last Run: ${Date(lastUpdate)} - In: ${lastUpdateInSeconds}ms")
        // Bounds are exclusive: a diff of -5 returns here, while -10 or 0 goes on to reschedule.
        if (nextTimeInSeconds < 0 && nextTimeInSeconds > -10) {
            Timber.tag("Worker").wtf("Next Alarm is in less than 10s")
            return
        }

        val battrySaver = powerManager.isPowerSaveMode
        // Also check if DND mode is enabled
        val dndMode: Boolean = try {
            // Only the value 1 counts as Do Not Disturb, and any failure to read the setting
            // counts as off.
            Settings.Global.getInt(applicationContext.contentResolver, "zen_mode") == 1
        } catch (e: Exception) {
            false
        }
        val isDndModeOrBatterySaver: Boolean = false || battrySaver || dndMode

        Timber.tag("Worker").wtf("Phone Status Battery: $battrySaver Do Not Disturb: $dndMode")

        val service = Intent(applicationContext, AlarmReceiver::class.java)
        service.action = AlarmReceiver.ALARM_INTENT
        // Request code 0 together with FLAG_CANCEL_CURRENT gives every call the same slot, so the
        // next line removes any earlier alarm and only one stays pending.
        val alarmIntent = PendingIntent.getBroadcast(
            applicationContext,
            0, service, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(alarmIntent)

        // Try every 5min on normal state, every 59min on batterysaver/DND
        var nextAlarmMillis =
            lastUpdate + (if (!isDndModeOrBatterySaver) DELAY_NORMAL else DELAY_DND)
        // In the low-power state, a forced or overdue alarm keeps the long delay added to
        // lastUpdate even if that time is already past.
        if (force || nextAlarmMillis == (if (!isDndModeOrBatterySaver) DELAY_NORMAL else DELAY_DND) || nextAlarmMillis < System.currentTimeMillis()) {
            if (!isDndModeOrBatterySaver) {
                nextAlarmMillis = System.currentTimeMillis() + DELAY_SHORT
            }
        }
        if (!appUtilities.online) {
            // The backoff grows linearly: with three offline calls in a row the alarm is set
            // DELAY_FAIL times 3 from now, and this overrides all earlier choices.
            timesFailing++
            nextAlarmMillis = System.currentTimeMillis() + DELAY_FAIL * timesFailing
        } else {
            timesFailing = 0
        }

        // The AndroidX-free platform call fires at the exact time even while the device is idle in
        // Doze.
        alarmManager.setExactAndAllowWhileIdle(
            0,
            nextAlarmMillis,
            alarmIntent
        )
        preferencesHelper.setNextAlarm(nextAlarmMillis)
        Timber.tag("Worker").v("Set Alarm for ${Date(nextAlarmMillis)} that's in ${DateHelper.diffSeconds(nextAlarmMillis, System.currentTimeMillis())} seconds")
    }

    companion object {
        /**
         * Before Android S no permission is needed, so this returns true there; on S and later the
         * system reports whether the app may set exact alarms.
         */
        fun canScheduleExactAlarms(alarmManager: android.app.AlarmManager): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                true
            }
        }

        private val DELAY_NORMAL = 60.toMilliseconds() * 5L
        private val DELAY_DND = (60 * 60).toMilliseconds() - 60.toMilliseconds()
        private val DELAY_SHORT = 1.toMilliseconds() * 5L
        private val DELAY_FAIL = 1.toMilliseconds() * 30L
    }
}
