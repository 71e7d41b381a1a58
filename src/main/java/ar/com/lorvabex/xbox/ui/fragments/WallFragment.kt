/*
 * Runs a community wall screen on top of the shared messaging base class. The wall view model
 * streams the group, its messages, the shortcuts and the emojis, and each handle method renders a
 * result only when its group id matches the one in the navigation arguments. Rendering the group
 * decides canPost, which gates sending, voting, the message action sheet and whether monitoring
 * starts; onStop ends monitoring, and the next render that allows posting starts it again. After
 * each messages list is applied, the view scrolls to the top after a post, or once to a message
 * named in the arguments, or once to the saved position. Outgoing messages take their quote and
 * recipients from shared fields that reset clears after each post, while picture uploads and
 * DALL-E requests run off the main thread.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.WallMessagesAdapter
import ar.com.lorvabex.xbox.adapters.WallShortcutsResultsAdapter
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.model.Shortcut
import ar.com.lorvabex.xbox.api.model.WallMessages
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.DallEResponse
import ar.com.lorvabex.xbox.model.Emoji
import ar.com.lorvabex.xbox.model.WallGroupSettings
import ar.com.lorvabex.xbox.model.WallShortcutResult
import ar.com.lorvabex.xbox.ui.views.MessageView
import ar.com.lorvabex.xbox.ui.views.RequestJoinView
import ar.com.lorvabex.xbox.ui.views.UserNameView
import ar.com.lorvabex.xbox.ui.views.WallMessageView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * A community wall: its messages (live through the wall view model), posting with pictures, GIFs
 * and DALL-E images, quotes, votes and reactions, joining a private wall, and the wall's menu
 * (members, edit, pin to notifications, mute, report).
 */
class WallFragment : BaseMessagingFragment(), MessageView.MessageViewListener {

    companion object {
        /**
         * These request codes tell the shared bottom-sheet and dialog callbacks which sheet or
         * dialog a click came from.
         */
        private const val MESSAGE_BOTTOM_SHEET = 9021
        private const val DIALOG_REPORT_MESSAGE = 9022
        private const val DIALOG_REPORT_COMMUNITY = 9023
        // Same request code as the base class's picture sheet, so its GIF branch runs.
        private const val PICTURE_BOTTOM_SHEET = 9005
        /**
         * This is the id of the GIF entry in the picture sheet; refreshPicture sends a fake click
         * on it.
         */
        private const val GIPHY_ACTION = 2
        /**
         * The trailing space matters. onSendClicked matches the text against the trimmed form, and
         * requestDalle removes this spaced form to leave the prompt.
         */
        private const val DALLE_COMMAND = "/dalle "
        /**
         * setDalleError maps these two codes to their own messages, and any other nonzero code
         * gets the generic message.
         */
        private const val DALLE_TOO_MANY_REQUESTS = 429
        private const val DALLE_DAILY_LIMIT = 403

        /**
         * These are the ids of the message action sheet entries, which onActionItemClicked matches
         * on.
         */
        private const val ACTION_QUOTE = 0
        private const val ACTION_REPLY_PRIVATE = 1
        private const val ACTION_COPY = 2
        private const val ACTION_PROFILE = 3
        private const val ACTION_REPORT = 4
    }

    private val args: WallFragmentArgs by navArgs()

    // by viewModels(), spelled out with the wall's own producers.
    private val wallViewModelOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { ownerFragment() }
    /**
     * The view model is created on first use in the store of whatever ownerFragment() returns, so
     * fragments that share that owner share one WallViewModel. The lazy owner is resolved once and
     * then reused by the store, extras and factory producers.
     */
    val wallViewModel: WallViewModel by createViewModelLazy(
        WallViewModel::class,
        { wallViewModelOwner.value.viewModelStore },
        WallFragmentExtrasProducer(null, wallViewModelOwner),
        WallFragmentFactoryProducer(this, wallViewModelOwner)
    )

    /**
     * Every handle method compares incoming group ids with this value, so results for another wall
     * are dropped.
     */
    val argGroupId: String get() = args.groupId

    /** Users the next message goes to (a quote or a private reply). */
    val recipients = arrayListOf<Profile>()
    /**
     * showRecipients fills this with one UserNameView per entry in recipients.
     */
    lateinit var layoutUsers: ViewGroup
    private lateinit var layoutTo: View
    private lateinit var requestJoinView: RequestJoinView

