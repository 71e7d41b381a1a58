package ar.com.lorvabex.xbox.api.repositories

import N9.I_2 as MessageState
import N9.v_2 as ConversationState
import t.a_2 as ActivityLocatorMap

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageGroup
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.requests.ActivitiesRequest
import ar.com.lorvabex.xbox.api.requests.ConversationRequest
import ar.com.lorvabex.xbox.api.requests.SendImageMessageRequest
import ar.com.lorvabex.xbox.api.services.GenericService
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.helper.ImagesHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class MessagesRepository(
    private val app: XBOXApplication,
    private val xboxService: XBOXService,
    private val genericService: GenericService,
    private val preferencesHelper: PreferencesHelper,
    private val serverParameters: ServerParameters,
    private val dbHelper: DBHelper,
    private val imagesHelper: ImagesHelper,
    private val retrofitService: RetrofitService,
    private val authRepository: AuthorizationRepository
) {
    private val _conversation: ConversationState
    private val message: MessageState

    private suspend fun getMessagesGroupNetwork(groupId: String): MessageGroup {
        val url = String.format(serverParameters.groupMessages, groupId, 0)
        val messageGroup = xboxService.getMessagesGroup(url)
        messageGroup.initialize()

        // The most recent message becomes the group's last message
        val latestMessage = messageGroup.messages.maxByOrNull { it.messageDateTime }

        // An empty message list leaves lastMessage as initialize() set it, since maxByOrNull
        // returns null.
        if (latestMessage != null) {
            messageGroup.lastMessage = latestMessage
        }

        return messageGroup
    }

    /**
     * Kicking uses the leave endpoint with another member's profile ID. leaveGroupNetwork passes
     * the current user's xuid instead.
     */
    private suspend fun kickUserFromGroupNetwork(groupId: String, profileId: Long) {
        val url = String.format(serverParameters.leaveGroup, groupId, profileId)
        xboxService.leaveGroup(url)
    }

    private suspend fun leaveGroupNetwork(groupId: String) {
        val url = String.format(serverParameters.leaveGroup, groupId, preferencesHelper.userXuId)
        xboxService.leaveGroup(url)
    }

    private suspend fun processActivities(
        messages: List<Message>,
        lastMessages: List<Message>
    ) {
        val request = ActivitiesRequest()
        val lastMessagesMap: MutableMap<String, Message> = mutableMapOf()
        val activities = ActivityLocatorMap<String, Message>()
        // If lastMessages holds duplicate IDs, the later entry wins.
        lastMessages.forEach { message ->
            lastMessagesMap[message.messageId] = message
        }
        messages.forEach { message ->
            if (message.isContentMessage()) {
                val lastMessage = lastMessagesMap[message.messageId]

                // If the previous copy was an activity and this one has no activity loaded, copy its activity info
                if (lastMessage != null && lastMessage.isActivity() && message.isActivity() && message.activity == null) {
                    message.activity = lastMessage.activity
                }

                // If activity is null Means I need to make a request to the server
                if (message.isActivity() && message.activity == null) {
                    request.addLocator(message.activityLocator)
                    activities[message.activityLocator] = message
                }
            }
        }

        // The server is only asked when at least one activity message still has no activity.
        if (!activities.isEmpty()) {
            processActivity(activities, request)
        }
    }

    private suspend fun readConversation(conversationId: String, user: String) {
        val request: ConversationRequest = ConversationRequest.readConversation(conversationId, user)
        // The network update comes first, so if it throws, the local conversation stays unread.
        readConversationNetwork(request)

        // Update DB
        dbHelper.db.profileDAO()
            .markAsRead(conversationId)
    }

    private suspend fun readConversationNetwork(request: ConversationRequest) {
        xboxService.updateConversation(
            serverParameters.updateConversation,
            request
        )
    }

    private suspend fun readGroup(groupId: String, groupUrl: String?, messageId: String) {
        // Without a group URL nothing happens: no network call and no local read mark.
        if(groupUrl == null) return
        val request = ConversationRequest.readGroup(groupId, messageId, groupUrl)
        readConversationNetwork(request)

        // Update DB
        dbHelper.db.profileDAO()
            .markAsRead(groupId)
    }

    private suspend fun uploadImage(inbox: MessageInbox, filename: String) {
        val tag = "uploadMessageImage"
        try {
            app.addConnection(tag)
            val messageImageResponse = getMessageImageUrlNetwork()

            // The buffer is sized to the file length at this moment, and fileSize below reports
            // that same count.
            val bytes = ByteArray(File(filename).length().toInt())
            FileInputStream(File(filename)).read(bytes)

            val bos = ByteArrayOutputStream()
            DataOutputStream(bos).write(bytes)
            val contents = bos.toByteArray()

            val body = contents.toRequestBody("plain".toMediaType())
            genericService.uploadImage(
                uploadUrl = messageImageResponse.uploadUri,
                payload = body
            )

            val size = imagesHelper.getSize(filename)
            val sendImageMessageRequest = SendImageMessageRequest(
                attachmentId = messageImageResponse.attachmentId,
                fileSize = bytes.size,
                contentMD5 = retrofitService.contentMD5 ?: "",
                imageWidth = size.width,
                imageHeight = size.height
            )

            // Groups post to the group messages URL with a second argument of 0, the same form
            // used when fetching a group. Otherwise the message goes to the recipient's inbox URL.
            val url = if (inbox.isGroup()) {
                    String.format(serverParameters.groupMessages, inbox.messageGroup?.groupId, 0)
                } else {
                    String.format(serverParameters.inboxMessages, inbox.messageConversation?.recipient)
                }
            xboxService.sendMessage(url = url, request = sendImageMessageRequest)
        } catch(e: Exception) {
            // Any failure, from the upload URL request through sending the message, goes to
            // authRepository with _conversation and is not rethrown.
            authRepository.handleException(_conversation, e)
        } finally {
            // Runs on success and failure alike, so every addConnection(tag) above is always
            // paired with a removal.
            app.removeConnection(tag)
        }
    }
}
