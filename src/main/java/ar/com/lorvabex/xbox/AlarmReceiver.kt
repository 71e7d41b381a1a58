/*
 * Handles the broadcast that AlarmManager schedules. When the app is ready and the action matches,
 * it works in one of two ways. Under battery saver or Do Not Disturb it checks tokens on an IO
 * coroutine, and only if they are valid it records the run time and sets the next alarm. Otherwise
 * it enqueues UpdateFallBackDataWorker and does not set the next alarm here.
 */
package ar.com.lorvabex.xbox

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.UpdateFallBackDataWorker
import ar.com.lorvabex.xbox.utilities.AppUtilities

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class AlarmReceiver : Hilt_AlarmReceiver() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    @Inject
    lateinit var notificationHelper: NotificationHelper

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class fills the @Inject fields in this call, so it has to run before any
        // of them is read.
        super.onReceive(context, intent)
        Timber
            .d("<<<<<<<<<<<<<<<<<<<<<<<<<<< FIRED ALARM >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ${intent.action} ----- ${appUtilities.isReady}")

        val dndMode: Boolean = try {
            Settings.Global.getInt(context.contentResolver, "zen_mode") == 1
        } catch (e: Exception) {
            false
        }

        val battrySaver =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode

        Timber
            .d("Alarm: ${intent.action} BS: $battrySaver Do Not Disturb: $dndMode")
        // If the app is not ready the broadcast is dropped, and no next alarm is set from this
        // path.
        if (appUtilities.isReady) {
            when (intent.action) {
                ALARM_INTENT -> {
                    if (battrySaver || dndMode) {
                        // goAsync keeps the process alive until the token check has set the next
                        // alarm.
                        val pendingResult = goAsync()
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                val result = authorizationRepository.verifyTokens()
                                // When tokens are invalid, neither the last run time nor the next
                                // alarm changes.
                                if (result.isValid()) {
                                    preferencesHelper.setLastUpdateServiceRun(System.currentTimeMillis())
                                    alarmManager.setAlarm()
                                }
                            } finally {
                                // The finally block releases the broadcast even if verifyTokens
                                // throws, so the pending result is never left open.
                                pendingResult.finish()
                            }
                        }
                    } else {
                        UpdateFallBackDataWorker.enqueue(context)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This must match the action set on the Intent in AlarmManager.setAlarm, or the when block
         * ignores the alarm.
         */
        const val ALARM_INTENT = "ar.com.lorvabex.xbox.intent.action.ALARM"
    }
}
