/*
 * Shows the message inbox as a sorted list backed by MessagesViewModel. Once the view exists, a
 * coroutine collects the view model's conversations stream while the view is at least STARTED and
 * asks for a load. Each SUCCESS value is copied into conversationsList, sorted and handed to
 * InboxAdapter. Tapping a row opens that conversation. A long press remembers the row and opens a
 * bottom sheet that either toggles its notifications or, after a yes/no dialog, leaves or deletes
 * it. Swipe-refresh, add-button and settings-view listeners are attached in onResume and removed
 * in onPause.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.InboxAdapter
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.model.MessagesInbox
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.AnimationHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.InboxItemView
import ar.com.lorvabex.xbox.ui.views.MessagesSettingsView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Collections

import kotlinx.coroutines.launch

import timber.log.Timber

class ConversationsFragment : BaseFragment() {

    /**
     * Request codes passed to the dialogs, bottom sheet and menu, so the shared callbacks
     * inherited from BaseFragment can tell which one answered.
     */
    companion object {
        private const val SETTINGS_DIALOG = 5006
        private const val CONVERSATION_BOTTOM_SHEET = 345
        /**
         * Menu.FIRST is 1, so this item id is 2000.
         */
        private const val SETTINGS_MENU = Menu.FIRST + 1999
        private const val DIALOG_LEAVE_CONVERSATION = 5632
    }

    private val messagesViewModel: MessagesViewModel by viewModels()
    private val args: ConversationsFragmentArgs by navArgs()
    private lateinit var recyclerView: RecyclerView
    private lateinit var fabAdd: FloatingActionButton
    private lateinit var swipeLayout: SwipeRefreshLayout
    /**
     * Last inbox received and rendered.
     */
    private var conversations: MessagesInbox? = null
    /**
     * Working list that is cleared, refilled and sorted on every render; the adapter gets a
     * separate copy, so clearing this one never alters the list the adapter holds.
     */
    private val conversationsList = arrayListOf<MessageInbox>()
    private lateinit var conversationsAdapter: InboxAdapter
    /**
     * Row from the most recent long press; the bottom sheet choice and the confirmation dialog
     * both act on it later.
     */
    private var selectedConversation: MessageInbox? = null
    /**
     * Reused for every long press and rebuilt from scratch each time.
     */
    private val conversationActions = arrayListOf<BottomSheetItem>()
    private var preferredColor: PreferredColor? = null
    private var messagesSettingsView: MessagesSettingsView? = null
    /**
     * When true, the next applied list scrolls to the top and the flag is cleared. It starts true
     * so the first load shows the top, and it is set again before manual and stale-data refreshes.
     */
    private var moveToTop = true

    override val resetColors = true

    /**
     * Dialogs take the preferred primary color when one is stored; otherwise they use the color
     * the caller supplied.
     */
    public override fun onShow(dialog: DialogInterface, buttonId: Int, color: Int) {
        if (preferredColor != null) {
            super.onShow(dialog, buttonId, preferredColor!!.primary)
        } else {
            super.onShow(dialog, buttonId, color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the base class already sees the navigation argument
        // during its own onCreate.
        fromMenu = args.fromMenu
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so a recreated view reattaches the same adapter and
        // its current list.
        conversationsAdapter = InboxAdapter(conversationListener)
        preferredColor = preferencesHelper.preferredColor
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_conversations, container, false)
        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(ItemListDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
        recyclerView.adapter = conversationsAdapter
        swipeLayout = view.findViewById(R.id.srl_container)
        fabAdd = view.findViewById(R.id.fab_add)
        // Starts hidden; onResume animates it in.
        fabAdd.hide()
        ResourcesHelper.setFabColor(fabAdd, preferredColor)

        return view
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.menu_messages)
        setSubtitle(null)

        unlockMenu()
        setActionBarColors(preferredColor)
    }

    /**
     * For the settings dialog, listeners are cleared on any earlier settings view and a new one is
     * built and kept for setListeners and clearListeners. Any other dialog id gets no custom view.
     */
    override fun getCustomDialogView(dialogId: Int): MessagesSettingsView? {
        when (dialogId) {
            SETTINGS_DIALOG -> {
                messagesSettingsView?.clearListeners()
                messagesSettingsView = MessagesSettingsView(requireContext())
                return messagesSettingsView
            }
        }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.messages, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Added in code after the menu is inflated, with an order of Menu.FIRST + 1.
        menu.add(Menu.NONE, SETTINGS_MENU, Menu.FIRST + 1, R.string.menu_settings)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                .setIcon(R.drawable.ic_settings)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == SETTINGS_MENU) {
            DialogHelper.showWithCustomView(activity, getString(R.string.messages_settings), R.string.ok, 0, 0, SETTINGS_DIALOG)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private val conversationListener = object : InboxItemView.OnConversationListener {
        override fun onItemClick(view: View, messageInbox: MessageInbox) {
            analytics.logNavigation(Analytics.Screen.MESSAGE, Analytics.Screen.MESSAGES)
            navController.navigateSafely(ConversationsFragmentDirections.actionConversationsFragmentToConversationFragment(messageInbox.primaryKey))
        }

        // Item ids 0 and 1 are read by onActionItemClicked: 0 toggles notifications and 1 leaves a
        // group or deletes a one-to-one conversation. The labels follow the row's current muted
        // and group state. Returning true consumes the long press.
        override fun onLongItemClick(view: View, messageInbox: MessageInbox): Boolean {
            conversationActions.clear()
            selectedConversation = messageInbox
            if (messageInbox.isMuted) {
                conversationActions.add(BottomSheetItem(0, R.drawable.ic_notifications_on, getString(R.string.unmute_group_notifications)))
            } else {
                conversationActions.add(BottomSheetItem(0, R.drawable.ic_notifications_off, getString(R.string.mute_group_notifications)))
            }
            if (messageInbox.isGroup) {
                conversationActions.add(BottomSheetItem(1, R.drawable.ic_leave_group, getString(R.string.leave_group)))
            } else {
                conversationActions.add(BottomSheetItem(1, R.drawable.ic_close, getString(R.string.delete_conversation)))
            }
            showBottomSheet(getString(R.string.actions), conversationActions, CONVERSATION_BOTTOM_SHEET)
            return true
        }
    }

    /**
     * Only the leave/delete confirmation is handled here; if no row was long-pressed, nothing
     * happens.
     */
    override fun onPositiveClick(dialogId: Int) {
        super.onPositiveClick(dialogId)
        if (dialogId == DIALOG_LEAVE_CONVERSATION) {
            selectedConversation?.let { messagesViewModel.leaveConversation(it) }
        }
    }

    /**
     * Id 0 acts at once. Id 1 only asks for confirmation, and the actual leave happens in
     * onPositiveClick. If no row is selected, the question falls back to the delete wording.
     */
    override fun onActionItemClicked(item: BottomSheetItem, code: Int) {
        super.onActionItemClicked(item, code)
        if (CONVERSATION_BOTTOM_SHEET == code) {
            if (item.id == 0) {
                selectedConversation?.let {
                    messagesViewModel.setNotification(it)
                }
            } else if (item.id == 1) {
                DialogHelper.show(activity, null,
                        if (selectedConversation?.isGroup == true) {
                            getString(R.string.leave_group_question)
                        } else {
                            getString(R.string.delete_conversation_question)
                        }, R.string.yes, R.string.no, 0, DIALOG_LEAVE_CONVERSATION)
            }
        }
    }

    /**
     * Undoes setListeners from onPause, so refresh and the add button don't act while the fragment
     * is paused.
     */
    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
        fabAdd.setOnClickListener(null)

        messagesSettingsView?.clearListeners()
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posted so the scroll runs after any pending layout pass.
        recyclerView.post {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels both child coroutines when the view drops below STARTED and
        // relaunches them on return. Collection therefore resumes and getConversations is called
        // again on every start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    messagesViewModel.conversations.collect { value -> handleConversations(value) }
                }
                launch {
                    messagesViewModel.getConversations()
                }
            }
        }
    }

    /**
     * An ERROR is first consumed in the view model, then passed to handleError. IDLE and any other
     * state leave the shown list untouched.
     */
    private fun handleConversations(value: ResponseValue<MessagesInbox, Int>) {
        Timber.d("Handle Conversations $value")
        when (value) {
            is ResponseValue.ERROR -> {
                messagesViewModel.consumeConversations()
                handleError(value.error)
            }
            ResponseValue.IDLE -> {
            }
            is ResponseValue.SUCCESS -> {
                renderConversations(value.value)
            }
            else -> {}
        }
    }

    private fun renderConversations(conversations: MessagesInbox) {
        this.conversations = conversations

        conversationsList.clear()
        conversationsList.addAll(conversations.messagesInbox)
        Collections.sort(conversationsList, Comparators.comparatorConversations)
        // The completion callback runs after the adapter applies the new list, so scrolling to
        // position 0 targets the new contents.
        conversationsAdapter.submitList(ArrayList(conversationsList)) {
            if (moveToTop) {
                moveToTop = false
                recyclerView.scrollToPosition(0)
            }
        }

        // Stale data stays on screen while a refresh is requested, and moveToTop is armed so the
        // refreshed result opens at the top.
        if (conversations.needsUpdate()) {
            moveToTop = true
            messagesViewModel.refreshConversations()
        }
    }

    override fun onResume() {
        super.onResume()
        AnimationHelper.showFab(fabAdd)
        setListeners()
    }

    override fun onPause() {
        super.onPause()
        AnimationHelper.hideFab(fabAdd)
        clearListeners()
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            // The spinner stops at once instead of waiting for the refresh result.
            swipeLayout.isRefreshing = false
            moveToTop = true
            messagesViewModel.refreshConversations()
        }
        fabAdd.setOnClickListener {
            analytics.logNavigation(Analytics.Screen.CREATE_PARTY, Analytics.Screen.MESSAGES)
            navController.navigateSafely(ConversationsFragmentDirections.actionConversationsFragmentToConversationCreateFragment())
        }

        // Null until the settings dialog has been opened at least once.
        messagesSettingsView?.setListeners()
    }
}
