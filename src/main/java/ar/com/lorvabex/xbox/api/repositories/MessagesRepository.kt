/*
 * Keeps the message inbox in step between the remote service and the local database, and publishes
 * it to observers through four StateFlows. Network helpers fetch conversations, groups and
 * activity content. The refresh methods merge that data with what buildConversation and
 * buildConversations rebuild from the database, store the merged result, then emit fresh
 * snapshots. Mutating calls (send, leave, kick, mute, favorites) call the server first and then
 * refresh or re-emit. Several methods skip their work while the application already holds their
 * connection tag, and they release the tag in finally blocks; observers reset a flow to IDLE
 * through the consume methods.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context

import androidx.collection.ArrayMap

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageConversation
import ar.com.lorvabex.xbox.api.db.entities.MessageGroup
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.MessageImageResponse
import ar.com.lorvabex.xbox.api.model.MessagesConversations
import ar.com.lorvabex.xbox.api.model.MessagesGroups
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.api.requests.ActivitiesRequest
import ar.com.lorvabex.xbox.api.requests.ConversationRequest
import ar.com.lorvabex.xbox.api.requests.CreateConversationGroupRequest
import ar.com.lorvabex.xbox.api.requests.RequestMuteGroup
import ar.com.lorvabex.xbox.api.requests.SendImageMessageRequest
import ar.com.lorvabex.xbox.api.requests.SendTextMessageRequest
import ar.com.lorvabex.xbox.api.responses.ActivityContentResponse
import ar.com.lorvabex.xbox.api.responses.CreateConversationGroupResponse
import ar.com.lorvabex.xbox.api.responses.MessageGroupSummaryResponse
import ar.com.lorvabex.xbox.api.services.GenericService
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.ImagesHelper
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Every collaborator is passed in. Database reads go through dbHelper, server calls go through the
 * two services taken from retrofitService, and the connection tags live on the application object.
 */
