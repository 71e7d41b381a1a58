package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.MessageConversation
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MessagesRepository(
    private val authRepository: AuthorizationRepository,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication,
) {

    private val _conversation = MutableStateFlow<MessageConversation?>(null)
    val conversation: StateFlow<MessageConversation?> = _conversation

    /**
     * Refreshes a single conversation: fetches it, processes its messages, stores it
     * and clears the connection marker. Returns false when a refresh is already running,
     * the fetched conversation is invalid or access fails.
     */
    suspend fun refreshConversation(conversationId: String): Boolean {
        // The marker is keyed by conversation id.
        val tag = "refreshConversation$conversationId"
        if (app.hasConnection(tag)) {
            // Returns before the try, so the finally block never clears the marker held by the
            // refresh already running for this id.
            return false
        }
        return try {
            val oldConversation = buildConversation(conversationId)
            val conversation = getMessagesConversationNetwork(conversationId)
            if (!conversation.isValid()) {
                return false
            }
            processActivities(
                conversation.messages,
                oldConversation.messages,
            )
            // When the fetch brings no messages, the stored last message is carried over so the
            // saved conversation is not left empty.
            oldConversation.lastMessage?.let { lastMessage ->
                if (conversation.messages.isEmpty()) {
                    conversation.messages.add(lastMessage)
                    conversation.lastMessage = lastMessage
                }
            }
            dbHelper.insert(conversation)
            true
        } catch (e: IllegalAccessError) {
            authRepository.handleException(_conversation, e)
            false
        } finally {
            app.removeConnection(tag)
        }
    }

}
