package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageGroup
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.requests.ActivitiesRequest
import ar.com.lorvabex.xbox.api.responses.MessageGroupSummaryResponse
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class MessagesRepository {

    private lateinit var dbHelper: DBHelper
    private lateinit var authRepository: AuthorizationRepository

    private lateinit var _conversation: MutableStateFlow<ResponseValue<Any>>
    private lateinit var _message: MutableStateFlow<ResponseValue<Message>>

    private lateinit var app: XBOXApplication

    suspend fun refreshGroup(groupId: String, withSummary: Boolean): Boolean {
        val key = "refreshGroup$groupId"
        // Returns false before the try, so a skipped call never reaches the finally and leaves the
        // key alone.
        if (app.hasConnection(key)) return false

        try {
            val inbox: MessageInbox = buildConversation(groupId)
            var group: MessageGroup = getMessagesGroupNetwork(groupId)
            if (!group.isValid()) return false
            if (withSummary) {
                delay(100L)
                val summary: MessageGroupSummaryResponse = getMessageGroupSummaryNetwork(groupId)
                // Keep the messages already fetched for the group on the summary's group
                summary.group.messages = group.messages
                group = summary.group
            } else {
                group.groupId = groupId
            }
            val lastMessage = inbox.lastMessage
            // A group fetched with no messages gets the inbox's last message, so it is never
            // stored empty when the inbox has one.
            if (lastMessage != null && group.messages.isEmpty()) {
                group.messages.add(lastMessage)
                group.lastMessage = lastMessage
            }
            processActivities(group.messages, inbox.messages)
            dbHelper.insert(group)
            return true
        } catch (e: IllegalAccessError) {
            authRepository.handleException(_conversation, e)
            return false
        } finally {
            // Runs on every exit after the check, including an invalid group, success and a
            // propagated exception, so the key is always cleared.
            app.removeConnection(key)
        }
    }

    suspend fun refreshMedia(message: Message) {
        try {
            consumeMessage()
            val request = ActivitiesRequest()
            request.addLocator(message.activityLocator)
            processActivity(message, request)
            dbHelper.insertMessage(message)
            _message.value = ResponseValue.SUCCESS(message)
        } catch (e: Exception) {
            authRepository.handleException(_message, e)
        }
    }

    suspend fun refreshMessageInbox(inboxId: String, withSummary: Boolean) {
        val refreshed = if (getMessageInbox(inboxId).isGroup()) {
            refreshGroup(inboxId, withSummary)
        } else {
            refreshConversation(inboxId)
        }
        // A skipped or failed refresh leaves the conversation flow unchanged.
        if (!refreshed) return
        emitConversation(inboxId)
    }
}
