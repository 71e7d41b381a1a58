package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.api.requests.ActivitiesRequest
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import t.a_2

class MessagesRepository(
    private val context: Context,
    private val authRepository: AuthorizationRepository,
    private val profileRepository: ProfileRepository,
    private val preferencesHelper: PreferencesHelper,
    private val messagesWidgetServiceHelper: MessagesWidgetServiceHelper,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication,
) {
    private val _conversations = MutableStateFlow<Result<Unit>?>(null)
    val conversations: StateFlow<Result<Unit>?> = _conversations.asStateFlow()
    val conversation: StateFlow<Result<MessageInbox>?> = MutableStateFlow<Result<MessageInbox>?>(null).asStateFlow()
    val message: StateFlow<Result<Unit>?> = MutableStateFlow<Result<Unit>?>(null).asStateFlow()

    // Reloads groups and conversations from the network, updates profiles and the database,
    // fires notifications when there is unread content and emits the result.
    suspend fun refreshConversations() {
        val key = "refreshConversations"
        // A refresh already running under this key makes the call return at once, without emitting
        // anything to conversations.
        if (app.hasConnection(key)) return
        try {
            app.addConnection(key)
            messagesWidgetServiceHelper.updateWidget(context, 1004)
            // The stored inbox is read before the database insert below, so checkActivity compares
            // each last message with the state from before this refresh.
            val currentInbox = buildConversations()
            val groups = getMessagesGroupsNetwork()
            delay(100)
            val conversations = getMessagesConversationsNetwork()
            // The request time is saved before the responses are validated, so it is saved even
            // when the refresh then fails.
            preferencesHelper.setLatestMessagesRequest(System.currentTimeMillis())
            val messages = mutableListOf<MessageInbox>()
            val activity = a_2<String, String>()
            var request = ActivitiesRequest()
            // Both network calls have already run before either response is checked; an invalid
            // response ends up in handleException instead of emitting.
            if (!groups.isValid()) throw IllegalStateException()
            groups.groups.forEach { group ->
                checkActivity(
                    currentInbox.getMessageInbox(group.groupId),
                    group.lastMessage,
                    activity,
                    request,
                )
                val currentGroupInbox = buildConversation(group.groupId)
                if (currentGroupInbox.needsUpdate()) {
                    refreshGroup(group.groupId)
                }
                messages.add(
                    MessageInbox().apply {
                        group.initialize()
                        messageGroup = group
                    }
                )
            }
            if (!conversations.isValid()) throw IllegalStateException()
            conversations.conversations.forEach { conversation ->
                // The recipient is the first participant that is not the current user.
                val conversationOwner =
                    conversation.participants?.firstOrNull { it != preferencesHelper.userXuId.toString() }
                // Falls back to 0 when no participant other than the current user exists or the id
                // is not numeric.
                conversation.recipient = conversationOwner?.toLongOrNull() ?: 0L
                checkActivity(
                    currentInbox.getMessageInbox(conversation.conversationId),
                    conversation.lastMessage,
                    activity,
                    request,
                )
                // A conversation is added only if no entry with the same conversationId is already
                // in the list.
                val exists = messages.any { messageInbox ->
                    messageInbox.message?.conversationId == conversation.conversationId
                }
                if (!exists) {
                    messages.add(MessageInbox().apply { messageConversation = conversation })
                }
            }
            if (activity.isNotEmpty()) {
                processActivity(activity, request)
            }
            val messagesInbox = MessagesInbox()
            messagesInbox.messagesInbox = messages
            messagesInbox.initialize()
            profileRepository.updateProfiles(messagesInbox)
            dbHelper.insert(messagesInbox)
            if (groups.hasUnread || conversations.hasUnread) {
                fireMessagesNotifications()
            }
            emitConversations(true)
        } catch (e: Exception) {
            authRepository.handleException(_conversations, e)
        } finally {
            // Releasing the key in finally means a failed refresh does not block later ones.
            app.removeConnection(key)
        }
    }

}