    private lateinit var adapter: WallMessagesAdapter
    private lateinit var shortcutsAdapter: WallShortcutsResultsAdapter
    /**
     * Per-group settings read through preferencesHelper: pin state, mute state and the saved
     * scroll position.
     */
    private lateinit var wallGroupSettings: WallGroupSettings

    /**
     * This stays null until the first successful group result. Until then the menu hides members
     * and report, and the join view, pin and community report do nothing.
     */
    private var wallGroup: WallGroup? = null
    /**
     * This is the last messages result. quote looks up the author's profile in its profilesMap.
     */
    private var wallMessages: WallMessages? = null
    /**
     * It is set only by a public quote, copied into the next posted message, and then cleared by
     * reset.
     */
    private var quotedMessage: WallMessage? = null
    /**
     * This is the message whose action sheet was opened last. Reports, reactions and sheet actions
     * all apply to it.
     */
    private var selectedMessage: WallMessage? = null
    private val messageActions = arrayListOf<BottomSheetItem>()
    /**
     * It is false until a group result says otherwise, which blocks sending, votes and the action
     * sheet in the meantime.
     */
    private var canPost = false
    /**
     * This flag keeps startMonitoringWall and stopMonitorWall paired: there is at most one start
     * per stop, even when group results repeat.
     */
    private var monitoring = false
    /**
     * These are one-shot flags for this fragment instance. They keep openMembers from repeating on
     * later group results, and the list from jumping again when later message lists arrive.
     */
    private var membersOpened = false
    private var messageShown = false
    private var positionRestored = false

    private val userXuId get() = preferencesHelper.userXuId

