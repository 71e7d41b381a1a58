/*
 * Lets the user search for another user by typed text and open the chosen user's profile. Typing
 * two or more characters schedules a lowercase search on a main-thread Handler after 500 ms,
 * cancelling any search still waiting. The view model returns an id for each search, and only
 * responses carrying the latest id reach the autocomplete list. Text and click listeners are
 * attached in onResume and removed in onPause, and waiting searches are dropped in onStop and
 * after a pick.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionInflater
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.AutoCompleteUserResultAdapter
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.CustomTextInputLayoutHelper
import ar.com.lorvabex.xbox.model.AutoCompleteUserResult
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import java.util.Locale
import kotlinx.coroutines.launch

class AddFriendFragment : BaseFragment(), TextWatcher, AdapterView.OnItemClickListener {

    internal val profileViewModel: ProfileViewModel by viewModels()

    /**
     * View references
     */
    private lateinit var search: MaterialAutoCompleteTextView
    private lateinit var userSelected: androidx.appcompat.widget.LinearLayoutCompat

    /**
     * Id of the most recent search request; a response whose id differs belongs to an older search
     * and is ignored in handleProfiles.
     */
    private var uniqueSearchId: String? = null
    private lateinit var autocompleteAdapter: AutoCompleteUserResultAdapter
    /**
     * Backing list handed to the adapter; it is changed in place and then notifyDataSetChanged is
     * called, so the adapter keeps seeing this same list object.
     */
    private val autocompleteResults = ArrayList<AutoCompleteUserResult>()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.slide_bottom)

        // Built once per fragment instance, while the view may be inflated again and simply
        // reattaches this adapter.
        autocompleteAdapter = AutoCompleteUserResultAdapter(
            requireContext(),
            autocompleteResults
        )
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_add_friend, parent, false)

        search = view.findViewById(R.id.search)
        search.setAdapter(autocompleteAdapter)
        // Suggestions drop down from two characters, the same length at which onTextChanged starts
        // scheduling searches.
        search.threshold = 2

        userSelected = view.findViewById(R.id.user_selected)
        resetUser()

        preferencesHelper.preferredColor?.let { color ->
            CustomTextInputLayoutHelper.setHandlersColor(search, color.primary)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the view is at least STARTED, is cancelled when it stops and
        // starts again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.searchResponse.collect {
                    handleProfiles(it)
                }
            }
        }
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)

        setTitle(R.string.menu_add_friend)
        setSubtitle(null)
    }

    private fun resetUser() {
        userSelected.removeAllViews()
        autocompleteResults.clear()
        autocompleteAdapter.notifyDataSetChanged()

        search.text = null
        search.visible()
        search.requestFocus()

        // Posted so the keyboard is requested after the field has been laid out and focused.
        search.post { showKeyboard(search) }
    }

    private fun searchProfile(term: String) {
        // An empty term never reaches the view model, so uniqueSearchId keeps the id of the
        // previous search.
        if (term.isEmpty()) return
        uniqueSearchId = profileViewModel.searchUser(term)
    }

    private fun setListeners() {
        search.addTextChangedListener(this)
        search.onItemClickListener = this
    }

    private fun clearListeners() {
        search.onItemClickListener = null
        search.removeTextChangedListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Listeners exist only while resumed, so clearing the text in resetUser during view
        // creation does not trigger a search.
        setListeners()
    }

    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    override fun onStop() {
        super.onStop()

        // Drops a pending delayed search so it cannot run while the fragment is stopped.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
        val result = autocompleteResults[position]
        val xuid = result.user.userXuId

        // Passing false keeps friendsFragment on the stack, so going back from the profile lands
        // on the friends list instead of this screen.
        navController.popBackStack(R.id.friendsFragment, false)

        analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.ADD_FRIEND)
        navController.navigateSafely(
            R.id.anotherUserFragment,
            AnotherUserFragmentArgs(xuid).toBundle()
        )

        // Cleanup
        handler.removeCallbacksAndMessages(null)
    }

    private fun setSearchResponse(response: SearchUserResponse) {
        autocompleteResults.clear()
        autocompleteResults.addAll(response.people.map { user ->
            AutoCompleteUserResult(user)
        })
        autocompleteAdapter.notifyDataSetChanged()
        // A search that finds nobody says so
        if (response.people.isEmpty()) {
            showError(getString(R.string.search_not_found))
        }
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Reads the whole field, not s. Typing "ab" schedules "ab" in 500 ms; typing "c" within that
     * time cancels it and schedules "abc" instead. A one-character field schedules nothing and
     * leaves an already scheduled search in place.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val term = search.text.toString()
        if (term.length > 1) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                searchProfile(term.lowercase(Locale.US))
            }, 500)
        }
    }

    /**
     * ERROR carries the search id in data, SUCCESS inside the response. A matching error is
     * consumed in the view model and then shown; errors from older searches are left unconsumed.
     * IDLE and any other state do nothing.
     */
    private fun handleProfiles(response: ResponseValue<SearchUserResponse, Int>?) {
        when (response) {
            is ResponseValue.ERROR -> {
                if (response.data == uniqueSearchId) {
                    profileViewModel.consumeSearchResponse()
                    handleError(response.error)
                }
            }

            is ResponseValue.IDLE -> Unit

            is ResponseValue.SUCCESS -> {
                if (response.value.uniqueSearchId == uniqueSearchId) {
                    setSearchResponse(response.value)
                }
            }

            else -> Unit
        }
    }
}
