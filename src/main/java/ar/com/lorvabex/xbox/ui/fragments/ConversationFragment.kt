/*
 * Shows one conversation or group chat and sends to it. onViewCreated starts collecting the view
 * model's conversation and message flows, then asks for the conversation by primary key or
 * searches by the user's XUID. The stored copy is rendered first; the first render asks once for a
 * server refresh, and a later render calls markUnread once while the inbox is unread. Sending
 * builds on the base class's composer: text and an optional attachment go to postMessage, with a
 * remote GIF first downloaded to a cache file. Message taps open media, reload a missing activity
 * card through refreshMedia, whose result reloads the conversation, or open the sender's profile.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.ConversationAdapter
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.ui.views.MessageView
import ar.com.lorvabex.xbox.ui.views.WallMessageView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * One conversation or group chat: its messages (with the game-activity cards the repository
 * completes), text, picture and GIF sending, and the group's members.
 * Opened by primaryKey, or by userXuId when there is no stored conversation with that user yet.
 */
class ConversationFragment : BaseMessagingFragment(), MessageView.MessageViewListener {

    companion object {
        // Same request code as the base class's picture sheet, so its GIF branch runs.
        private const val PICTURE_BOTTOM_SHEET = 9005
        /**
         * Item id handed to onActionItemClicked by refreshPicture to pick the GIF branch.
         */
        private const val GIPHY_ACTION = 2
    }

    private val args: ConversationFragmentArgs by navArgs()
    private val messagesViewModel: MessagesViewModel by viewModels()
    private lateinit var adapter: ConversationAdapter

