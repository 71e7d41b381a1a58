package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.requests.RequestMuteGroup
import ar.com.lorvabex.xbox.api.requests.SendTextMessageRequest
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.utilities.DBHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MessagesRepository(
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val profileRepository: ProfileRepository,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication,
    private val xboxService: XBOXService
) {

    suspend fun searchConversation(conversationId:Long) : String? {

        val conversation = this.getConversationNetwork(conversationId)
        if(!conversation.isValid()){
            // An invalid conversation is reported through the flow and gives null, so callers get
            // no key to open.
            _conversation.value = ResponseValue.ERROR(88500)
            return null
        }
        val inbox = MessageInbox()
        inbox.messageConversation = conversation
        val usersXuIds = inbox.getUsersXuIds()
        inbox.users = profileRepository.getDBProfiles(usersXuIds)
        _conversation.value = ResponseValue.SUCCESS(inbox)

        return inbox.getPrimaryKey()
    }

    suspend fun sendMessage(inbox: MessageInbox, text:String, imagePath: String?){

        // Image
        if(imagePath != null){
            uploadImage(inbox,imagePath)
        }
        // Text
        if(text.length > 0){
            val connection = "sendMessage"
            // If sending fails, the error reaches both flows and the refresh below is skipped,
            // while finally still clears the connection marker.
            try {
                app.addConnection(connection)
                val request = SendTextMessageRequest(text)
                val url = if(inbox.isGroup)
                    String.format(serverParameters.groupMessages, inbox.messageGroup?.groupId,0)
                else
                    String.format(serverParameters.inboxMessages, inbox.messageConversation?.recipient)
                xboxService.sendMessage(url,request)
            }
            catch (e: Exception){
                authRepository.handleException(_conversation,e)
                authRepository.handleException(_conversations,e)
                return
            }
            finally {
                app.removeConnection(connection)
            }
        }

        // Refresh
        refreshConversations()
        refreshMessageInbox(inbox.getPrimaryKey())
        emitConversations()

    }

    suspend fun setNotifications(inbox: MessageInbox) {
        val connection = "setNotifications_"+inbox.getPrimaryKey()
        // The key includes the inbox key, so a repeated toggle on the same inbox is dropped while
        // one is running; other inboxes are not blocked.
        if(app.hasConnection(connection))
            return
        try {
            app.addConnection(connection)
            setNotificationsNetwork(inbox)
            // This stores the inverse of isMuted as read before the server call; the inbox object
            // itself is not updated here.
            dbHelper.setGroupNotification(inbox.getPrimaryKey(),!inbox.isMuted)
            emitConversations()
        }
        catch (e: Exception){
            authRepository.handleException(_conversations,e)
            return
        }
        finally {
            app.removeConnection(connection)
        }
    }

    // Toggles the current mute state on the server
    suspend fun setNotificationsNetwork(inbox: MessageInbox) {
        if(inbox.isGroup) {
            val url = String.format(serverParameters.muteGroup, inbox.getPrimaryKey())
            // "All" is sent when the inbox is currently muted and "None" otherwise.
            val request = RequestMuteGroup(if(inbox.isMuted) "All" else "None")
            xboxService.setGroupNotifications(url,request)
        }
        else {
            val url = String.format(serverParameters.muteConversation, inbox.getPrimaryKey())
            if(inbox.isMuted)
                xboxService.unmuteConversationNotifications(url)
            else
                xboxService.muteConversationNotifications(url)
        }
    }

    /**
     * Null means nothing has been loaded or reported yet.
     */
    private val _conversations = MutableStateFlow<ResponseValue<List<MessageInbox>>?>(null)
    private val _conversation = MutableStateFlow<ResponseValue<MessageInbox>?>(null)

    private val conversation : StateFlow<ResponseValue<MessageInbox>?> = _conversation.asStateFlow()

}