    override fun onCreate(savedInstanceState: Bundle?) {
        showGiphy = true
        super.onCreate(savedInstanceState)
        wallGroupSettings = WallGroupSettings.getInstance(preferencesHelper)
        adapter = WallMessagesAdapter(this)
        adapter.myUserXuId = userXuId
        shortcutsAdapter = WallShortcutsResultsAdapter(requireContext())
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base layout is required here, and the !! throws if the base class returns no view.
        val view = super.onCreateCustomView(inflater, parent, savedInstanceState)!!
        layoutUsers = view.findViewById(R.id.layoutUsers)
        layoutTo = view.findViewById(R.id.layoutTo)
        requestJoinView = view.findViewById(R.id.request_join_view)
        recyclerView.adapter = adapter
        // Typing a shortcut such as "/gg" offers its text.
        txtMessage.setAdapter(shortcutsAdapter)
        // Suggestions appear from the second typed character, so "/g" already lists matching
        // shortcuts.
        txtMessage.threshold = 2
        // The shimmer stays until a group error, a messages result that can hide it, or a group
        // the user cannot post to.
        showShimmer()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Each block runs while the view is at least in the given state. It is cancelled when the
        // view drops below that state and started again when it comes back.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) { observeWallCreated(this@WallFragment) }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeWallStarted(this@WallFragment) }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { launchWallObservers(this) }
        }
        // handleShare runs after the base view setup, so txtMessage and the attachment handling
        // are ready.
        handleShare()
    }

    /**
     * Text or a picture shared from another app (through the wall groups list) goes into the
     * message box once.
     */
    private fun handleShare() {
        val intent = requireActivity().intent
        // Any launch action other than ACTION_SEND leaves the message box untouched.
        if (!Intent.ACTION_SEND.equals(intent.action, ignoreCase = true)) return
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { txtMessage.setText(it) }
        BundleHelper.fromBundle<Uri>(intent.extras, Intent.EXTRA_STREAM)?.let { saveImage(it, true) }
        // Clearing the action is what makes the share one-time, because the next onViewCreated
        // stops at the check above.
        intent.action = null
    }

    override fun onStop() {
        super.onStop()
        // While the wall is shown it is "active" and its notifications are held back.
        if (monitoring) {
            monitoring = false
            wallViewModel.stopMonitorWall(argGroupId)
        }
    }

    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)
        // The generic wall title is shown until the group loads.
        setTitle(wallGroup?.name ?: getString(R.string.menu_wall))
        setSubtitle(wallGroup?.description)
        setActionBarColors(getWallColor())
        lockMenu()
    }

    private fun getWallColor(): Int {
        // The group's color is used unless it is empty. Before the group loads, or when its color
        // is empty, the color from the navigation arguments is used instead. The activity's accent
        // color is passed alongside it to ResourcesHelper.
        val color = wallGroup?.color?.takeIf { it.isNotEmpty() } ?: args.groupColor
        return ResourcesHelper.getColor(color, ResourcesHelper.getAccentColor(requireActivity()))
    }

    // region Observers

    fun handleWallGroup(value: ResponseValue<WallGroup, Int>) {
        Timber.d("Handle WallGroup $value")
        // Any other ResponseValue state does nothing.
        when (value) {
            is ResponseValue.SUCCESS -> {
                if (value.value.groupId != argGroupId) return
                renderWallGroup(value.value)
            }
            is ResponseValue.ERROR -> {
                // The error is consumed in the view model before it is shown, and the shimmer is
                // hidden.
                wallViewModel.consumeWallGroup()
                hideShimmer()
                handleError(value.error)
            }
            else -> {}
        }
    }

    private fun renderWallGroup(group: WallGroup) {
        wallGroup = group
        setTitle(group.name)
        setSubtitle(group.description)
        val color = getWallColor()
        setActionBarColors(color)
        // The menu is rebuilt so that the members, edit and report items follow the group that has
        // just loaded.
        invalidateOptionsMenu()

        // Private walls are open to their members and owner only.
        canPost = group.isGeneral || !group.inviteOnly || group.isMember(userXuId) || group.isOwner(userXuId)
        if (canPost) {
            requestJoinView.gone()
            checkMessageLayout()
            // Repeated group results pass here without starting a second monitor.
            if (!monitoring) {
                monitoring = true
                wallViewModel.startMonitoringWall(argGroupId)
            }
        } else {
            hideShimmer()
            hideReply()
            requestJoinView.visible()
            requestJoinView.setButtonColor(color)
            requestJoinView.setText(
                if (group.isRequested(userXuId)) R.string.request_join_awaiting else R.string.request_join
            )
        }

        // The members screen opens at most once per fragment instance, on the first group render,
        // and only when the arguments ask for it.
        if (args.openMembers && !membersOpened) {
            membersOpened = true
            openMembers()
        }
    }

    fun handleWallMessages(value: ResponseValue<WallMessages, Int>) {
        when (value) {
            is ResponseValue.SUCCESS -> {
                if (value.value.groupId != argGroupId) return
                renderWallMessages(value.value)
            }
            is ResponseValue.ERROR -> {
                wallViewModel.consumeWallMessages()
                hideShimmer()
                // posting is cleared so that a failed post does not make a later list scroll to
                // the top.
                posting = false
                handleError(value.error)
            }
            else -> {}
        }
    }

    private fun renderWallMessages(messages: WallMessages) {
        wallMessages = messages
        // The shimmer is hidden when the result is valid or the user can post, so it stays only
        // for an invalid result on a wall the user cannot post to.
        if (messages.isValid() || canPost) hideShimmer()
        adapter.setProfiles(messages.profilesMap)
        val list = messages.getWallMessages()
            .onEach { it.canInteract = canPost }
            .sortedWith(Comparators.comparatorWallMessagesDesc)
        // The callback runs after the new list is applied, so the positions refer to it. Only one
        // branch runs per list, in this priority: own post, then linked message, then saved
        // position.
        adapter.submitList(list) {
            if (posting) {
                posting = false
                recyclerView.scrollToPosition(0)
            } else if (!messageShown && args.messageId != null) {
                showMessage(list, args.messageId!!)
            } else if (!positionRestored) {
                restorePosition(list)
            }
        }
    }

    private fun showMessage(list: List<WallMessage>, messageId: String) {
        // If the message is not in the list, messageShown stays false and the next list tries
        // again.
        val position = list.indexOfFirst { it.messageId == messageId }
        if (position < 0) return
        messageShown = true
        positionRestored = true
        recyclerView.scrollToPosition(position)
        // The glow is posted so that it runs after the scroll, when the row's view holder can
        // exist.
        recyclerView.post {
            (recyclerView.findViewHolderForAdapterPosition(position)?.itemView as? MessageView)?.glow()
        }
    }

    private fun restorePosition(list: List<WallMessage>) {
        // An empty list leaves positionRestored false, so a later non-empty list can still
        // restore.
        if (list.isEmpty()) return
        positionRestored = true
        // If the saved id is missing from the list, nothing scrolls, but the position still counts
        // as restored.
        val position = list.indexOfFirst { it.messageId == wallGroupSettings.getWallPositionId(argGroupId) }
        if (position >= 0) {
            linearLayoutManager.scrollToPositionWithOffset(position, wallGroupSettings.getWallPositionOffset(argGroupId))
        }
    }

    fun handleWallShortcuts(value: ResponseValue<RemoteFile<Shortcut>, Int>) {
        when (value) {
            is ResponseValue.SUCCESS -> {
                // Each shortcut becomes a result that carries its text twice, and the sorted list
                // is handed over as the adapter's full item set.
                shortcutsAdapter.setAllItems(
                    value.value.data
                        .map { WallShortcutResult(it.shortcut, it.text, it.text) }
                        .sortedWith(wallShortcutTextOrder)
                )
            }
            is ResponseValue.ERROR -> wallViewModel.consumeShortcuts()
            else -> {}
        }
    }

    fun handleEmojis(value: ResponseValue<RemoteFile<Emoji>, Int>) {
        when (value) {
            // The message box turns ":text" codes into these emojis.
            is ResponseValue.SUCCESS -> emojisHelper.setEmojis(value.value.data.associateBy { it.text })
            is ResponseValue.ERROR -> wallViewModel.consumeEmojis()
            else -> {}
        }
    }

    // endregion

    // region Menu

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.wall, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val group = wallGroup
        // Members is hidden for the general wall and until the group loads. Edit appears only for
        // the owner, and report only for a loaded group the user does not own.
        menu.findItem(R.id.mnu_members)?.isVisible = group != null && !group.isGeneral
        menu.findItem(R.id.mnu_edit)?.isVisible = group?.isOwner(userXuId) == true
        // The pin and mute titles show the opposite of the current setting, so a tap flips it.
        menu.findItem(R.id.mnu_pin)?.setTitle(
            if (wallGroupSettings.isPinned(argGroupId)) R.string.unpin_wall else R.string.pin_wall
        )
        menu.findItem(R.id.mnu_mute)?.setTitle(
            if (wallGroupSettings.isMuted(argGroupId)) R.string.wall_unmute else R.string.wall_mute
        )
        menu.findItem(R.id.mnu_report)?.isVisible = group != null && !group.isOwner(userXuId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mnu_members -> {
                openMembers()
                return true
            }
            R.id.mnu_edit -> {
                analytics.logNavigation(Analytics.Screen.ADD_EDIT_WALL_GROUP, Analytics.Screen.WALL_GROUP)
                navController.navigateSafely(
                    WallFragmentDirections.actionWallFragmentToAddEditWallGroupFragment(argGroupId)
                )
                return true
            }
            R.id.mnu_pin -> {
                togglePin()
                return true
            }
            R.id.mnu_mute -> {
                // The mute setting is flipped, and invalidateOptionsMenu then refreshes its title.
                wallGroupSettings.setMuted(argGroupId, !wallGroupSettings.isMuted(argGroupId))
                invalidateOptionsMenu()
                return true
            }
            R.id.mnu_report -> {
                DialogHelper.show(
                    activity, getString(R.string.report_community_title),
                    getString(R.string.report_community_message), R.string.yes, R.string.no, 0,
                    DIALOG_REPORT_COMMUNITY
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openMembers() {
        analytics.logNavigation(Analytics.Screen.WALL_GROUP_MEMBERS, Analytics.Screen.WALL_GROUP)
        navController.navigateSafely(
            WallFragmentDirections.actionWallFragmentToWallGroupMembersFragment(argGroupId)
        )
    }

    private fun togglePin() {
        // Before the group loads, togglePin does nothing, so neither the setting nor the
        // notification changes.
        val group = wallGroup ?: return
        val pinned = !wallGroupSettings.isPinned(argGroupId)
        wallGroupSettings.setPinned(argGroupId, pinned)
        invalidateOptionsMenu()
        val notificationHelper = app.notificationHelper
        // The pinned notification loads the group's picture, so it is built off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            if (pinned) {
                notificationHelper.showPinnedWall(group)
            } else {
                notificationHelper.removePinnedWall(group.groupId)
            }
        }
    }

    override fun onPositiveClick(requestCode: Int) {
        super.onPositiveClick(requestCode)
        when (requestCode) {
            DIALOG_REPORT_MESSAGE -> {
                // Reporting a message needs both the group and a selected message, and it does
                // nothing if either is missing.
                val group = wallGroup ?: return
                selectedMessage?.let {
                    wallViewModel.report(group, it)
                    showSuccess(getString(R.string.report_message_success))
                }
            }
            DIALOG_REPORT_COMMUNITY -> {
                wallGroup?.let {
                    wallViewModel.report(it)
                    showSuccess(getString(R.string.report_community_success))
                }
            }
        }
    }

    // endregion

    // region Sending

    override fun onSendClicked() {
        // Nothing is sent on a wall the user cannot post to.
        if (!canPost) return
        val text = txtMessage.text.toString().trim()
        val current = attachment
        // An empty message is not sent.
        if (text.isEmpty() && current == null) return
        // For example, "/dalle a red car" with no attachment and DALL-E enabled goes to
        // requestDalle. The same text with a picture attached is posted as plain text.
        if (current == null && text.startsWith(DALLE_COMMAND.trim()) && serverParameters.dalleEnabled) {
            requestDalle(text)
            return
        }
        hideKeyboard()
        val path = current?.imageUrl
        // Only a local picture with a path is uploaded first. Every other case is posted directly
        // with the current attachment.
        if (current != null && current.local && path != null) {
            // Local pictures are uploaded first; giphy ones are already links.
            DialogHelper.showProgress(activity, null, getString(R.string.please_wait))
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val url: String? = wallViewModel.uploadAttachment(path)
                withContext(Dispatchers.Main) {
                    // A null or empty url shows the image error; otherwise finishImageMessage
                    // continues the post on the main thread.
                    if (url.isNullOrEmpty()) showWallImageError() else finishImageMessage(url)
                }
            }
        } else {
            finishSendingMessage(text)
        }
    }

    fun finishSendingMessage(text: String) {
        val quote = quotedMessage
        // Recipients are reduced to their user ids, and update starts equal to the send time.
        val message = WallMessage().also {
            it.groupId = argGroupId
            it.userXuId = userXuId
            it.gamerTag = preferencesHelper.gamerTag
            it.message = text.trim()
            it.attachment = attachment
            it.quote = quote
            it.recipients = recipients.map { profile -> profile.userXuId }.toMutableList()
            it.timestamp = System.currentTimeMillis()
            it.update = it.timestamp
        }
        // posting makes the next applied messages list scroll to the top, unless an error clears
        // it first.
        posting = true
        wallViewModel.postMessage(message)
        // reset runs right after the message is handed to the view model, so the next message
        // starts without the quote or recipients.
        reset()
    }

    private fun requestDalle(text: String) {
        // For example, "/dalle a red car" gives the prompt "a red car", while "/dalle " alone
        // gives an empty prompt and nothing is requested.
        val prompt = txtMessage.text.toString().replace(DALLE_COMMAND, "").trim()
        if (prompt.isEmpty()) return
        hideKeyboard()
        DialogHelper.showProgress(activity, null, getString(R.string.please_wait))
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val response: DallEResponse? = wallViewModel.dalle(prompt)
            withContext(Dispatchers.Main) {
                // A null response is reported as -1, which falls into the generic error branch.
                if (response == null) setDalleError(-1) else applyDallEResponse(response)
            }
        }
    }

    /**
     * 0 only clears the pending request; any other code is reported.
     */
    fun setDalleError(error: Int = 0) {
        // The progress dialog is hidden and the message box re-enabled whatever the code is.
        DialogHelper.hideProgress(activity)
        txtMessage.isEnabled = true
        when (error) {
            0 -> {}
            DALLE_DAILY_LIMIT -> showError(getString(R.string.dalle_daily_limit_reached))
            DALLE_TOO_MANY_REQUESTS -> showError(getString(R.string.dalle_too_many_requests))
            else -> showError(getString(R.string.dalle_generic_error))
        }
    }

    override fun reset() {
        super.reset()
        quotedMessage = null
        recipients.clear()
        showRecipients()
    }

    private fun showRecipients() {
        // The row is rebuilt from scratch on every call, so removals show as well.
        layoutUsers.removeAllViews()
        recipients.forEach { profile ->
            layoutUsers.addView(UserNameView(requireContext()).apply {
                setData(profile)
                // Tapping a user drops it; with nobody left the quote goes too.
                setOnClickListener {
                    recipients.remove(profile)
                    if (recipients.isEmpty()) quotedMessage = null
                    showRecipients()
                }
            })
        }
        // The "to" row is visible only while there is at least one recipient.
        layoutTo.visibleOrGone(recipients.isNotEmpty())
    }

    private fun quote(message: WallMessage, private: Boolean) {
        // The author comes from the profiles of the last messages result and is null before one
        // arrives.
        val author = wallMessages?.profilesMap?.get(message.userXuId)
        recipients.clear()
        quotedMessage = null
        // Recipients and the quote were already cleared above, so a failed quote leaves neither in
        // place.
        if (author == null || message.messageId.isEmpty()) {
            showQuoteFailure()
            return
        }
        recipients.add(author)
        showRecipients()
        showKeyboard(txtMessage)
        // A private reply keeps only the author as recipient and carries no quoted message or
        // picture.
        if (private) return
        val imageUrl = message.attachment?.imageUrl
        quotedMessage = quoteOf(message)
        if (imageUrl == null) return
        // A quoted picture is attached again to the reply instead of being kept in the quote.
        val mime = message.attachment?.mime
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // For example, a mime of "image/png" uses getCacheFile(true), "image/jpeg" uses
            // getCacheFile(false), and a GIF uses its own cache file.
            val file = if ("image/gif".equals(mime, true)) {
                filesHelper.cacheFileGIF
            } else {
                filesHelper.getCacheFile("image/png".equals(mime, true))
            }
            val downloaded = filesHelper.downloadFile(imageUrl, file, true)
            withContext(Dispatchers.Main) {
                if (downloaded) applyQuoteImage(file) else showQuoteFailure()
            }
        }
    }

    /**
     * A flat copy of the quoted message: no quote of its own, picture, votes or reactions.
     */
    private fun quoteOf(message: WallMessage) = WallMessage().also {
        it.messageId = message.messageId
        it.groupId = message.groupId
        it.userXuId = message.userXuId
        it.gamerTag = message.gamerTag
        it.timestamp = message.timestamp
        // For example, with imageUrl U, the text "nice - U" becomes "nice". Without an attachment
        // url the text is copied unchanged, and null text stays null.
        it.message = message.attachment?.imageUrl?.let { url -> message.message?.replace(" - $url", "") }
            ?: message.message
    }

    override fun refreshPicture() {
        // Another GIF is picked in place of the current one.
        onActionItemClicked(BottomSheetItem(GIPHY_ACTION, 0, getString(R.string.giphy_name)), PICTURE_BOTTOM_SHEET)
    }

    override fun giphyAttachmentCreated() {
        // With no attachment, nothing is set.
        attachment?.let { setGifImageAttachment(it) }
    }

    override fun onImageDeleted() {
        resetDalleError()
    }

    // endregion

    // region Scroll

    override fun setScrollPosition() {
        // This can run before the adapter exists, or with an empty list, and then saves nothing.
        if (!::adapter.isInitialized || adapter.itemCount == 0) return
        val position = linearLayoutManager.findFirstVisibleItemPosition()
        if (position < 0 || position >= adapter.itemCount) return
        // The offset is the top of the first visible row in pixels, or 0 if its view is not found.
        // restorePosition passes both values back to scrollToPositionWithOffset.
        val offset = linearLayoutManager.findViewByPosition(position)?.top ?: 0
        wallGroupSettings.setWallPositionId(argGroupId, adapter.currentList[position].messageId)
        wallGroupSettings.setWallPositionOffset(argGroupId, offset)
    }

    override fun positionScroll() {
        // The jump to the top is skipped while the user is scrolling or the list is empty.
        if (!isScrolling && ::adapter.isInitialized && adapter.itemCount > 0) {
            recyclerView.scrollToPosition(0)
        }
    }

    // endregion

    // region Message actions

    override fun onItemClick(view: View?, message: WallMessageView?) {
        // No action sheet opens on a wall the user cannot post to.
        if (message == null || !canPost) return
        val wallMessage = message.wallMessage
        selectedMessage = wallMessage
        messageActions.clear()
        messageActions.add(BottomSheetItem(ACTION_QUOTE, 0, getString(R.string.wall_quote)))
        // For example, the user's own message with text gets quote and copy. Another user's
        // message with only an image gets quote, private reply, profile and report.
        if (wallMessage.userXuId != userXuId) {
            messageActions.add(BottomSheetItem(ACTION_REPLY_PRIVATE, 0, getString(R.string.wall_reply_private)))
        }
        if (!wallMessage.message.isNullOrEmpty()) {
            messageActions.add(BottomSheetItem(ACTION_COPY, 0, getString(R.string.wall_copy)))
        }
        if (wallMessage.userXuId != userXuId) {
            messageActions.add(BottomSheetItem(ACTION_PROFILE, 0, getString(R.string.view_member_profile)))
            messageActions.add(BottomSheetItem(ACTION_REPORT, 0, getString(R.string.menu_report)))
        }
        // The reactions row is shown above the actions.
        showBottomSheet(getString(R.string.actions), null, messageActions, MESSAGE_BOTTOM_SHEET, true)
    }

    override fun onActionItemClicked(action: BottomSheetItem, requestCode: Int) {
        super.onActionItemClicked(action, requestCode)
        // The base class has already handled the click above. Clicks from other sheets, such as
        // the picture sheet, stop here.
        if (requestCode != MESSAGE_BOTTOM_SHEET) return
        // The sheet acts on the message stored when it was opened, and does nothing if there is
        // none.
        val message = selectedMessage ?: return
        when (action.id) {
            ACTION_QUOTE -> quote(message, false)
            ACTION_REPLY_PRIVATE -> quote(message, true)
            ACTION_COPY -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, message.message))
                showSuccess(getString(R.string.wall_message_copied))
            }
            ACTION_PROFILE -> {
                analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.WALL_GROUP)
                navController.navigateSafely(
                    WallFragmentDirections.actionWallFragmentToAnotherUserFragment(message.userXuId)
                )
            }
            ACTION_REPORT -> DialogHelper.show(
                activity, getString(R.string.report_message_title),
                getString(R.string.report_message_message), R.string.yes, R.string.no, 0,
                DIALOG_REPORT_MESSAGE
            )
        }
    }

    override fun onActionReactionItemClicked(emoji: String) {
        super.onActionReactionItemClicked(emoji)
        // The reaction goes to the message whose sheet was opened last, and nothing is sent if
        // there is none.
        selectedMessage?.let { wallViewModel.addReaction(it.messageId, emoji) }
    }

    override fun onAttachmentClick(image: ImageView?, message: WallMessage?) {
        val url = message?.attachment?.imageUrl ?: return
        // The caption is the attachment's prompt when present; otherwise it is the text with the "
        // - url" suffix removed, as in quoteOf.
        showImage(
            url,
            message.attachment?.prompt ?: message.message?.replace(" - $url", ""),
            title = message.gamerTag,
            source = Analytics.Screen.WALL_GROUP
        )
    }

    /**
     * This is left empty because the wall acts only on the WallMessage callbacks.
     */
    override fun onAttachmentClick(
        image: ImageView?,
        message: Message,
        contentUrl: String?,
        activityName: String?
    ) {}

    override fun onAchievementClick(
        view: View?,
        message: Message?,
        contentUrl: String?,
        imageUrl: String?,
        activityNameString: String?,
        achievementNameString: String?
    ) {}

    override fun onItemClick(view: View?, message: Message?) {}

    override fun onVoteDown(view: View?, message: WallMessage?) {
        // Votes are sent as -1 or 1 and are ignored when the user cannot post.
        if (message != null && canPost) wallViewModel.vote(message.messageId, -1)
    }

    override fun onVoteUp(view: View?, message: WallMessage?) {
        if (message != null && canPost) wallViewModel.vote(message.messageId, 1)
    }

    // endregion

    override fun setListeners() {
        super.setListeners()
        requestJoinView.setOnClickListener {
            // Before the group loads, a tap does nothing. After that it toggles between sending a
            // join request and cancelling the pending one.
            wallGroup?.let { group ->
                if (group.isRequested(userXuId)) {
                    wallViewModel.cancelPendingRequest(group)
                } else {
                    wallViewModel.requestJoin(group)
                }
            }
        }
    }

    override fun clearListeners() {
        super.clearListeners()
        // The listener is cleared to match setListeners, so the view no longer holds a lambda that
        // captures the fragment.
        requestJoinView.setOnClickListener(null)
    }
}