class MessagesRepository(
    private val context: Context,
    private val retrofitService: RetrofitService,
    private val authRepository: AuthorizationRepository,
    private val serverParameters: ServerParameters,
    private val profileRepository: ProfileRepository,
    private val preferencesHelper: PreferencesHelper,
    private val imagesHelper: ImagesHelper,
    private val notificationHelper: NotificationHelper,
    private val messagesWidgetServiceHelper: MessagesWidgetServiceHelper,
    private val dbHelper: DBHelper
) {

    /**
     * The cast runs at construction, so a Context that is not the application object makes the
     * constructor throw ClassCastException.
     */
    private val app: XBOXApplication = context as XBOXApplication
    private val xboxService: XBOXService = retrofitService.service
    private val genericService: GenericService = retrofitService.genericService

    /**
     * Each private MutableStateFlow starts at IDLE and can only be written from inside this class;
     * observers collect the read-only view declared beside it.
     */
    private val _conversations: MutableStateFlow<ResponseValue<MessagesInbox, Int>> = MutableStateFlow(ResponseValue.IDLE)
    val conversations: StateFlow<ResponseValue<MessagesInbox, Int>> = _conversations.asStateFlow()

    private val _conversation: MutableStateFlow<ResponseValue<MessageInbox, Int>> = MutableStateFlow(ResponseValue.IDLE)
    val conversation: StateFlow<ResponseValue<MessageInbox, Int>> = _conversation.asStateFlow()

    /**
     * Set only by emitConversations, to whether the rebuilt inbox reports any unread content.
     */
    private val _messagesUnread: MutableStateFlow<ResponseValue<Boolean, Int>> = MutableStateFlow(ResponseValue.IDLE)
    val messagesUnread: StateFlow<ResponseValue<Boolean, Int>> = _messagesUnread.asStateFlow()

    private val _message: MutableStateFlow<ResponseValue<Message, Int>> = MutableStateFlow(ResponseValue.IDLE)
    val message: StateFlow<ResponseValue<Message, Int>> = _message.asStateFlow()

    init {
        // Publishes the cached inbox once on a background IO coroutine at construction, only when
        // the token is valid. emitConversations reads from the database, so no network request
        // happens here.
        CoroutineScope(Dispatchers.IO).launch {
            if (authRepository.isTokenValid()) {
                emitConversations()
            }
        }
    }

    /**
     * Only a result of exactly one row counts as found. With zero rows, or with two or more rows
     * for the same id, the flow gets NO_CONVERSATION instead of a value.
     */
    suspend fun getConversation(id: Long) {
        val conversations = dbHelper.db.profileDAO()
            .getConversations(id)
        if (conversations.size == 1) {
            _conversation.value = ResponseValue.SUCCESS(value = conversations[0])
        } else {
            _conversation.value = ResponseValue.ERROR(error = ErrorHelper.NO_CONVERSATION)
        }
    }

    /**
     * Sends all collected locators in one request and matches each returned item to a message by
     * its itemRoot key. Items with no matching key are ignored. When the result is not successful,
     * nothing changes and no error is emitted. The messages are changed in place, and callers
     * store them afterwards.
     */
    private suspend fun processActivity(
        messages: MutableMap<String?, Message?>,
        request: ActivitiesRequest
    ) {
        val result = getXboxActivityNetwork(request = request)
        if (result.isSuccess) {
            val activityItems = result.activityItems
            activityItems.forEach {
                val message = messages[it.itemRoot]
                if (message != null) {
                    message.setActivity(it)
                }
            }
        }
    }

    /**
     * Variant for a single message. Every returned item is passed to setActivity on that same
     * message, in order; a failed result leaves the message untouched.
     */
    private suspend fun processActivity(
        conversation: Message,
        request: ActivitiesRequest
    ) {
        val result = getXboxActivityNetwork(request = request)
        if (result.isSuccess) {
            val activityItems = result.activityItems
            activityItems.forEach {
                conversation.setActivity(it)
            }
        }
    }

    /**
     * Does nothing unless the new message is an activity. If the stored inbox's last message
     * already holds an activity, that activity is copied over and no request is made. Otherwise
     * the locator is queued on the shared request, and the message is recorded under that locator
     * so processActivity can fill it later.
     */
    private fun checkActivity(
        conversation: MessageInbox?,
        message: Message?,
        messagesToFetch: MutableMap<String?, Message?>,
        request: ActivitiesRequest,
    ) {
        if (message != null && message.isActivity()) {
            val lastMessage = conversation?.lastMessage
            val messageActivity = lastMessage?.activity
            if (messageActivity != null) {
                message.setActivity(messageActivity)
            } else {
                request.addLocator(message.activityLocator)
                messagesToFetch[message.activityLocator] = message
            }
        }
    }

    /**
     * Deleting and reading share the updateConversation endpoint. The ConversationRequest body
     * decides which action the server applies.
     */
    private suspend fun deleteConversationNetwork(ids: ConversationRequest) {
        xboxService.updateConversation(
            serverParameters.updateConversation,
            ids
        )
    }

    /**
     * initialize runs before the response is returned, so callers always receive a prepared
     * object. Any exception from the call propagates to the caller.
     */
    private suspend fun getMessageGroupSummaryNetwork(screenName: String): MessageGroupSummaryResponse {
        val url = String.format(serverParameters.groupSummary, screenName)
        val response = xboxService.getMessageGroupSummary(url)
        response.initialize()
        return response
    }

    private suspend fun getMessageImageUrlNetwork(): MessageImageResponse {
        return xboxService.getMessageImageUrl(serverParameters.messageImageUrl)
    }

    /**
     * Fetches one conversation and derives the two fields the service does not fill in.
     */
    private suspend fun getMessagesConversationNetwork(conversationId: String): MessageConversation {
        val url = String.format(serverParameters.conversation, conversationId)
        val conversation = xboxService.getMessagesConversation(url)
        conversation.initialize()

        // Set the recipient id
        val recipient = conversation.participants
            ?.firstOrNull { it != preferencesHelper.getUserXuId().toString() }
            ?.toLongOrNull()
            ?: 0L
        conversation.recipient = recipient

        // Set the last message
        val messages = conversation.messages
        // The newest message by time becomes lastMessage. For example, messages at 100, 250 and
        // 180 give 250. An empty list leaves whatever lastMessage initialize set.
        val lastMessage = messages.maxByOrNull { it.messageDateTime }
        lastMessage?.let {
            conversation.lastMessage = it
        }
        return conversation
    }

    /**
     * Formats the group id and 0 into the groupMessages template. The same template is used to
     * send messages to a group.
     */
    private suspend fun getMessagesGroupNetwork(groupId: String): MessageGroup {
        val url = String.format(serverParameters.groupMessages, groupId, 0)
        val messageGroup = xboxService.getMessagesGroup(url)
        messageGroup.initialize()

        // The most recent message becomes the group's last message
        val latestMessage = messageGroup.messages.maxByOrNull { it.messageDateTime }

        if (latestMessage != null) {
            messageGroup.lastMessage = latestMessage
        }

        return messageGroup
    }

    /**
     * Kicking a member uses the same leaveGroup template as leaving. Only the second argument
     * differs: the target's id here, the current user's id in leaveGroupNetwork.
     */
    private suspend fun kickUserFromGroupNetwork(groupId: String, profileId: Long) {
        val url = String.format(serverParameters.leaveGroup, groupId, profileId)
        xboxService.leaveGroup(url)
    }

    private suspend fun leaveGroupNetwork(groupId: String) {
        val url = String.format(serverParameters.leaveGroup, groupId, preferencesHelper.userXuId)
        xboxService.leaveGroup(url)
    }

    /**
     * Before activities are fetched again, fills in activity data on fetched messages from the
     * stored copies with the same messageId. Only content messages are considered. If two stored
     * messages share an id, the later one wins in lastMessagesMap. If two fetched messages share a
     * locator, only the later one stays in the ArrayMap and receives the fetched activity.
     */
    private suspend fun processActivities(
        messages: List<Message>,
        lastMessages: List<Message>
    ) {
        val request = ActivitiesRequest()
        val lastMessagesMap: MutableMap<String, Message> = mutableMapOf()
        val activities = ArrayMap<String?, Message?>()
        lastMessages.forEach { message ->
            lastMessagesMap[message.messageId] = message
        }
        messages.forEach { message ->
            if (message.isContentMessage) {
                val lastMessage = lastMessagesMap[message.messageId]

                // If the previous copy was an activity and this one has no activity loaded, copy its activity info
                if (lastMessage != null && lastMessage.isActivity() && message.isActivity() && message.activity == null) {
                    message.setActivity(lastMessage.activity)
                }

                // If activity is null Means I need to make a request to the server
                if (message.isActivity() && message.activity == null) {
                    request.addLocator(message.activityLocator)
                    activities[message.activityLocator] = message
                }
            }
        }

        // The network call is skipped when every activity message already had its content.
        if (!activities.isEmpty()) {
            processActivity(activities, request)
        }
    }

    /**
     * The server is updated before the database. An exception from the network call propagates to
     * the caller and leaves the local row unread.
     */
    private suspend fun readConversation(conversationId: String, user: String) {
        val request: ConversationRequest = ConversationRequest.readConversation(conversationId, user)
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

    /**
     * A null group URL returns early, so the group is marked read neither on the server nor
     * locally.
     */
    private suspend fun readGroup(groupId: String, groupUrl: String?, messageId: String) {
        if(groupUrl == null) return
        val request = ConversationRequest.readGroup(groupId, messageId, groupUrl)
        readConversationNetwork(request)

        // Update DB
        dbHelper.db.profileDAO()
            .markAsRead(groupId)
    }

    /**
     * Three steps in order: ask the server for an upload slot, upload the file bytes to its
     * uploadUri through genericService, then post an image message that points to the returned
     * attachmentId. Any failure is reported on the single-conversation flow. The connection tag is
     * always released.
     */
    private suspend fun uploadImage(inbox: MessageInbox, filename: String) {
        val tag = "uploadMessageImage"
        try {
            app.addConnection(tag)
            val messageImageResponse = getMessageImageUrlNetwork()

            // The buffer is sized to the file length at this moment, and sizeInBytes below reports
            // that same count.
            val bytes = ByteArray(File(filename).length().toInt())
            FileInputStream(File(filename)).use { it.read(bytes) }

            val bos = ByteArrayOutputStream()
            DataOutputStream(bos).write(bytes)
            val contents = bos.toByteArray()

            // The upload body carries the raw bytes. The hash field sent afterwards comes from
            // retrofitService.contentMD5, or an empty string when that is null.
            val body = contents.toRequestBody("plain".toMediaTypeOrNull())
            genericService.uploadImage(
                messageImageResponse.uploadUri,
                body
            )

            val size = imagesHelper.getSize(filename)
            val sendImageMessageRequest = SendImageMessageRequest(
                attachmentId = messageImageResponse.attachmentId,
                sizeInBytes = bytes.size,
                hash = retrofitService.contentMD5 ?: "",
                width = size.width,
                height = size.height
            )

            // Groups are addressed by group id. Direct conversations are addressed by the
            // recipient xuid, which is 0 when no other participant was found.
            val url = if (inbox.isGroup) {
                    String.format(serverParameters.groupMessages, inbox.messageGroup?.groupId, 0)
                } else {
                    String.format(serverParameters.inboxMessages, inbox.messageConversation?.recipient)
                }
            xboxService.sendMessage(url, sendImageMessageRequest)
        } catch(e: Exception) {
            authRepository.handleException(_conversation, e)
        } finally {
            app.removeConnection(tag)
        }
    }

    /**
     * The consume methods reset a flow to IDLE, so an observer that already handled a SUCCESS or
     * ERROR value does not handle it a second time.
     */
    fun consumeConversations() {
        _conversations.value = ResponseValue.IDLE
    }

    fun consumeConversation() {
        _conversation.value = ResponseValue.IDLE
    }

    /**
     * Built entirely from the database. A missing inbox becomes an empty placeholder carrying the
     * requested key. The stored messages are attached, the unread state is recomputed, and
     * profiles are attached for every participant xuid.
     */
    suspend fun buildConversation(xuidPrimaryKey: String): MessageInbox {
        val message = getMessageInbox(xuidPrimaryKey)
        //Complete message Inbox
        message.setMessages(dbHelper.db.profileDAO().getMessages(xuidPrimaryKey))
        message.checkUnread()
        Timber.d("Build Conversation ${xuidPrimaryKey} ${message.message?.messages?.size} ${message.message?.messages?.any { it.isUnread }}")
        //Complete User Inbox
        message.setUsers(profileRepository.getDBProfiles(message.getUsersXuIds()))
        return message
    }

    /**
     * Falls back to an empty MessagesInbox when none is stored. Only group rows are rebuilt
     * through buildConversation so that they carry their full message lists; direct rows keep what
     * the list query returned. Profiles for all users are then loaded in one database call.
     */
    suspend fun buildConversations(): MessagesInbox {
        //Complete Conversations and Users
        val messagesInbox =
            dbHelper.db.profileDAO().getMessagesInbox() ?: MessagesInbox()
        val messagesInboxList = dbHelper.db.profileDAO().getMessagesInboxList()
        messagesInbox.setMessagesInbox(messagesInboxList)
        messagesInboxList.filter { it.isGroup }.forEach {
            val messageInbox = buildConversation(it.primaryKey)
            it.setMessages(messageInbox.messages)
        }
        messagesInbox.checkUnread()
        messagesInbox.setUsers(dbHelper.getDBProfiles(messagesInbox.userXuIds.toList()))
        return messagesInbox
    }

    fun consumeMessagesUnRead() {
        _messagesUnread.value = ResponseValue.IDLE
    }

    fun consumeMessage() {
        _message.value = ResponseValue.IDLE
    }

    /**
     * The tag includes the joined member ids. A second call with the same list, for example
     * "createGroup1, 2" for [1, 2], is skipped while the first runs, but a different list is not.
     * Invited users are checked before failed ones, so when both are present only
     * SOME_USERS_INVITED is set.
     */
    suspend fun createGroup(profilesXuIds: List<Long>) {
        val method = "createGroup" + profilesXuIds.joinToString()
        if (!app.hasConnection(method)) {
            try {
                app.addConnection(method)
                val response = createGroupNetwork(profilesXuIds)
                if (response.invited.isNotEmpty()) {
                    _conversation.value = ResponseValue.ERROR(ErrorHelper.SOME_USERS_INVITED)
                } else if (response.failed.isNotEmpty()) {
                    _conversation.value = ResponseValue.ERROR(ErrorHelper.SOME_USERS_FAILED)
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

    /**
     * Member ids are sent as strings. Exceptions are not caught here; createGroup handles them.
     */
    suspend fun createGroupNetwork(profilesXuIds: List<Long>): CreateConversationGroupResponse {
        val endpoint = serverParameters.groups
        val response = xboxService.createConversationGroup(
            endpoint,
            CreateConversationGroupRequest(profilesXuIds.map { it.toString() })
        )
        return response
    }

    /**
     * A null conversation id is a no-op. Network errors propagate, because nothing here catches
     * them.
     */
    suspend fun deleteConversation(xuid: String, conversationId: String?) {
        if (conversationId == null) return

        val request = ConversationRequest.deleteConversation(xuid, conversationId)
        deleteConversationNetwork(request)
        refreshConversations()
    }

    /**
     * Resets the conversation flow first so observers wait for the rebuilt result. A failure in
     * the profile update or in the rebuild is reported on that same flow.
     */
    suspend fun deleteFavorite(conversationId: String, xuid: Long) {
        try {
            consumeConversation()
            profileRepository.deleteProfileFavorite(xuid)
            emitConversation(conversationId)
        } catch (exception: Exception) {
            authRepository.handleException(_conversation, exception)
        }
    }

    /**
     * Rebuilds from the database only, with no network call.
     */
    suspend fun emitConversation(conversationId: String) {
        _conversation.value = ResponseValue.SUCCESS(buildConversation(conversationId))
    }

    /**
     * Emits the rebuilt inbox and its unread flag. When updateProfiles is true and
     * profileRepository reports a change, the conversations are rebuilt and emitted again. The
     * unread flag is not recomputed on that second pass. Every branch ends by updating the widget
     * with the same argument.
     */
    suspend fun emitConversations(updateProfiles: Boolean = false) {
        val recentConversations = buildConversations()
        _conversations.value = ResponseValue.SUCCESS(recentConversations)
        _messagesUnread.value = ResponseValue.SUCCESS(recentConversations.hasUnread())

        if (!updateProfiles) {
            messagesWidgetServiceHelper.updateWidget(
                context,
                1006
            )
        } else {
            // Rebuild the conversations only when the profiles were updated
            if (profileRepository.updateProfiles(recentConversations)) {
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

    /**
     * Notifies only about each inbox's last message, and only when the inbox is not muted, the
     * message is unread, it comes from someone else, shouldNotify accepts it, and it is newer than
     * the stored mark. For example, with the mark at 1000 and qualifying messages at 900, 1200 and
     * 1500, only 1200 and 1500 are shown and the mark becomes 1500.
     */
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
                    messageInbox.lastMessage?.let { message ->
                        val sender = message.sender.toLong()
                        // Only unread messages from others, newer than the last notified one
                        if (sender != userXuid) {
                            if (message.isUnread && message.shouldNotify(userXuid)
                                && message.messageDateTime > lastMessageNotified) {
                                newestMessageNotified = max(
                                    message.messageDateTime,
                                    newestMessageNotified
                                )
                                messages.add(message)

                                conversations.users[sender]?.let { profile ->
                                    profiles[sender] = profile
                                }
                            }
                        }
                    }
                }
            }

            // The helper is called even when the list is empty. The new mark is saved only after
            // that call returns.
            notificationHelper.showLatestMessagesNotification(messages, profiles)
            preferencesHelper.lastMessageNotified = newestMessageNotified
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
        }
    }

    /**
     * Looks a conversation up by the other user's xuid. The service response's participants are
     * replaced with the current user and the target, and recipient is set, before initialize runs.
     */
    suspend fun getConversationNetwork(xuid: Long): MessageConversation {
        val url = String.format(serverParameters.inboxMessages, xuid)
        return xboxService
            .getMessagesConversation(url)
            .apply {
                participants = listOf(preferencesHelper.getUserXuId().toString(), xuid.toString())
                recipient = xuid
                initialize()
            }
    }

    /**
     * Never returns null. An unknown key gives an unsaved placeholder with that primaryKey, which
     * callers then treat as a direct conversation because it is not a group.
     */
    suspend fun getMessageInbox(conversationId: String): MessageInbox =
        dbHelper.db.profileDAO().getMessagesInbox(conversationId) ?: MessageInbox().apply {
            this.primaryKey = conversationId
        }

    suspend fun getMessagesConversationsNetwork(): MessagesConversations {
        return xboxService
            .getMessagesConversations(serverParameters.inbox)
            .apply { initialize() }
    }

    /**
     * Mirror of deleteFavorite: reset the flow, add the favorite, then re-emit from the database,
     * with errors reported on the conversation flow.
     */
    suspend fun insertFavorite(id: String, xuid: Long) {
        try {
            consumeConversation()
            profileRepository.insertProfileFavorite(xuid)
            emitConversation(id)
        } catch (e: Exception) {
            authRepository.handleException(_conversation, e)
        }
    }

    /**
     * Unlike the refresh methods, this does not check hasConnection before adding its tag. The
     * outer finally releases the tag even after the inner catch has reported an error.
     */
    suspend fun kickUserFromGroup(
        groupId: String,
        xuid: Long
    ) {
        val connectionId = "kickUserFromGroup$groupId$xuid"
        try {
            try {
                app.addConnection(connectionId)
                kickUserFromGroupNetwork(groupId, xuid)
                refreshConversations()
                // The group is re-emitted only when its own refresh succeeded. A false result, for
                // example while another refresh of the group is running, leaves the flow as it
                // was.
                if (refreshGroup(groupId)) {
                    emitConversation(groupId)
                }
            } catch (e: Exception) {
                authRepository.handleException(_conversation, e)
            }
        } finally {
            app.removeConnection(connectionId)
        }
    }

    /**
     * Errors from either call propagate to the caller.
     */
    suspend fun leaveGroup(groupId: String) {
        leaveGroupNetwork(groupId)
        refreshConversations()
    }

    /**
     * A read request is sent only for an unread inbox that has a last message. Groups use the
     * message's channel id and the group's channel id, and are skipped if either is null. Both
     * flows are emitted again in every case, including for inboxes that are already read.
     */
    suspend fun markAsRead(inbox: MessageInbox) {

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

        emitConversations()
        emitConversation(inbox.primaryKey)
    }

    /**
     * The response is initialized before it is returned, so callers can read isSuccess and
     * activityItems directly.
     */
    suspend fun getXboxActivityNetwork(request: ActivitiesRequest): ActivityContentResponse {
        val endpoint = serverParameters.xboxActivity
        val response = xboxService.getXboxActivity(endpoint, request)
        response.initialize()
        return response
    }

    /**
     * The response is initialized before refreshConversations checks isValid and walks the groups.
     */
    suspend fun getMessagesGroupsNetwork(): MessagesGroups {
        val endpoint = serverParameters.groups
        val response = xboxService.getMessagesGroups(endpoint)
        response.initialize()
        return response
    }

    /**
     * Refreshes a single conversation: fetches it, processes its messages, stores it
     * and clears the connection marker. Returns false when a refresh is already running,
     * the fetched conversation is invalid or access fails.
     */
    suspend fun refreshConversation(conversationId: String): Boolean {
        val tag = "refreshConversation$conversationId"
        if (app.hasConnection(tag)) {
            return false
        }
        return try {
            app.addConnection(tag)
            // The stored copy is built before the fetch, so its messages can supply activities
            // that were already loaded.
            val oldConversation = buildConversation(conversationId)
            val conversation = getMessagesConversationNetwork(conversationId)
            // This return happens inside the try, so the finally block still releases the tag.
            if (!conversation.isValid()) {
                return false
            }
            processActivities(
                conversation.messages,
                oldConversation.messages,
            )
            // When the server returns no messages, the stored last message is kept, so the saved
            // conversation does not lose it.
            oldConversation.lastMessage?.let { lastMessage ->
                if (conversation.messages.isEmpty()) {
                    conversation.messages.add(lastMessage)
                    conversation.lastMessage = lastMessage
                }
            }
            dbHelper.insert(conversation)
            true
        } catch (e: Exception) {
            authRepository.handleException(_conversation, e)
            false
        } finally {
            app.removeConnection(tag)
        }
    }

    // Reloads groups and conversations from the network, updates profiles and the database,
    // fires notifications when there is unread content and emits the result.
    suspend fun refreshConversations() {
        val key = "refreshConversations"
        // Only one full refresh runs at a time; later callers return at once without waiting for
        // it.
        if (app.hasConnection(key)) return
        try {
            app.addConnection(key)
            messagesWidgetServiceHelper.updateWidget(context, 1004)
            // The database snapshot taken before fetching is the source of cached activities for
            // checkActivity.
            val currentInbox = buildConversations()
            val groups = getMessagesGroupsNetwork()
            delay(100)
            val conversations = getMessagesConversationsNetwork()
            // The request time is stored once both fetches have returned, before their validity is
            // checked.
            preferencesHelper.setLatestMessagesRequest(System.currentTimeMillis())
            val messages = mutableListOf<MessageInbox>()
            val activity = ArrayMap<String?, Message?>()
            // One request and one locator map are shared by groups and conversations, so every
            // missing activity is fetched in a single call below.
            var request = ActivitiesRequest()
            // An invalid response throws, and the catch reports it on the conversations flow, so
            // nothing is stored.
            if (!groups.isValid()) throw IllegalStateException()
            groups.groups.forEach { group ->
                checkActivity(
                    currentInbox.getMessageInbox(group.groupId),
                    group.lastMessage,
                    activity,
                    request,
                )
                val currentGroupInbox = buildConversation(group.groupId)
                // The group refresh runs only when the stored group reports needsUpdate. Its
                // Boolean result is ignored.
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
                conversation.recipient = conversationOwner?.toLongOrNull() ?: 0L
                checkActivity(
                    currentInbox.getMessageInbox(conversation.conversationId),
                    conversation.lastMessage,
                    activity,
                    request,
                )
                // A conversation is skipped when an inbox already in the list reports the same
                // conversationId through its message.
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
            messagesInbox.setMessagesInbox(messages)
            messagesInbox.initialize()
            // Profiles are updated before the merged inbox is inserted. emitConversations(true)
            // below asks for a profile update again.
            profileRepository.updateProfiles(messagesInbox)
            dbHelper.insert(messagesInbox)
            // Notifications are considered only when the server flags unread content.
            if (groups.hasUnread || conversations.hasUnread) {
                fireMessagesNotifications()
            }
            emitConversations(true)
        } catch (e: Exception) {
            authRepository.handleException(_conversations, e)
        } finally {
            app.removeConnection(key)
        }
    }

    /**
     * Returns false when a refresh of the same group is already running, when the fetched group is
     * invalid, or when an exception occurs; the exception is also reported on the conversation
     * flow. With withSummary, the summary's group replaces the fetched one but keeps the fetched
     * messages. Otherwise the requested id is written onto the group.
     */
    suspend fun refreshGroup(groupId: String, withSummary: Boolean = false): Boolean {
        val key = "refreshGroup$groupId"
        if (app.hasConnection(key)) return false

        try {
            app.addConnection(key)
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
            // As in refreshConversation, the stored last message is kept when the server returns
            // none.
            if (lastMessage != null && group.messages.isEmpty()) {
                group.messages.add(lastMessage)
                group.lastMessage = lastMessage
            }
            processActivities(group.messages, inbox.messages)
            dbHelper.insert(group)
            return true
        } catch (e: Exception) {
            authRepository.handleException(_conversation, e)
            return false
        } finally {
            app.removeConnection(key)
        }
    }

    /**
     * Fetches activity content for one message by its locator. If the result is not successful,
     * the message is stored and emitted unchanged. Exceptions go to the message flow.
     */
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

    /**
     * The stored inbox decides the path, and an unknown id takes the conversation path. The inbox
     * is re-emitted only when the refresh returned true.
     */
    suspend fun refreshMessageInbox(inboxId: String, withSummary: Boolean = false) {
        val refreshed = if (getMessageInbox(inboxId).isGroup) {
            refreshGroup(inboxId, withSummary)
        } else {
            refreshConversation(inboxId)
        }
        if (!refreshed) return
        emitConversation(inboxId)
    }

    /**
     * Builds an inbox in memory from the network, without storing it, and returns its primaryKey.
     * An invalid result emits UNEXPECTED_ERROR and returns null. Network exceptions propagate to
     * the caller.
     */
    suspend fun searchConversation(conversationId:Long) : String? {

        val conversation = this.getConversationNetwork(conversationId)
        if(!conversation.isValid()){
            _conversation.value = ResponseValue.ERROR(ErrorHelper.UNEXPECTED_ERROR)
            return null
        }
        val inbox = MessageInbox()
        inbox.messageConversation = conversation
        val usersXuIds = inbox.getUsersXuIds()
        inbox.setUsers(profileRepository.getDBProfiles(usersXuIds))
        _conversation.value = ResponseValue.SUCCESS(inbox)

        return inbox.primaryKey
    }

    /**
     * The image is sent before the text. An image failure is reported inside uploadImage and the
     * method continues. Empty text skips the text request. A text failure is reported on both
     * flows and returns before any refresh; otherwise the full refresh, the inbox refresh and a
     * re-emit follow in that order.
     */
    suspend fun sendMessage(inbox: MessageInbox, text:String, imagePath: String?){

        // Image
        if(imagePath != null){
            uploadImage(inbox,imagePath)
        }
        // Text
        if(text.length > 0){
            val connection = "sendMessage"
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
        refreshMessageInbox(inbox.primaryKey)
        emitConversations()

    }

    /**
     * Skips while the same inbox is already being updated. The server toggle runs first, and the
     * database then stores the opposite of the current mute state. For example, with isMuted false
     * the server is told to mute and the row is set to muted.
     */
    suspend fun setNotifications(inbox: MessageInbox) {
        val connection = "setNotifications_"+inbox.primaryKey
        if(app.hasConnection(connection))
            return
        try {
            app.addConnection(connection)
            setNotificationsNetwork(inbox)
            dbHelper.setGroupNotification(inbox.primaryKey,!inbox.isMuted)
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
            val url = String.format(serverParameters.muteGroup, inbox.primaryKey)
            // A muted group is sent "All" and an unmuted one "None", the opposite of its current
            // state.
            val request = RequestMuteGroup(if(inbox.isMuted) "All" else "None")
            xboxService.setGroupNotifications(url,request)
        }
        else {
            val url = String.format(serverParameters.muteConversation, inbox.primaryKey)
            // Direct conversations use two separate endpoints, both formatted with the inbox
            // primaryKey.
            if(inbox.isMuted)
                xboxService.unmuteConversationNotifications(url)
            else
                xboxService.muteConversationNotifications(url)
        }
    }
}

/**
 * Content messages always notify; a system message (members added or kicked, a new name, ...)
 * only when it names the user.
 */
private fun Message.shouldNotify(userXuid: Long): Boolean =
    isContentMessage || getUsers().contains(userXuid)
