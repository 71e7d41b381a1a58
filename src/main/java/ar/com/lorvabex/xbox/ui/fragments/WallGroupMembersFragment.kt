/*
 * Shows one wall group's members and pending join requests as a single list, lets the user search
 * for users to add, and lets them act on each listed profile through a bottom sheet and a
 * confirmation dialog. Data flows in from WallViewModel and ProfileViewModel flows collected while
 * the view is started. Loading or saving the group returns through handleWallGroup, which rebuilds
 * the list. A search result that is picked is confirmed, then fetched as a full profile, added to
 * the group and saved. Member actions edit the cached wallGroup in onPositiveClick and then save
 * it.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.AutoCompleteUserResultAdapter
import ar.com.lorvabex.xbox.adapters.WallGroupMembersAdapter
import ar.com.lorvabex.xbox.adapters.WallGroupMembersAdapter.ProfileWrapper
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.AutoCompleteUserResult
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.ui.decorators.ItemDecorator
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.invisible
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import kotlinx.coroutines.launch
import java.util.Locale
import timber.log.Timber

/**
 * Serves as its own TextWatcher for the search box and its own click listener for the autocomplete
 * dropdown, and gets dialog and bottom-sheet callbacks from BaseFragment.
 */
class WallGroupMembersFragment : BaseFragment(), TextWatcher, AdapterView.OnItemClickListener {
    /**
     * Latest group emitted by the view model. It is edited in place by setProfile and
     * onPositiveClick before being saved, and every handler here does nothing while it is null.
     */
    private var wallGroup: WallGroup? = null
    /**
     * Profile last tapped in the list. The bottom-sheet and dialog callbacks read it after the
     * user answers.
     */
    private var selectedProfile: Profile? = null
    private val wallViewModel by viewModels<WallViewModel>()
    private val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * Kept so onKeyboardChanged can switch its icon between add and close.
     */
    private var addMenuItem: MenuItem? = null

    /**
     * User picked in the autocomplete dropdown. It stays 0 until a pick and is read when the
     * add-member dialog is confirmed.
     */
    private var selectedUserXuId: Long = 0
    private lateinit var autocompleteAdapter: AutoCompleteUserResultAdapter
    /**
     * Handed to autocompleteAdapter in onCreate. setSearchResponse refills it and notifies the
     * adapter, and onItemClick looks up the picked user by dropdown position.
     */
    private val autocompleteResults: ArrayList<AutoCompleteUserResult> = ArrayList()
    /**
     * Main-thread handler used only to debounce searches. Its pending callbacks are dropped on
     * item click and in onStop.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var recyclerView: RecyclerView
    private val args: WallGroupMembersFragmentArgs by navArgs()
    private lateinit var search: AutoCompleteTextView
    private lateinit var searchLayout: ConstraintLayout
    private lateinit var loading: View
    private lateinit var remove: View
    private var profile: Profile? = null

    private lateinit var adapter: WallGroupMembersAdapter

    /**
     * Id returned by the latest searchUser call. Search responses carrying any other id come from
     * earlier queries and are ignored.
     */
    private var uniqueSearchId: String? = null

    /**
     * True from a save request until the next group result, so an error during saving shows a
     * generic message instead of going through handleError.
     */
    private var saving = false

