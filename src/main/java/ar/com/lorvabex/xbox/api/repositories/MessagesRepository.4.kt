package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageConversation
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.MessagesConversations
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.api.requests.ConversationRequest
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.max

class MessagesRepository(
    private val context: Context,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val profileRepository: ProfileRepository,
    private val preferencesHelper: PreferencesHelper,
    private val notificationHelper: NotificationHelper,
    private val messagesWidgetServiceHelper: MessagesWidgetServiceHelper,
    private val dbHelper: DBHelper,
    private val xboxService: XBOXService
) {
    private val _conversations: MutableStateFlow<ResponseValue<MessagesInbox>?> = MutableStateFlow(null)

    val conversations: StateFlow<ResponseValue<MessagesInbox>?> = _conversations

    private val _conversation: MutableStateFlow<ResponseValue<MessageInbox>?> = MutableStateFlow(null)

    private val _messagesUnread: MutableStateFlow<ResponseValue<Boolean>?> = MutableStateFlow(null)

    val message: StateFlow<ResponseValue<MessageInbox>?> = _conversation

    suspend fun deleteConversation(xuid: String, conversationId: String?) {
        // A null id is a no-op: no network call and no refresh.
        if (conversationId == null) return

        val request = ConversationRequest.deleteConversation(xuid, conversationId)
        deleteConversationNetwork(request)
        // Reloads the list so the deleted conversation disappears from it.
        refreshConversations()
    }

    suspend fun deleteFavorite(conversationId: String, xuid: Long) {
        try {
            consumeConversation()
            profileRepository.deleteProfileFavorite(xuid)
            emitConversation(conversationId)
        } catch (exception: Exception) {
            // Failures are reported on the single-conversation flow, not thrown to the caller.
            authRepository.handleException(_conversation, exception)
        }
    }

    suspend fun emitConversation(conversationId: String) {
        _conversation.value = ResponseValue.SUCCESS(buildConversation(conversationId))
    }

    suspend fun emitConversations(updateProfiles: Boolean) {
        val recentConversations = buildConversations()
        _conversations.value = ResponseValue.SUCCESS(recentConversations)
        // Derived from the same snapshot as the list above, so the unread flag and the list agree.
        _messagesUnread.value = ResponseValue.SUCCESS(recentConversations.hasUnread())

        if (!updateProfiles) {
            messagesWidgetServiceHelper.updateWidget(
                context,
                1006
            )
        } else {
            // Rebuild the conversations only when the profiles were updated
            if (profileRepository.updateProfiles(recentConversations)) {
                // The first emission shows data at once; this second one exists only to pick up
                // the refreshed profiles.
                _conversations.value = ResponseValue.SUCCESS(buildConversations())
                messagesWidgetServiceHelper.updateWidget(
                    context,
                    1006
                )
            } else {
                messagesWidgetServiceHelper.updateWidget(
                    context,
                    1006
                )
            }
        }
    }

    suspend fun fireMessagesNotifications() {
        val lastMessageNotified = preferencesHelper.lastMessageNotified
        var newestMessageNotified = lastMessageNotified
        val userXuid = preferencesHelper.getUserXuId()
        val messages: ArrayList<Message> = ArrayList()
        val profiles = HashMap<Long, Profile>()

        try {
            val conversations = buildConversations()
            conversations.messagesInbox.forEach { messageInbox ->
                if (!messageInbox.isMuted) {
                    // Only the last message of each conversation is considered, so at most one
                    // message per conversation is notified.
                    messageInbox.lastMessage?.let { message ->
                        val sender = message.sender.toLong()
                        // Only unread messages from others, newer than the last notified one
                        if (sender != userXuid) {
                            // Strictly greater, so a message stamped exactly at the stored marker
                            // is not notified twice.
                            if (message.isUnread && message.shouldNotify(userXuid)
                                && message.messageDateTime > lastMessageNotified) {
                                // Tracks the newest timestamp among the messages notified here,
                                // e.g. 100 and 250 over a stored 80 gives 250, so the next run
                                // skips both.
                                newestMessageNotified = max(
                                    message.messageDateTime,
                                    newestMessageNotified
                                )
                                messages.add(message)

                                // A sender without a profile in the inbox is still notified, just
                                // without an entry in the profiles map.
                                conversations.users[sender]?.let { profile ->
                                    profiles[sender] = profile
                                }
                            }
                        }
                    }
                }
            }

            notificationHelper.showLatestMessagesNotification(messages, profiles)
            // Saved only after the notification call returns, so a failure leaves the marker
            // unchanged and the same messages are offered again next run. With nothing to notify,
            // the old value is written back unchanged.
            preferencesHelper.lastMessageNotified = newestMessageNotified
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
        }
    }

    suspend fun getConversationNetwork(xuid: Long): MessageConversation {
        val url = String.format(serverParameters.inboxMessages, xuid)
        return xboxService
            .getMessagesConversation(url)
            .apply {
                // Current user first, then the recipient; set before initialize() is called on the
                // response.
                participants = listOf(preferencesHelper.getUserXuId().toString(), xuid.toString())
                recipient = xuid
                initialize()
            }
    }

    suspend fun getMessageInbox(conversationId: String): MessageInbox =
        dbHelper.db.profileDAO().getMessagesInbox(conversationId) ?: MessageInbox().apply {
            this.primaryKey = conversationId
        }

    suspend fun getMessagesConversationsNetwork(): MessagesConversations {
        return xboxService
            .getMessagesConversations(serverParameters.inbox)
            .apply { initialize() }
    }
}
