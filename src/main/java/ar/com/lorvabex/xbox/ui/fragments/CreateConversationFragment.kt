/*
 * Lets the user pick one or more friends and then opens or starts a conversation with them. Friend
 * data arrives through FriendsViewModel's flow and is filtered to isFriend profiles, sorted by
 * display name into friendsList, and shown by the adapter as a copy. Tapping a row flips that
 * profile's selected flag and refreshes the menu, so the next item shows only while something is
 * selected. Pressing next sends one user to getConversationForUser or several to createGroup. The
 * conversation flow's result then replaces this screen with the conversation screen or shows an
 * error.
 */
package ar.com.lorvabex.xbox.ui.fragments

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionInflater
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.SimpleFriendsAdapter
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.Friends
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.FriendsViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import kotlinx.coroutines.launch
import timber.log.Timber

class CreateConversationFragment : BaseFragment() {
    private val friendsViewModel: FriendsViewModel by viewModels()
    private val messagesViewModel: MessagesViewModel by viewModels()
    private val friendsList = ArrayList<Profile>()
    private lateinit var friends: Friends
    /**
     * Set only when a single friend is chosen; the NO_CONVERSATION branch reads it to open a
     * conversation by user id, and it keeps its old value for group requests.
     */
    private var selectedUserXuId: Long = 0

    private lateinit var simpleFriendsAdapter: SimpleFriendsAdapter
    private lateinit var recyclerView: RecyclerView

    override val resetColors: Boolean = true

    private val friendItemListener = object : FriendView.FriendItemListener {
        override fun onFavorite(view: View, friend: Profile) {
        }

        override fun onImageClick(view: View, friend: Profile) {
        }

        override fun onItemClick(view: View, friend: Profile) {
            // The flag is stored on the Profile inside friendsList, so a new ArrayList copy is
            // submitted, and invalidateOptionsMenu reruns onPrepareOptionsMenu to show or hide the
            // next item.
            friend.selected = friend.selected.not()
            simpleFriendsAdapter.submitList(ArrayList(friendsList))
            invalidateOptionsMenu()
        }

        override fun onLongItemClick(view: View, friend: Profile): Boolean {
            return false
        }
    }


    /**
     * Exactly one profile looks up that user's conversation; any other count goes to createGroup
     * with every xuid, for example two selected friends give createGroup([xuidA, xuidB]).
     */
    private fun getConversation(list: List<Profile>) {
        if (list.size == 1) {
            selectedUserXuId = list.first().userXuId
            messagesViewModel.getConversationForUser(selectedUserXuId)
        } else {
            messagesViewModel.createGroup(list.map { it.userXuId })
        }
    }

    private fun getConversationFailed(error: Int) {
        when (error) {
            // The single chosen user has no conversation yet, so this picker is popped and the
            // conversation screen is opened by user id rather than by inbox key.
            ErrorHelper.NO_CONVERSATION -> {
                navController.popBackStack()
                navController.navigateSafely(
                    R.id.conversationFragment,
                    ConversationFragmentArgs(
                        userXuId = selectedUserXuId.toString()
                    ).toBundle()
                )
            }

            // Partial group results show the message ErrorHelper maps for that code; all other
            // codes fall back to one generic string.
            ErrorHelper.SOME_USERS_INVITED, ErrorHelper.SOME_USERS_FAILED -> {
                showError(ErrorHelper.getError(error))
            }

            else -> {
                showError(getString(R.string.cant_send_messages_to_user))
            }
        }
    }

    private fun getConversationSuccess(inbox: MessageInbox) {
        // Popping first means Back from the conversation skips this picker.
        navController.popBackStack()
        navController.navigateSafely(
            R.id.conversationFragment,
            ConversationFragmentArgs(
                primaryKey = inbox.primaryKey
            ).toBundle()
        )
    }

    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)

        setTitle(R.string.start_conversation)
        setSubtitle(null)
        lockMenu()
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posted so the scroll runs after any pending layout of the list.
        recyclerView.post {
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        simpleFriendsAdapter = SimpleFriendsAdapter(friendItemListener)

        enterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_create_conversation, parent, false)

        recyclerView = root.findViewById(R.id.items)
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        recyclerView.adapter = simpleFriendsAdapter

        recyclerView.addItemDecoration(
            ItemDecorator(
                resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
            )
        )

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mnu_next -> {
                val selectedFriend = friendsList.filter { it.selected }
                getConversation(selectedFriend)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Index 0 is taken to be the item inflated from R.menu.next; it stays hidden until at
        // least one friend is selected.
        val menuItem = menu.getItem(0)
        menuItem.isVisible = friendsList.any { it.selected }
    }

    override fun onStop() {
        super.onStop()

        // Clears the flags on the shared Profile objects so the picker starts with nothing
        // selected; the adapter is not resubmitted here.
        friendsList.forEach { it.selected = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both flows are collected only while the view is STARTED, and collection restarts
            // each time it returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    friendsViewModel.friends.collect(::handleFriends)
                }
                launch {
                    messagesViewModel.conversation.collect(::handleConversation)
                }
            }
        }
        // The friends to pick from, also when this screen is reached before the friends list.
        friendsViewModel.getFriends()
    }

    private fun handleConversation(value: ResponseValue<MessageInbox, Int>) {
        Timber.d("Handle Conversation $value")
        // Every conversation value is consumed, IDLE included, before it is dispatched, unlike
        // friends where only errors are.
        messagesViewModel.consumeConversation()

        when (value) {
            is ResponseValue.ERROR -> {
                getConversationFailed(value.error)
            }

            ResponseValue.IDLE -> {

            }

            is ResponseValue.SUCCESS -> {
                getConversationSuccess(value.value)
            }
        }
    }

    private fun handleFriends(value: ResponseValue<Friends, Int>) {
        Timber.d("Handle Friends $value")

        when (value) {
            is ResponseValue.ERROR -> {
                // Only errors are consumed; a SUCCESS value is left in place and rendered each
                // time it is collected.
                friendsViewModel.consumeFriends()
            }

            ResponseValue.IDLE -> {

            }

            is ResponseValue.SUCCESS -> {
                renderFriends(value.value)
            }
        }
    }

    private fun renderFriends(friends: Friends) {
        this.friends = friends
        sortFriends()
    }

    private fun sortFriends() {
        // An empty map keeps the previous friendsList and adapter contents instead of clearing
        // them.
        if (friends.friendsAccount.isEmpty())
            return

        friendsList.clear()
        friendsList.addAll(friends.friendsAccount.values.filter { it.isFriend })
        // Case-insensitive, so "alice" sorts before "Bob".
        friendsList.sortWith(Comparator { o1: Profile, o2: Profile ->
            o1.displayName.compareTo(o2.displayName, true)
        })

        simpleFriendsAdapter.submitList(ArrayList(friendsList))
    }

}
