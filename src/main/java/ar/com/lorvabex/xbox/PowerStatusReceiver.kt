/*
 * Logs power connected, power disconnected and power-save-mode broadcasts, matching the action
 * case-insensitively, and then asks the injected AlarmManager to schedule for every broadcast it
 * receives.
 */
package ar.com.lorvabex.xbox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PowerStatusReceiver : Hilt_PowerStatusReceiver() {

    @Inject
    lateinit var alarmManager: AlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when {
            Intent.ACTION_POWER_CONNECTED.equals(intent.action, true) -> {
                Timber.d("Power Connected")
            }

            Intent.ACTION_POWER_DISCONNECTED.equals(intent.action, true) -> {
                Timber.d("Power Disconnected")
            }

            ACTION.equals(intent.action, true) -> {
                Timber.d("Battery Saver")
            }
        }

        // Runs after the when for any action, including unmatched or null ones, since equals with
        // a null action returns false.
        alarmManager.schedule()
    }

    companion object {
        const val ACTION = "android.os.action.POWER_SAVE_MODE_CHANGED"
    }
}
