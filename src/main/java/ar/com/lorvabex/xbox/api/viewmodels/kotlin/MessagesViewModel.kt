/*
 * Exposes the message repository's conversation, message and unread-count fields to the UI and
 * forwards each UI action to that repository. Repository work runs in viewModelScope on
 * Dispatchers.IO, so it stays off the main thread and is cancelled when this view model is
 * cleared. None of the methods returns a value, so any outcome has to be read from the exposed
 * fields or the repository. The consume calls are the only ones run directly on the caller's
 * thread.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.repositories.MessagesRepository

class MessagesViewModel(private val messagesRepository: MessagesRepository) : ViewModel() {

    /**
     * These hold the same object references the repository holds, so the view model keeps no state
     * of its own and all screens using it see the repository's values.
     */
    val conversations = messagesRepository.conversations
    val conversation = messagesRepository.conversation
    val messagesUnread = messagesRepository.messagesUnread
    val message = messagesRepository.message

    fun getConversation(primaryKey: String) {
        // Fire-and-forget: this returns as soon as the coroutine is launched, before the
        // repository has done any work.
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.emitConversation(primaryKey)
        }
    }

    // Separate JVM name so it does not clash with the getter of `conversations`
    @JvmName("emitConversations")
    fun getConversations() {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.emitConversations()
        }
    }

    /**
     * Not launched in a coroutine, so the repository's consume step finishes before this call
     * returns.
     */
    fun consumeConversation() {
        messagesRepository.consumeConversation()
    }

    fun consumeConversations() {
        messagesRepository.consumeConversations()
    }

    fun consumeMessage() {
        messagesRepository.consumeMessage()
    }

    fun consumeMessagesUnread() {
        messagesRepository.consumeMessagesUnRead()
    }

    fun createGroup(userXuIds: List<Long>) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.createGroup(userXuIds)
        }
    }

    fun deleteFavorite(groupId: String, userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.deleteFavorite(groupId, userXuId)
        }
    }

    fun getConversationForUser(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.getConversation(userXuId)
        }
    }

    fun insertFavorite(groupId: String, userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.insertFavorite(groupId, userXuId)
        }
    }

    fun kickUserFromGroup(groupId: String, userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.kickUserFromGroup(groupId, userXuId)
        }
    }

    fun leaveConversation(messageInbox: MessageInbox) {
        viewModelScope.launch(Dispatchers.IO) {
            // Groups are left by key, while one-to-one conversations are deleted. The last message
            // id goes with the delete and is null when the inbox has no last message.
            if (messageInbox.isGroup) {
                messagesRepository.leaveGroup(messageInbox.primaryKey)
            } else {
                messagesRepository.deleteConversation(
                    messageInbox.primaryKey,
                    messageInbox.lastMessage?.messageId
                )
            }
        }
    }

    fun markUnread(conversation: MessageInbox) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.markAsRead(conversation)
        }
    }

    fun postMessage(conversation: MessageInbox, messageBody: String, imageUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.sendMessage(conversation, messageBody, imageUrl)
        }
    }

    fun refreshConversation(primaryKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The second argument is always true from this entry point.
            messagesRepository.refreshMessageInbox(primaryKey, true)
        }
    }

    fun refreshConversations() {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.refreshConversations()
        }
    }

    /**
     * The whole Message is passed on, so the repository decides which of its fields identify the
     * media to refresh.
     */
    fun refreshMedia(message: Message) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.refreshMedia(message)
        }
    }

    fun searchConversationForUser(userXuId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.searchConversation(userXuId)
        }
    }

    fun setNotification(messageInbox: MessageInbox) {
        viewModelScope.launch(Dispatchers.IO) {
            messagesRepository.setNotifications(messageInbox)
        }
    }
}
