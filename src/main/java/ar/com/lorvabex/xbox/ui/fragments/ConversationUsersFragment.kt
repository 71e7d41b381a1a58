/*
 * Shows the members of one group conversation in a list and lets the user open a member's profile,
 * mark or unmark them as a favorite, or, if the current user owns the conversation, kick them.
 * When the view is created it starts collecting the view model's conversation stream and then
 * requests the conversation for the group id from the navigation arguments. Each successful result
 * rebuilds the member list. A tap stores the chosen profile, and the bottom sheet and confirmation
 * dialog callbacks later act on that stored profile, matching their results by request code.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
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
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.ConversationUsersAdapter
import ar.com.lorvabex.xbox.api.db.entities.MessageInbox
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import kotlinx.coroutines.launch
import timber.log.Timber

class ConversationUsersFragment : BaseFragment() {
  private val args : ConversationUsersFragmentArgs by navArgs()

  private val messagesViewModel: MessagesViewModel by viewModels()

  private lateinit var recyclerView : RecyclerView
  private lateinit var usersAdapter: ConversationUsersAdapter

  private val profilesList = ArrayList<Profile>()

  private val profileActions = ArrayList<BottomSheetItem>()

  /**
   * Set on every tap and never cleared, so the bottom sheet and kick dialog callbacks act on the
   * member tapped most recently.
   */
  private var selectedProfile: Profile? = null
  private var selectedProfileView: View? = null

  /**
   * Recomputed on each successful conversation result; it decides whether a tap opens the action
   * sheet or goes straight to the profile.
   */
  private var owner = false

  private val profileItemListener = object : FriendView.FriendItemListener {

    override fun onImageClick(imageView: View, friend: Profile) {
      friend.displayPicRaw?.let {
        showImage(it, friend.displayName, source = Analytics.Screen.MESSAGE_MEMBERS)
      }
    }

    override fun onItemClick(view: View, friend: Profile) {
      selectedProfile = friend
      selectedProfileView = view
      if (owner) {
        profileActions.clear()
        // The ids 0 and 1 are what onActionItemClicked matches on, so they must change together
        // with that when.
        profileActions.add(BottomSheetItem(0, R.drawable.ic_people, getString(R.string.view_profile)))
        profileActions.add(BottomSheetItem(1, R.drawable.ic_people_remove, getString(R.string.kick_user)))
        showBottomSheet(friend.displayName, profileActions, PROFILE_BOTTOM_SHEET_ID)
      } else {
        navigateToProfile()
      }
    }

    // Reports the long press as handled without doing anything else.
    override fun onLongItemClick(view: View, friend: Profile) = true

    override fun onFavorite(view: View, friend: Profile) {
      // The message and the view model call are both chosen from the flag as it is before the
      // change: a current favorite is removed, and any other member is added.
      if (friend.favorite) {
        showSuccess(getString(R.string.user_removed_favorites).format(friend.displayName))
        this@ConversationUsersFragment.messagesViewModel.deleteFavorite(args.groupId,  friend.userXuId)
      } else {
        showSuccess(getString(R.string.user_added_favorites).format(friend.displayName))
        this@ConversationUsersFragment.messagesViewModel.insertFavorite(args.groupId, friend.userXuId)
      }
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The adapter is created here rather than with the view, so it survives view recreation and is
    // simply reattached to each new RecyclerView.
    usersAdapter = ConversationUsersAdapter(profileItemListener)
  }

  override fun setActionBar(actionBar: ActionBar) {
    super.setActionBar(actionBar)
    setTitle(R.string.message_users)
    setSubtitle(null)
  }

  override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(R.layout.fragment_conversation_users, container, false)
    recyclerView = v.findViewById(R.id.items)
    recyclerView.run {
      setHasFixedSize(false)
      layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
      addItemDecoration(ItemListDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
      adapter = usersAdapter
    }
    return v
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Collection runs only while the view is at least STARTED and restarts each time it returns to
    // that state.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        messagesViewModel.conversation.collect {
          handleConversation(it)
        }
      }
    }

    // The result is not returned here; it arrives through the conversation flow collected above.
    messagesViewModel.getConversation(args.groupId)
  }

  private fun setProfiles(inbox: MessageInbox) {
    owner = (inbox.isOwner(preferencesHelper.userXuId))
    profilesList.clear()
    // The current user is not listed among the conversation members
    profilesList.addAll(inbox.getCurrentUsers().filter {
      it.userXuId != preferencesHelper.userXuId
    })
    // A fresh copy is submitted, so the later clear and addAll on profilesList cannot alter the
    // list the adapter holds.
    usersAdapter.submitList(ArrayList(profilesList))
  }

  private fun handleConversation(value: ResponseValue<MessageInbox, Int>) {
    Timber.d("Handle Conversation $value")
    // Consumption is requested before the value is inspected, for every variant, including errors.
    messagesViewModel.consumeConversation()
    when (value) {
      is ResponseValue.ERROR -> {
        handleError(value.error)
      }
      is ResponseValue.SUCCESS -> {
        setProfiles(value.value)
      }
      else -> {
        // Nothing to do here
      }
    }
  }

  private fun navigateToProfile() {
    selectedProfile?.let {
      analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.MESSAGE_MEMBERS)
      val direction = ConversationUsersFragmentDirections.actionMessageUsersFragmentToAnotherUserFragment(it.userXuId)
      navController.navigateSafely(direction)
    }
  }

  override fun onActionItemClicked(item: BottomSheetItem, requestCode: Int) {
    super.onActionItemClicked(item, requestCode)
    if (requestCode == PROFILE_BOTTOM_SHEET_ID) {
      when (item.id) {
        0 -> navigateToProfile()
        // Asks for confirmation; the answer comes back through onPositiveClick with
        // DIALOG_KICK_USER.
        1 -> selectedProfile?.let {
          DialogHelper.show(
            activity,
            null,
            getString(R.string.kick_user_question).format(it.displayName),
            R.string.yes,
            R.string.no,
            0,
            DIALOG_KICK_USER
          )
        }
      }
    }
  }

  override fun onPositiveClick(requestCode: Int) {
    super.onPositiveClick(requestCode)
    if (requestCode == DIALOG_KICK_USER) {
      // The kick applies to whichever member is selected when the dialog is confirmed.
      selectedProfile?.let {
        messagesViewModel.kickUserFromGroup(args.groupId, it.userXuId)
      }
    }
  }

  override fun onShow(dialog: DialogInterface, requestCode: Int, color: Int) {
    // A stored preferred color, when present, replaces the color passed in with its primary shade.
    preferencesHelper.getPreferredColor()?.let {
      super.onShow(dialog, requestCode, it.primary)
    } ?: super.onShow(dialog, requestCode, color)
  }

  companion object {
    /**
     * These request codes tell this fragment's bottom sheet and dialog results apart in the shared
     * callbacks.
     */
    private const val PROFILE_BOTTOM_SHEET_ID = 3454

    private const val DIALOG_KICK_USER = 423
  }
}