    /**
     * Null when opened by user; it takes the key of the first conversation that arrives, after
     * which values for other keys are ignored.
     */
    private var primaryKey: String? = null
    private var conversation: MessageInbox? = null
    /**
     * One server refresh per fragment instance; every refresh result renders again and would
     * otherwise ask for another.
     */
    private var refreshRequested = false
    /**
     * Same once-only guard for the read request.
     */
    private var readRequested = false
    /**
     * Set once the argument's messageId has been scrolled to, so later list updates don't jump
     * back to it.
     */
    private var messageShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        showGiphy = true
        super.onCreate(savedInstanceState)
        primaryKey = args.primaryKey
        adapter = ConversationAdapter(this, preferencesHelper.userXuId)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The shimmer stays until the first conversation or error arrives.
        val view = super.onCreateCustomView(inflater, parent, savedInstanceState)!!
        recyclerView.adapter = adapter
        showShimmer()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines, so neither endless collect blocks the other; both stop
                // below STARTED and start again on return.
                launch { messagesViewModel.conversation.collect { handleConversation(it) } }
                launch { messagesViewModel.message.collect { handleMessage(it) } }
            }
        }

        val key = primaryKey
        val userXuId = args.userXuId?.toLongOrNull()
        if (key != null) {
            messagesViewModel.getConversation(key)
        } else if (userXuId != null) {
            // A value left by another screen must not be taken for this user's conversation.
            messagesViewModel.consumeConversation()
            messagesViewModel.searchConversationForUser(userXuId)
        } else {
            // With neither a key nor a numeric user id there is nothing to show, so the screen
            // closes.
            navController.popBackStack()
        }
    }

    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)
        // Before the conversation arrives the title is the generic messages label;
        // renderConversation replaces it.
        setTitle(conversation?.let { getConversationName(it) } ?: getString(R.string.menu_messages))
        setSubtitle(null)
        lockMenu()
    }

    private fun getConversationName(inbox: MessageInbox): String {
        // A named inbox uses its name; otherwise the display names of all users except the
        // signed-in one are joined, e.g. two others give "A, B".
        if (inbox.name.isNotEmpty()) return inbox.name
        return inbox.users.values
            .filter { it.userXuId != preferencesHelper.userXuId }
            .joinToString(", ") { it.displayName }
    }

    private fun handleConversation(value: ResponseValue<MessageInbox, Int>) {
        Timber.d("Handle Conversation $value")
        when (value) {
            is ResponseValue.ERROR -> {
                messagesViewModel.consumeConversation()
                hideShimmer()
                // The sending flag is cleared so the next render is not taken for a completed
                // send.
                posting = false
                // Without a primary key the error came from the user search, so there is nothing
                // to show and the screen closes.
                if (primaryKey == null) {
                    // No conversation could be opened with this user.
                    showError(getString(R.string.cant_send_messages_to_user))
                    navController.popBackStack()
                } else {
                    handleError(value.error)
                }
            }
            is ResponseValue.SUCCESS -> {
                // Consumed, as inboxes compare by key: the next copy of this one must not be dropped.
                messagesViewModel.consumeConversation()
                val inbox = value.value
                // The repository's flow is shared: another conversation's value is left alone.
                if (primaryKey != null && inbox.primaryKey != primaryKey) return
                // A conversation found by user adopts its key here, so it behaves from then on as
                // if opened by key.
                primaryKey = inbox.primaryKey
                renderConversation(inbox)
            }
            else -> {}
        }
    }

    private fun renderConversation(inbox: MessageInbox) {
        conversation = inbox
        hideShimmer()
        setTitle(getConversationName(inbox))
        invalidateOptionsMenu()

        // The users map is copied into a new HashMap before the adapter gets it.
        adapter.setProfiles(HashMap(inbox.users))
        val messages = inbox.messages.sortedWith(Comparators.comparatorMessages)
        // The callback runs after the new list is applied, so the scroll targets positions that
        // exist in it; after a send the list goes to position 0.
        adapter.submitList(messages) {
            if (posting) {
                posting = false
                recyclerView.scrollToPosition(0)
            } else if (!messageShown) {
                showMessage(messages)
            }
        }

        // The stored copy shows first; the server copy follows once per visit.
        if (!refreshRequested && inbox.primaryKey.isNotEmpty()) {
            refreshRequested = true
            messagesViewModel.refreshConversation(inbox.primaryKey)
        } else if (!readRequested && !inbox.isRead) {
            readRequested = true
            messagesViewModel.markUnread(inbox)
        }
    }

    private fun showMessage(messages: List<Message>) {
        // Only when opened to show a given message; if it is not in this list yet, messageShown
        // stays false and the next render tries again.
        val messageId = args.messageId ?: return
        val position = messages.indexOfFirst { it.messageId == messageId }
        if (position < 0) return
        messageShown = true
        recyclerView.scrollToPosition(position)
        // The glow waits for a post so the holder exists after the scroll; if it is still not laid
        // out, the cast gives null and nothing glows.
        recyclerView.post {
            (recyclerView.findViewHolderForAdapterPosition(position)?.itemView as? MessageView)?.glow()
        }
    }

    private fun handleMessage(value: ResponseValue<Message, Int>) {
        when (value) {
            is ResponseValue.SUCCESS -> {
                messagesViewModel.consumeMessage()
                // The refreshed media was stored; the conversation is read again with it.
                primaryKey?.let { messagesViewModel.getConversation(it) }
            }
            is ResponseValue.ERROR -> {
                messagesViewModel.consumeMessage()
                handleError(value.error)
            }
            else -> {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // invalidateOptionsMenu in renderConversation rebuilds this; until then the members and
        // mute items stay hidden.
        inflater.inflate(R.menu.message, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val inbox = conversation
        menu.findItem(R.id.mnu_message_users)?.isVisible = inbox?.isGroup == true
        menu.findItem(R.id.mnu_mute)?.let { item ->
            item.isVisible = inbox != null
            item.setTitle(
                if (inbox?.isMuted == true) R.string.unmute_group_notifications
                else R.string.mute_group_notifications
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mnu_message_users -> {
                conversation?.let {
                    analytics.logNavigation(Analytics.Screen.MESSAGE_MEMBERS, Analytics.Screen.MESSAGE)
                    navController.navigateSafely(
                        ConversationFragmentDirections.actionConversationFragmentToMessageUsersFragment(it.primaryKey)
                    )
                }
                return true
            }
            R.id.mnu_mute -> {
                // Toggling is left to the view model, which gets the whole inbox with its current
                // mute state.
                conversation?.let { messagesViewModel.setNotification(it) }
                return true
            }
            R.id.mnu_refresh -> {
                // A manual refresh is not limited by refreshRequested.
                primaryKey?.let { messagesViewModel.refreshConversation(it) }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSendClicked() {
        // Sending waits until the conversation has loaded.
        val inbox = conversation ?: return
        val text = txtMessage.text.toString().trim()
        val current = attachment
        // An empty message is not sent.
        if (text.isEmpty() && current == null) return
        val imageUrl = current?.imageUrl
        // Set before sending so the next render scrolls to the top; each failure path here clears
        // it again.
        posting = true
        hideKeyboard()
        // Only a non-local attachment with a URL is downloaded; a local one passes its imageUrl
        // straight through as the path.
        if (current != null && !current.local && imageUrl != null) {
            // A GIPHY picture is fetched first: the upload path sends local files only.
            DialogHelper.showProgress(activity, null, getString(R.string.please_wait))
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val file = filesHelper.cacheFileGIF
                val downloaded = filesHelper.downloadFile(imageUrl, file, true)
                // The dialog, the send and the error message all run back on Main.
                withContext(Dispatchers.Main) {
                    DialogHelper.hideProgress(activity)
                    if (downloaded) {
                        send(inbox, text, file)
                    } else {
                        posting = false
                        showError(getString(R.string.wall_image_error))
                    }
                }
            }
        } else {
            send(inbox, text, imageUrl)
        }
    }

    private fun send(inbox: MessageInbox, text: String, imagePath: String?) {
        messagesViewModel.postMessage(inbox, text, imagePath)
        // The composer is reset as soon as the post is handed to the view model, not after it
        // completes.
        reset()
    }

    /**
     * Reuses the base class's GIF picking flow through the same request code instead of a separate
     * picker.
     */
    override fun refreshPicture() {
        // Another GIF is picked in place of the current one.
        onActionItemClicked(BottomSheetItem(GIPHY_ACTION, 0, getString(R.string.giphy_name)), PICTURE_BOTTOM_SHEET)
    }

    override fun giphyAttachmentCreated() {
        // A newly created GIF attachment is shown as the GIF preview; with no attachment nothing
        // happens.
        attachment?.let { setGifImageAttachment(it) }
    }

    override fun onImageDeleted() {}

    override fun setScrollPosition() {}

    override fun positionScroll() {
        // Skipped while the user is scrolling, so incoming updates don't pull the list away from
        // what is being read.
        if (!isScrolling && adapter.itemCount > 0) {
            recyclerView.scrollToPosition(0)
        }
    }

    // region MessageView.MessageViewListener

    override fun onAttachmentClick(image: ImageView?, message: WallMessage?) {}

    override fun onAttachmentClick(
        image: ImageView?,
        message: Message,
        contentUrl: String?,
        activityName: String?
    ) {
        // Without a content URL there is nothing to open.
        val url = contentUrl ?: return
        showImage(url, activityName, source = Analytics.Screen.MESSAGE)
    }

    override fun onAchievementClick(
        view: View?,
        message: Message?,
        contentUrl: String?,
        imageUrl: String?,
        activityNameString: String?,
        achievementNameString: String?
    ) {
        if (message == null || contentUrl == null) return
        // Videos go to the video viewer with the image URL as preview, passed as empty text when
        // missing; anything else opens as an image.
        if (message.isVideo) {
            showVideo(imageUrl ?: "", message, Analytics.Screen.MESSAGE)
        } else {
            showImage(
                contentUrl,
                achievementNameString,
                title = activityNameString,
                source = Analytics.Screen.MESSAGE
            )
        }
    }

    override fun onItemClick(view: View?, message: WallMessageView?) {}

    override fun onItemClick(view: View?, message: Message?) {
        if (message == null) return
        if (message.activityLocator != null && message.activity == null) {
            // The game-activity card is not loaded yet: it is asked for again.
            messagesViewModel.refreshMedia(message)
        } else if (message.from != 0L && message.from != preferencesHelper.userXuId) {
            // Taps on messages from others open the sender's profile; own messages and a zero
            // sender do nothing.
            analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.MESSAGE)
            navController.navigateSafely(
                ConversationFragmentDirections.actionConversationFragmentToAnotherUserFragment(message.from)
            )
        }
    }

    override fun onVoteDown(view: View?, message: WallMessage?) {}

    override fun onVoteUp(view: View?, message: WallMessage?) {}

    // endregion
}
