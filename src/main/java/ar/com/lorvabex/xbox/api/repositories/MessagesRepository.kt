package ar.com.lorvabex.xbox.api.repositories

import android.content.Context

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageConversation
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.model.MessageImageResponse
import ar.com.lorvabex.xbox.api.requests.ActivitiesRequest
import ar.com.lorvabex.xbox.api.requests.ConversationRequest
import ar.com.lorvabex.xbox.api.responses.MessageGroupSummaryResponse
import ar.com.lorvabex.xbox.api.services.GenericService
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.services.XBOXService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.ImagesHelper
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.services.MessagesWidgetServiceHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
     * The constructor casts the context to XBOXApplication, so any other Context type throws
     * ClassCastException here.
     */
    private val app: XBOXApplication = context as XBOXApplication
    private val xboxService: XBOXService = retrofitService.service
    private val genericService: GenericService = retrofitService.genericService

    private val _conversations: MutableStateFlow<ResponseValue<List<MessageInbox>>> = MutableStateFlow(ResponseValue.IDLE)
    val conversations: StateFlow<ResponseValue<List<MessageInbox>>> = _conversations.asStateFlow()

    private val _conversation: MutableStateFlow<ResponseValue<MessageConversation>> = MutableStateFlow(ResponseValue.IDLE)
    val conversation: StateFlow<ResponseValue<MessageConversation>> = _conversation.asStateFlow()

    private val _messagesUnread: MutableStateFlow<ResponseValue<Int>> = MutableStateFlow(ResponseValue.IDLE)
    val messagesUnread: StateFlow<ResponseValue<Int>> = _messagesUnread.asStateFlow()

    private val _message: MutableStateFlow<ResponseValue<Message?>> = MutableStateFlow(ResponseValue.IDLE)
    val message: StateFlow<ResponseValue<Message?>> = _message.asStateFlow()

    init {
        // The coroutine runs on a scope owned by nothing else, and it is checked only once at
        // construction. If the token is not valid then, conversations stays IDLE.
        CoroutineScope(Dispatchers.IO).launch {
            if (authRepository.isTokenValid()) {
                emitConversations()
            }
        }
    }

    suspend fun getConversation(id: Long) {
        val conversations = dbHelper.db.profileDAO()
            .getConversations(id = id)
        // Exactly one row counts as found. Both zero rows and several rows emit the error.
        if (conversations.size == 1) {
            _conversation.value = ResponseValue.SUCCESS(value = conversations[0])
        } else {
            _conversation.value = ResponseValue.ERROR(error = 88508)
        }
    }

    private suspend fun processActivity(
        messages: MutableMap<String, Message?>,
        request: ActivitiesRequest
    ) {
        val result = getXboxActivityNetwork(request = request)
        // On failure the messages keep no activity, and no error is emitted.
        if (result.isSuccess) {
            val activityItems = result.activityItems
            activityItems.forEach {
                // Items are matched by itemRoot against the locator keys filled in checkActivity.
                // Items with no matching message are ignored.
                val message = messages[it.itemRoot]
                if (message != null) {
                    message.activity = it
                }
            }
        }
    }

    private suspend fun processActivity(
        conversation: Message,
        request: ActivitiesRequest
    ) {
        val result = getXboxActivityNetwork(request = request)
        if (result.isSuccess) {
            val activityItems = result.activityItems
            activityItems.forEach {
                // Every item overwrites the same field, so only the last activity item returned
                // stays on the conversation.
                conversation.activity = it
            }
        }
    }

    private fun checkActivity(
        conversation: MessageInbox?,
        message: Message?,
        messagesToFetch: MutableMap<String, Message?>,
        request: ActivitiesRequest,
    ) {
        if (message != null && message.isActivity()) {
            val lastMessage = conversation?.lastMessage
            val messageActivity = lastMessage?.activity
            // This reuses whatever activity the inbox's last message already holds instead of
            // adding a network fetch for it.
            if (messageActivity != null) {
                message.activity = messageActivity
            } else {
                request.addLocator(message.getActivityLocator())
                // The map is keyed by locator, so two messages with the same locator keep only the
                // later one.
                messagesToFetch[message.getActivityLocator()] = message
            }
        }
    }

    private suspend fun deleteConversationNetwork(ids: ConversationRequest) {
        xboxService.updateConversation(
            url = serverParameters.updateConversation,
            body = ids
        )
    }

    private suspend fun getMessageGroupSummaryNetwork(screenName: String): MessageGroupSummaryResponse {
        // groupSummary is a format pattern, and screenName fills its placeholder.
        val url = String.format(serverParameters.groupSummary, screenName)
        val response = xboxService.getMessageGroupSummary(url = url)
        response.initialize()
        return response
    }

    private suspend fun getMessageImageUrlNetwork(): MessageImageResponse {
        return xboxService.getMessageImageUrl(url = serverParameters.messageImageUrl)
    }

    private suspend fun getMessagesConversationNetwork(conversationId: String): MessageConversation {
        val url = String.format(serverParameters.conversation, conversationId)
        val conversation = xboxService.getMessagesConversation(url = url)
        conversation.initialize()

        // Set the recipient id
        val recipient = conversation.participants
            ?.firstOrNull { it != preferencesHelper.getUserXuId().toString() }
            ?.toLongOrNull()
            ?: 0L
        // The recipient is 0 when no participant differs from the signed-in user or the id is not
        // numeric.
        conversation.recipient = recipient

        // Set the last message
        val messages = conversation.messages
        // The newest message by date is picked. An empty list gives null, which leaves the last
        // message unset.
        val lastMessage = messages.maxByOrNull { it.getMessageDateTime() }
        lastMessage?.let {
            conversation.setLastMessage(it)
        }
        return conversation
    }
}
