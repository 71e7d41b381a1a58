/*
 * Receives boot, app-update and exact-alarm-permission broadcasts, logs which one arrived, then
 * calls schedule on the injected AlarmManager from this package, whatever the action was.
 */
package ar.com.lorvabex.xbox

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class KeepAliveReceiver : Hilt_KeepAliveReceiver() {

    @Inject
    lateinit var alarmManager: AlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class injects alarmManager in its onReceive, so this call must
        // run before the lateinit field is used.
        super.onReceive(context, intent)
        val logger = Timber.Forest
        logger.d("Application: On Keep Alive Received $intent")
        // Action matching ignores case; a null or unlisted action matches no branch and only skips
        // the log line.
        when {
            Intent.ACTION_BOOT_COMPLETED.equals(intent.action, true) -> logger.d("Boot Completed")
            Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.action, true) -> logger.d("Package Replaced")
            "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED".equals(
                intent.action,
                true
            ) -> logger.i("Do Not Disturb Changed")
        }

        alarmManager.schedule()
    }
}
