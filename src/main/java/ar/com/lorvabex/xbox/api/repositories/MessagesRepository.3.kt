package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.api.requests.CreateConversationGroupRequest
import ar.com.lorvabex.xbox.api.responses.CreateConversationGroupResponse
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class MessagesRepository(
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val profileRepository: ProfileRepository,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication,
    private val xboxService: XBOXService,
) {

    private val _conversations = MutableStateFlow<ResponseValue<*>>(ResponseValue.IDLE)
    val conversations: StateFlow<ResponseValue<*>> = _conversations
    private val _conversation = MutableStateFlow<ResponseValue<*>>(ResponseValue.IDLE)
    val conversation: StateFlow<ResponseValue<*>> = _conversation
    private val _messagesUnread = MutableStateFlow<ResponseValue<*>>(ResponseValue.IDLE)
    val messagesUnread: StateFlow<ResponseValue<*>> = _messagesUnread
    private val _message = MutableStateFlow<ResponseValue<*>>(ResponseValue.IDLE)
    val message: StateFlow<ResponseValue<*>> = _message

    fun consumeConversations() {
        _conversations.value = ResponseValue.IDLE
    }

    fun consumeConversation() {
        _conversation.value = ResponseValue.IDLE
    }

    suspend fun buildConversation(xuidPrimaryKey: String): MessageInbox {
        val message = getMessageInbox(xuidPrimaryKey)
        //Complete message Inbox
        message.setMessages(dbHelper.getDb().profileDAO().getMessages(xuidPrimaryKey))
        // Must follow setMessages, because unread state is derived from the stored messages.
        message.checkUnread()
        Timber.d("Build Conversation ${xuidPrimaryKey} ${message.getMessage()?.getMessages()?.size} ${message.getMessage()?.getMessages()?.any { it.isUnread() }}")
        //Complete User Inbox
        message.setUsers(profileRepository.getDBProfiles(message.getUsersXuIds()))
        return message
    }

    /**
     * Reads only from the database; when no inbox row exists, a new empty MessagesInbox is filled
     * instead.
     */
    suspend fun buildConversations(): MessagesInbox {
        //Complete Conversations and Users
        val messagesInbox =
            dbHelper.getDb().profileDAO().getMessagesInbox() ?: MessagesInbox()
        val messagesInboxList = dbHelper.getDb().profileDAO().getMessagesInboxList()
        messagesInbox.setMessagesInbox(messagesInboxList)
        // Only group entries get their messages rebuilt from the per-conversation query; other
        // entries keep what the list query returned.
        messagesInboxList.filter { it.isGroup() }.forEach {
            val messageInbox = buildConversation(it.getPrimaryKey())
            it.setMessages(messageInbox.getMessages())
        }
        // Runs after the group entries get their messages, so their unread state is counted.
        messagesInbox.checkUnread()
        messagesInbox.setUsers(dbHelper.getDBProfiles(messagesInbox.getUserXuIds().toList()))
        return messagesInbox
    }

    fun consumeMessagesUnRead() {
        _messagesUnread.value = ResponseValue.IDLE
    }

    fun consumeMessage() {
        _message.value = ResponseValue.IDLE
    }

    suspend fun createGroup(profilesXuIds: List<Long>) {
        // The key joins the xuids in list order, so the same members in another order count as a
        // different request.
        val method = "createGroup" + profilesXuIds.joinToString()
        // Skips the call while one with the same key is running; the finally block clears the key
        // even when the request throws.
        if (!app.hasConnection(method)) {
            try {
                app.addConnection(method)
                val response = createGroupNetwork(profilesXuIds)
                // A non-empty invited or failed list only sets an error value; the refresh and
                // emit below still run with the returned group id.
                if (response.invited.isNotEmpty()) {
                    _conversation.value = ResponseValue.ERROR(88509)
                } else if (response.failed.isNotEmpty()) {
                    _conversation.value = ResponseValue.ERROR(88510)
                }
                delay(100)
                refreshConversations()
                emitConversation(response.groupId)
            } catch (ex: Exception) {
                authRepository.handleException(_conversations, ex)
            } finally {
                app.removeConnection(method)
            }
        }
    }

    suspend fun createGroupNetwork(profilesXuIds: List<Long>): CreateConversationGroupResponse {
        // The endpoint comes from server parameters, and the xuids are sent as strings.
        val endpoint = serverParameters.getGroups()
        val response = xboxService.createConversationGroup(
            endpoint,
            CreateConversationGroupRequest(profilesXuIds.map { it.toString() })
        )
        return response
    }

}
