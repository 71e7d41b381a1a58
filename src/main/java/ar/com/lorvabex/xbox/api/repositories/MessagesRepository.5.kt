/*
 * Handles the inbox, group and conversation actions for messages, calling XBOXService with
 * endpoints read from ServerParameters. Actions that change data call the network or a profile
 * store, refresh the cached conversations and then emit the updated state. Failures in the
 * favorite and kick actions go to authRepository.handleException, which receives the _conversation
 * flow.
 */
package ar.com.lorvabex.xbox.api.repositories

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.MessagesGroups
import ar.com.lorvabex.xbox.api.requests.ActivitiesRequest
import ar.com.lorvabex.xbox.api.responses.ActivityContentResponse
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue

class MessagesRepository(
  private val xboxService: XBOXService,
  private val serverParameters: ServerParameters,
  private val insertMessageGroup: InsertMessageGroup,
  private val insertGroupMembers: InsertGroupMembers,
  private val insertMessage: InsertMessage,
  private val insertConversations: InsertConversations,
  private val insertConversationMessages: InsertConversationMessages,
  private val profileRepository: ProfileRepository,
  private val groupMessagesDb: GroupMessagesDb,
  private val conversationMessagesDb: ConversationMessagesDb,
  private val messagesDb: MessagesDb,
  private val groupDb: GroupDb,
  private val conversationDb: ConversationDb,
  private val messagesInboxDb: MessagesInboxDb,
  private val authRepository: AuthorizationRepository,
  private val app: XBOXApplication
) {

  /**
   * Flow for the single open conversation; handleException receives it when a favorite or kick
   * action fails.
   */
  private val _conversation = MutableStateFlow<ResponseValue<*, *>>(ResponseValue.IDLE)

  /**
   * Built as a MutableStateFlow but exposed only as a read-only StateFlow, starting at IDLE.
   */
  private val messagesUnread: StateFlow<ResponseValue<*, *>> = MutableStateFlow<ResponseValue<*, *>>(ResponseValue.IDLE)

  fun getMessagesUnread(): StateFlow<ResponseValue<*, *>> = messagesUnread

  suspend fun insertFavorite(id: String, xuid: Long) {
    try {
      // Consumes the current conversation state before the favorite is stored;
      // emitConversation(id) then publishes it again.
      consumeConversation()
      profileRepository.insertProfileFavorite(xuid)
      emitConversation(id)
    } catch (e: Exception) {
      authRepository.handleException(_conversation, e)
    }
  }

  suspend fun kickUserFromGroup(
    groupId: String,
    xuid: Long
  ) {
    // Key for the connection tracked by app, e.g. groupId "g1" and xuid 42 give
    // "kickUserFromGroupg142".
    val connectionId = "kickUserFromGroup$groupId$xuid"
    try {
      try {
        app.addConnection(connectionId)
        kickUserFromGroupNetwork(groupId, xuid)
        refreshConversations()
        // The conversation is emitted again only when refreshGroup returns true.
        if (refreshGroup(groupId)) {
          emitConversation(groupId)
        }
      } catch (e: Exception) {
        authRepository.handleException(_conversation, e)
      }
    } finally {
      // Runs whether the kick succeeded or threw, so the connection entry is always removed.
      app.removeConnection(connectionId)
    }
  }

  suspend fun leaveGroup(groupId: String) {
    // There is no try/catch here, so failures reach the caller.
    leaveGroupNetwork(groupId)
    refreshConversations()
  }

  suspend fun markAsRead(inbox: MessageInbox) {

    // The read call runs only for an unread inbox with a lastMessage, and group reads also need
    // the message's channel id.
    if (!inbox.isRead) {
      inbox.lastMessage?.let { message ->
        if (inbox.isGroup) {
          message.channel?.id?.let { channelId ->
            val groupId = inbox.messageGroup?.channel?.channelId
            readGroup(channelId, groupId, message.messageId)
          }
        } else {
          readConversation(message.conversationId, message.messageId)
        }
      }
    }

    // Both emits run even when nothing was marked read.
    emitConversations()
    emitConversation(inbox.primaryKey)
  }

  suspend fun getXboxActivityNetwork(request: ActivitiesRequest): ActivityContentResponse {
    val endpoint = serverParameters.xboxActivity
    val response = xboxService.getXboxActivity(endpoint, request)
    // The response is initialized before it is returned.
    response.initialize()
    return response
  }

  suspend fun getMessagesGroupsNetwork(): MessagesGroups {
    val endpoint = serverParameters.groups
    val response = xboxService.getMessagesGroups(endpoint)
    response.initialize()
    return response
  }
}
