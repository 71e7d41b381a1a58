/*
 * Handles Firebase Cloud Messaging token refreshes and incoming data messages. A new token makes
 * the application register for notifications again. Each message is processed on its own IO
 * coroutine and routed by its "type" entry: group requests and invites refresh the wall group and
 * then show a notification, cancels and removes only refresh it, and wall, vote and reaction
 * messages only show a notification. The companion holds the data keys and type values that this
 * routing compares against.
 */
package ar.com.lorvabex.xbox

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository
import ar.com.lorvabex.xbox.api.repositories.WallRepository
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var wallRepository: WallRepository

    @Inject
    lateinit var serverParameters: ServerParameters

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var notificationHelper: NotificationHelper

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("On New Token  $token")
        // The cast assumes the manifest's application class is XBOXApplication; any other
        // application class would throw ClassCastException here.
        val app: XBOXApplication = (applicationContext as XBOXApplication)
        app.registerForNotifications()
    }

    private suspend fun updateWallGroup(remoteMessageData: MutableMap<String, String>) {
        // A message without a groupId entry skips the refresh silently, so the caller goes on to
        // any notification step anyway.
        remoteMessageData[GROUP_ID]?.let {
            wallRepository.refreshWallGroup(it)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("On Message Received (token) " + remoteMessage.data)
        // The repository and notification calls run sequentially inside this coroutine, so a group
        // refresh always finishes before its notification is shown, and neither blocks the thread
        // that delivered the message.
        CoroutineScope(Dispatchers.IO).launch {
            remoteMessage.data.let {
                // With no else branch, a missing type or one not matching any constant below
                // leaves the message unhandled.
                when (it[TYPE]) {
                    GROUP_REQUEST -> {
                        updateWallGroup(it)
                        notificationHelper.showWallRequestNotification(it)
                    }

                    GROUP_INVITE -> {
                        updateWallGroup(it)
                        notificationHelper.showWallInviteNotification(it)
                    }

                    GROUP_CANCEL,
                    GROUP_REMOVE -> {
                        updateWallGroup(it)
                    }

                    WALL -> notificationHelper.showWallMessageNotification(it)
                    WALL_VOTE -> notificationHelper.showWallVoteNotification(it)
                    WALL_REACTION -> notificationHelper.showWallReactionNotification(it)
                }
            }
        }
    }

    companion object {
        private const val TYPE = "type"

        const val GROUP_ID = "groupId"
        const val NAME = "name"
        const val COLOR = "color"
        const val SENDER = "sender"
        const val MESSAGE = "message"
        const val IMAGE = "image"
        const val VOTES = "votes"
        const val MESSAGE_ID = "messageId"
        const val URL = "url"
        const val USER_X_UID = "userXuId"

        private const val GROUP_REQUEST = "GROUP_REQUEST"
        private const val GROUP_INVITE = "GROUP_INVITE"
        private const val GROUP_CANCEL = "GROUP_CANCEL"
        private const val GROUP_REMOVE = "GROUP_REMOVE"
        private const val WALL = "WALL"
        private const val WALL_VOTE = "WALL_VOTE"
        private const val WALL_REACTION = "WALL_REACTION"
    }
}
