/*
 * Listens for Do Not Disturb filter changes and makes AlarmManager choose again which set of
 * workers runs; any other action is ignored.
 */
package ar.com.lorvabex.xbox

import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import javax.inject.Inject

import timber.log.Timber

class DoNotDisturbReceiver : Hilt_DoNotDisturbReceiver() {

    @Inject
    lateinit var alarmManager: AlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("DnD Receiver " + intent.action)
        if (ACTION == intent.action) {
            // schedule() looks only at exact-alarm permission; the new Do Not Disturb state is
            // read later, when setAlarm runs.
            alarmManager.schedule()
        }
    }

    companion object {
        @TargetApi(Build.VERSION_CODES.N)
        const val ACTION = NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED
    }
}