    /**
     * repeatOnLifecycle cancels these collectors when the view stops and relaunches them when it
     * starts again. That means the group is requested again on every restart, not only once.
     */
    private fun addObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { wallViewModel.wallGroup.collect { handleWallGroup(it) } }
                launch { profileViewModel.searchResponse.collect { handleProfiles(it) } }
                launch { profileViewModel.profile.collect { handleProfile(it) } }
                launch { wallViewModel.getWallGroup(args.groupId) }
            }
        }
    }

    /**
     * Undone in onPause and redone in onResume, so the TextWatcher is never registered twice.
     */
    private fun clearListeners() {
        remove.setOnClickListener(null)
        search.onItemClickListener = null
        search.removeTextChangedListener(this)
    }

    /**
     * Clearing the text fires onTextChanged with empty text while the watcher is attached. That
     * hides the remove button and schedules no search.
     */
    private fun clearSearch() {
        profile = null
        search.setText(null)
        search.isEnabled = true
        remove.gone()
        loading.gone()
        search.requestFocus()
    }

    /**
     * Builds a flat list: members header, members, requests header, requests. With 2 members and 1
     * request it holds 5 items, and with none of either it still holds the two headers. A copy is
     * submitted so the next clear of profiles does not alter the list the adapter holds.
     */
    private fun fillProfiles() {
        profiles.clear()
        profiles.add(ProfileWrapper(getString(R.string.members)))
        Timber.d("ACA ${wallGroup?.members} ${wallGroup?.requests}")
        Timber.d(
            "ACA ${wallGroup?.profilesMap?.values?.map { it.displayName }} ${
                wallGroup?.profilesMembers?.map { it.displayName }
            } ${wallGroup?.profilesRequests?.map { it.displayName }}"
        )

        wallGroup?.profilesMembers?.let { members ->
            profiles.addAll(members.map { ProfileWrapper(it) })
        }
        profiles.add(ProfileWrapper(getString(R.string.requests)))
        wallGroup?.profilesRequests?.let { requests ->
            profiles.addAll(requests.map { ProfileWrapper(it) })
        }
        adapter.submitList(ArrayList(profiles))
    }

    /**
     * Result of fetching the full profile of a user the add dialog confirmed. Errors and successes
     * are consumed on the view model before being handled, and IDLE is ignored.
     */
    private fun handleProfile(value: ResponseValue<Profile, Int>) {
        when (value) {
            is ResponseValue.ERROR -> {
                profileViewModel.consumeProfile()
                handleError(value.error)
            }

            ResponseValue.IDLE -> {
            }

            is ResponseValue.SUCCESS -> {
                profileViewModel.consumeProfile()
                setProfile(value.value)
            }
        }
    }

    /**
     * A search error carries its search id in data, and a success carries it in the response. Both
     * are matched against uniqueSearchId. Only errors are consumed here.
     */
    private fun handleProfiles(value: ResponseValue<SearchUserResponse, Int>) {
        when (value) {
            is ResponseValue.ERROR -> {
                if (value.data == uniqueSearchId) {
                    profileViewModel.consumeSearchResponse()
                    loading.gone()
                    handleError(value.error)
                }
            }

            ResponseValue.IDLE -> {
            }

            is ResponseValue.SUCCESS -> {
                if (value.value.uniqueSearchId == uniqueSearchId) {
                    setSearchResponse(value.value)
                }
            }
        }
    }

    /**
     * saving decides how an error is reported: a failed save shows unexpected_error, and a failed
     * load goes to handleError. The flag is reset on both outcomes.
     */
    private fun handleWallGroup(value: ResponseValue<WallGroup, Int>) {
        Timber.d("Handle WallGroup $value")
        when (value) {
            is ResponseValue.ERROR -> {
                wallViewModel.consumeWallGroup()
                if (saving) {
                    showError(getString(R.string.unexpected_error))
                } else {
                    handleError(value.error)
                }
                saving = false
            }

            ResponseValue.IDLE -> {
            }

            is ResponseValue.SUCCESS -> {
                saving = false
                setWallGroup(value.value)
            }
        }
    }

    /**
     * Does nothing before the group is loaded. The saved group comes back through the wallGroup
     * flow, and a failure is reported by handleWallGroup.
     */
    private fun saveWallGroupMembers() {
        wallGroup?.let {
            saving = true
            wallViewModel.saveWallGroupMembers(it)
        }
    }

    /**
     * Empty text is skipped. Otherwise the spinner is shown until a matching response arrives, and
     * the new id replaces the old one so late responses to older queries are dropped.
     */
    private fun searchProfile(s: String) {
        if (s.isEmpty()) return
        loading.visible()
        this.uniqueSearchId = profileViewModel.searchUser(s)
    }

    private fun setListeners() {
        search.addTextChangedListener(this)
        remove.setOnClickListener {
            clearSearch()
        }
        search.onItemClickListener = this
    }


    /**
     * The new member is added to both the id list and the profile list, and the screen is rebuilt
     * right away, before the save result arrives.
     */
    private fun setProfile(profile: Profile) {


        hideKeyboard()
        wallGroup?.addMember(profile.userXuId)
        wallGroup?.addProfile(profile)
        fillProfiles()
        saveWallGroupMembers()
    }

    /**
     * Only called for the response matching the current search id, so the dropdown shows just the
     * latest query's users.
     */
    private fun setSearchResponse(response: SearchUserResponse) {
        loading.gone()
        autocompleteResults.clear()
        autocompleteResults.addAll(response.people.map { AutoCompleteUserResult(it) })
        autocompleteAdapter.notifyDataSetChanged()
    }

    /**
     * Falls back to a generic title while no group is loaded. The group color falls back to the
     * theme accent color.
     */
    private fun setTitle() {
        wallGroup?.let {
            setTitle(it.name)
            setSubtitle(it.description)
            setActionBarColors(
                ResourcesHelper.getColor(
                    it.color,
                    ResourcesHelper.getAccentColor(requireActivity())
                )
            )
        } ?: run {
            setTitle(R.string.community_members)
        }
    }

    /**
     * Every group emission, whether from loading or saving, replaces the cached group and redraws
     * title, colors and list.
     */
    private fun setWallGroup(wallGroup: WallGroup) {
        this.wallGroup = wallGroup
        Timber.d(
            "WALL GROUP  ${wallGroup.members} ${wallGroup.requests} ${
                wallGroup.profilesMembers.map { it.userXuId }
            } ${wallGroup.profilesRequests.map { it.userXuId }}"
        )
        setTitle()
        updateColor()
        fillProfiles()
    }

    /**
     * Also called from onResume, where it does nothing until the group has loaded. The same color
     * drives the action bar and the list adapter.
     */
    private fun updateColor() {
        wallGroup?.let {
            val color = ResourcesHelper.getColor(
                it.color,
                ResourcesHelper.getAccentColor(requireActivity())
            )
            setActionBarColors(color)
            adapter.color = color
        }
    }

    /**
     * Only onTextChanged is needed for the debounced search.
     */
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * The item ids 0 to 3 match the BottomSheetItems built in memberItemListener.onItemClick. Id 0
     * opens the profile, and ids 1 to 3 open a dialog whose request code onPositiveClick handles.
     * Nothing happens if no profile was tapped or the request code is another sheet's.
     */
    override fun onActionItemClicked(item: BottomSheetItem, requestCode: Int) {
        super.onActionItemClicked(item, requestCode)
        selectedProfile?.let { profile ->
            if (MEMBERS_BOTTOM_SHEET_ID == requestCode) {
                when (item.id) {
                    0 -> {
                        val action =
                            WallGroupMembersFragmentDirections.actionWallGroupMembersFragmentToAnotherUserFragment(
                                profile.userXuId
                            )

                        analytics.logNavigation(
                            Analytics.Screen.OTHER_USER_PROFILE,
                            Analytics.Screen.WALL_GROUP_MEMBERS
                        )
                        navController.navigateSafely(action)
                    }

                    1 -> {
                        DialogHelper.show(
                            activity,
                            getString(R.string.remove_member_title),
                            String.format(getString(R.string.remove_member_text), profile.displayName),
                            R.string.yes,
                            R.string.no,
                            0,
                            DIALOG_REMOVE_MEMBER
                        )
                    }

                    2 -> {
                        DialogHelper.show(
                            activity,
                            getString(R.string.approve_member_title),
                            String.format(getString(R.string.approve_member_text), profile.displayName),
                            R.string.yes,
                            R.string.no,
                            0,
                            DIALOG_APPROVE_MEMBER
                        )
                    }

                    3 -> {
                        DialogHelper.show(
                            activity,
                            getString(R.string.reject_member_title),
                            String.format(getString(R.string.reject_member_text), profile.displayName),
                            R.string.yes,
                            R.string.no,
                            0,
                            DIALOG_REJECT_REQUEST
                        )
                    }
                }
            }
        }
    }

    /**
     * The scroll is posted so it runs after any pending layout of the list.
     */
    override fun onActionbarClicked() {
        super.onActionbarClicked()
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }

    /**
     * Both adapters are created once per fragment instance and survive view recreation.
     * memberItemListener is already initialized here because property initializers run at
     * construction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = WallGroupMembersAdapter(memberItemListener)
        autocompleteAdapter = AutoCompleteUserResultAdapter(requireContext(), autocompleteResults)
    }

    /**
     * The search panel starts hidden until the add menu item opens it. The CHANGING transition
     * animates the layout when the panel shows or hides.
     */
    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_wall_group_members, container, false)
        searchLayout = view.findViewById(R.id.search_users)
        searchLayout.gone()
        val transition = LayoutTransition()
        transition.enableTransitionType(LayoutTransition.CHANGING)
        val main = view.findViewById<View>(R.id.layout) as ConstraintLayout
        main.layoutTransition = transition
        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL, false
        )
        val itemDecorator: RecyclerView.ItemDecoration = ItemDecorator(
            resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
        )
        recyclerView.addItemDecoration(itemDecorator)
        recyclerView.adapter = adapter

        search = view.findViewById(R.id.search)
        search.setAdapter(autocompleteAdapter)
        // The dropdown appears only after at least two characters are typed.
        search.threshold = 2

        remove = view.findViewById(R.id.remove)
        loading = view.findViewById(R.id.loading)
        // clearSearch right after sets it to gone and gives the search box focus.
        loading.invisible()
        clearSearch()
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_group_members, menu)
        addMenuItem = menu.findItem(R.id.mnu_add)
    }

    /**
     * The picked user is read before clearSearch empties the field, and any pending debounced
     * search is cancelled. Picking yourself, a current member or a pending requester closes the
     * search with no dialog. Otherwise confirming leads to onPositiveClick with DIALOG_ADD_MEMBER.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        selectedUserXuId = autocompleteResults[position].user.userXuId
        val displayName = autocompleteResults[position].user.displayName
        Timber.d("OnItemClick $selectedUserXuId $displayName $wallGroup ${wallGroup?.members} ${wallGroup?.requests}")
        handler.removeCallbacksAndMessages(null)
        clearSearch()
        if (selectedUserXuId == preferencesHelper.getUserXuId()) {
            return
        }
        wallGroup?.let {
            if (it.members.contains(selectedUserXuId) || it.requests.contains(
                    selectedUserXuId
                )
            ) {
                return
            }
        }

        val question = String.format(
            getString(R.string.add_member_question),
            displayName
        )
        DialogHelper.show(
            requireActivity(),
            getString(R.string.add_member_title),
            question,
            R.string.yes,
            R.string.no,
            0,
            DIALOG_ADD_MEMBER,
        )
    }

    /**
     * While the keyboard is open the add item shows a close icon. When it closes, the search panel
     * is hidden on the next frame, so hideKeyboard from the menu item also closes the panel.
     */
    override fun onKeyboardChanged(keyboardHeight: Int, visibleHeight: Int, isOpen: Boolean) {
        super.onKeyboardChanged(keyboardHeight, visibleHeight, isOpen)
        addMenuItem?.setIcon(if (isOpen) R.drawable.ic_close else R.drawable.ic_add)
        if (!isOpen) {
            searchLayout.post {
                searchLayout.gone()
            }
        }
        invalidateOptionsMenu()
    }

    /**
     * The same menu item toggles: with the panel visible it hides the keyboard, which leads
     * onKeyboardChanged to hide the panel. Otherwise it opens the panel and focuses the search
     * box.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mnu_add) {
            if (searchLayout.visibility == View.VISIBLE) {
                hideKeyboard()
            } else {
                searchLayout.visible()
                showKeyboard(search)
                search.requestFocus()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Listeners are removed while paused and added back in onResume.
     */
    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    /**
     * Requires a loaded group. Adding fetches the full profile first and continues in
     * handleProfile and setProfile. Removing, approving and rejecting edit the cached group at
     * once and then save it.
     */
    override fun onPositiveClick(requestCode: Int) {
        super.onPositiveClick(requestCode)
        wallGroup?.let { group ->
            when (requestCode) {
                DIALOG_ADD_MEMBER -> {
                    profileViewModel.getProfile(selectedUserXuId)
                }

                DIALOG_REMOVE_MEMBER -> {
                    selectedProfile?.let {
                        group.members.remove(it.userXuId)
                        saveWallGroupMembers()
                    }
                }

                DIALOG_APPROVE_MEMBER -> {
                    selectedProfile?.let {
                        group.approveRequest(it.userXuId)
                        saveWallGroupMembers()
                    }
                }

                DIALOG_REJECT_REQUEST -> {
                    selectedProfile?.let {
                        group.rejectRequest(it.userXuId)
                        saveWallGroupMembers()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateColor()
        setListeners()

    }

    /**
     * Stops a debounced search from firing after the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Reads the field instead of s. Typing "Ab" quickly schedules one search for "ab" 500 ms after
     * the last keystroke, while emptying the field only hides the remove button.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = search.text.toString()
        remove.visibleOrGone(text.isNotEmpty())
        if (text.isNotEmpty()) {
            // Debounce the search while the user is typing
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ searchProfile(text.lowercase(Locale.US)) }, 500)
        }
    }

    /**
     * Collectors are tied to the view lifecycle, so they start once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservables()
    }

    /**
     * lockMenu is called each time the action bar is set up for this screen.
     */
    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)
        lockMenu()
    }


    /**
     * Callbacks from each profile row in the members list.
     */
    private val memberItemListener = object : FriendView.FriendItemListener {
        override fun onFavorite(
            view: View,
            friend: Profile,
        ) {
            // The current favorite flag picks the direction. The success message is shown before
            // the view model call, whatever its result.
            if (friend.favorite) {
                showSuccess(
                    String.format(
                        getString(R.string.user_removed_favorites), friend.displayName
                    )
                )

                wallViewModel.deleteFavorite(args.groupId, friend.userXuId)
            } else {
                showSuccess(
                    String.format(
                        getString(R.string.user_added_favorites), friend.displayName
                    )
                )
                wallViewModel.insertFavorite(args.groupId, friend.userXuId)
            }
        }

        override fun onImageClick(view: View, friend: Profile) {
            // Rows without a raw picture ignore image taps.
            friend.displayPicRaw?.let {

                showImage(it, friend.displayName, source = Analytics.Screen.WALL_GROUP_MEMBERS)
            }
        }

        override fun onItemClick(view: View, friend: Profile) {

            // Does nothing before the group loads. Members get view and remove; any other tapped
            // profile gets view, approve and reject. The ids must match the cases in
            // onActionItemClicked.
            wallGroup?.let { group ->
                selectedProfile = friend
                userActions.clear()
                userActions.add(
                    BottomSheetItem(
                        0,
                        R.drawable.ic_people,
                        getString(R.string.view_member_profile)
                    )
                )

                if (group.isMember(friend.userXuId)) {
                    userActions.add(
                        BottomSheetItem(
                            1,
                            R.drawable.ic_profile_no,
                            getString(R.string.remove_member)
                        )
                    )
                } else {
                    userActions.add(
                        BottomSheetItem(
                            2,
                            R.drawable.ic_profile_yes,
                            getString(R.string.approve_member)
                        )
                    )
                    userActions.add(
                        BottomSheetItem(
                            3,
                            R.drawable.ic_profile_no,
                            getString(R.string.reject_member)
                        )
                    )
                }

                showBottomSheet(
                    getString(R.string.actions),
                    userActions,
                    MEMBERS_BOTTOM_SHEET_ID
                )

            }
        }

        // Returning true consumes long clicks with no action.
        override fun onLongItemClick(view: View, friend: Profile): Boolean {
            return true
        }

    }

    /**
     * Reused for every bottom sheet, so it is cleared before each build.
     */
    private val userActions = ArrayList<BottomSheetItem>()
    /**
     * Backing list rebuilt by fillProfiles. The adapter only ever gets copies of it.
     */
    private val profiles = ArrayList<ProfileWrapper>()

    /**
     * Request codes that tell this screen's bottom sheet and its four dialogs apart in the shared
     * BaseFragment callbacks.
     */
    companion object {
        private const val MEMBERS_BOTTOM_SHEET_ID = 4233
        private const val DIALOG_ADD_MEMBER = 6353
        private const val DIALOG_REMOVE_MEMBER = 6354
        private const val DIALOG_APPROVE_MEMBER = 6355
        private const val DIALOG_REJECT_REQUEST = 6356
    }
}
