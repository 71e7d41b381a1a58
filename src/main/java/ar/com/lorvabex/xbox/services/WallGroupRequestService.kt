/*
 * Handles a started request to approve or reject a user's request to join a wall group.
 * onStartCommand copies the group id, xuid, gamertag and accept flag from the intent extras into
 * fields and hands a NetworkTask to a one-shot single-thread executor. The task snapshots those
 * fields when it is built, then loads the group on an IO coroutine, applies the decision, saves
 * the members and cancels the related notification. Every path through the task ends with stopSelf
 * for the start id it captured.
 */
package ar.com.lorvabex.xbox.services

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import ar.com.lorvabex.xbox.api.repositories.WallRepository
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.Crashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Service::class)
class WallGroupRequestService : Hilt_WallGroupRequestService() {

    /**
     * Keys for the intent extras read in onStartCommand; callers must store values under these
     * keys with matching types: String group id, Long xuid, String gamertag and Boolean accept.
     */
    companion object {
        const val GROUP_ID = "group_id"
        const val XUID = "xuid"
        const val GAMERTAG = "gamerTag"
        const val ACCEPT = "accept"
    }

    @Inject
    lateinit var wallRepository: WallRepository

    /**
     * These hold the latest start's extras, and a later onStartCommand overwrites them, which is
     * why NetworkTask copies them as soon as it is constructed.
     */
    private var groupId: String? = null
    private var xuid: Long = 0
    private var gamerTag: String? = null
    private var accept: Boolean = false
    private var startId: Int = 0

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        groupId = BundleHelper.fromBundle<String>(intent, GROUP_ID)
        // A missing xuid falls back to 0 and a missing accept to false, so an intent without
        // ACCEPT is handled as a rejection.
        xuid = BundleHelper.fromBundle<Long>(intent, XUID) ?: 0
        gamerTag = BundleHelper.fromBundle<String>(intent, GAMERTAG)
        accept = BundleHelper.fromBundle<Boolean>(intent, ACCEPT) ?: false
        this.startId = startId

        // The task runs off the main thread; shutdown still lets the already submitted task finish
        // and then releases the executor's thread.
        val welcomeThread = Executors.newSingleThreadExecutor()
        welcomeThread.execute(NetworkTask())
        welcomeThread.shutdown()
        // After the process is killed, the system does not recreate the service unless start
        // intents are still pending.
        return Service.START_NOT_STICKY
    }

    /**
     * Aplica la aceptación o el rechazo de la solicitud al grupo y cierra la notificación.
     */
    inner class NetworkTask : Runnable {
        /**
         * The values are read when NetworkTask() is built in onStartCommand, so each task keeps
         * its own start's extras and startId even if another start arrives meanwhile.
         */
        private val groupId = this@WallGroupRequestService.groupId
        private val xuid = this@WallGroupRequestService.xuid
        private val gamerTag = this@WallGroupRequestService.gamerTag
        private val accept = this@WallGroupRequestService.accept
        private val startId = this@WallGroupRequestService.startId

        override fun run() {
            val gamerTag = gamerTag
            // Without a gamertag or a group id nothing is sent, and the service just stops for
            // this start id.
            if (gamerTag != null) {
                groupId?.let { groupId ->
                    CoroutineScope(Dispatchers.IO).launch {
                        val wallGroup = wallRepository.getWallGroup(groupId)
                        // Approve or reject is applied only to a valid group; the save runs either
                        // way, and a failure is only logged, so the notification is still
                        // cancelled and the service still stopped.
                        if (wallGroup.isValid) {
                            if (accept) {
                                wallGroup.approveRequest(xuid)
                            } else {
                                wallGroup.rejectRequest(xuid)
                            }
                        }
                        try {
                            wallRepository.saveWallGroupMembers(wallGroup)
                        } catch (e: Exception) {
                            Crashlytics.logException(e)
                        }

                        // Cancels only a notification posted under the gamertag's hashCode plus
                        // the same fixed offset.
                        val notificationManager = applicationContext.getSystemService(
                            NOTIFICATION_SERVICE
                        ) as NotificationManager
                        // id de la notificación derivado del gamertag
                        notificationManager.cancel(
                            gamerTag.hashCode() + 14010983
                        )
                        // stopSelf(startId) stops the service only if this is its most recent
                        // start, so a newer request still in progress keeps it running.
                        stopSelf(startId)
                    }
                } ?: run {
                    stopSelf(startId)
                }
            } else {
                stopSelf(startId)
            }
        }
    }
}
