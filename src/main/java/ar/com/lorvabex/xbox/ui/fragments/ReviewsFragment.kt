/*
 * Shows a game's reviews in a swipe-to-refresh list, and a tap opens either the user's own review
 * for editing or another reviewer's profile. When the view is created, the fragment starts
 * collecting the view model's review state, then requests the reviews. On each SUCCESS, the local
 * list is replaced with filtered, sorted reviews, and a copy goes to the adapter. On ERROR, the
 * state is consumed before the error is handled. Refresh and add listeners are attached in
 * onResume and removed in onPause.
 */
package ar.com.lorvabex.xbox.ui.fragments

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.ReviewsAdapter
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Review
import ar.com.lorvabex.xbox.api.model.GameReviews
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ReviewsViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.AnimationHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.ui.views.ReviewView
import ar.com.lorvabex.xbox.utilities.Comparators
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch
import timber.log.Timber

class ReviewsFragment : BaseFragment() {

    private lateinit var adapter: ReviewsAdapter
    private lateinit var fabAdd: FloatingActionButton
    private lateinit var game: Game
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private val reviews = arrayListOf<Review>()
    private var gameReviews: GameReviews? = null
    /**
     * Set on every render from the current user's lookup, or set to the tapped item. editReview
     * reads it, so it must be assigned before the add button or an item tap can reach that method.
     */
    private lateinit var myReview: Review

    private val userXuId get() = preferencesHelper.userXuId

    private val gameReviewsViewModel: ReviewsViewModel by viewModels()

    private val args: ReviewsFragmentArgs by navArgs()

    private val reviewViewListener = object : ReviewView.ReviewViewListener {

        override fun onImageClick(view: View, item: Review) {
            // The image viewer opens only when a raw display picture exists; otherwise the tap
            // does nothing.
            val url = item.profile.displayPicRaw
            if (url != null) showImage(url, item.profile.displayName, source = Analytics.Screen.REVIEWS)
        }

        override fun onItemClick(view: View, item: Review) {
            // A review is treated as the user's own when its xuid matches the stored one, and that
            // case goes to the edit screen instead of a profile.
            if (preferencesHelper.userXuId == item.userXuId) {
                myReview = item
                editReview()
            } else {
                analytics.logNavigation(Analytics.Screen.OTHER_USER_PROFILE, Analytics.Screen.REVIEWS)
                val action = ReviewsFragmentDirections.actionGameReviewsFragmentToAnotherUserFragment(item.userXuId)
                navController.navigateSafely(action)
            }
        }
    }

    /**
     * Undoes setListeners so that refresh and add cannot fire while the fragment is not resumed.
     */
    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
        fabAdd.setOnClickListener(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        game = args.game
        // The adapter is created once per fragment instance and reattached in onCreateCustomView,
        // so it outlives individual views.
        adapter = ReviewsAdapter(reviewViewListener).apply {
            preferredColor = this@ReviewsFragment.getPreferredColor()
        }
    }

    /**
     * Open add Review.
     */
    private fun editReview() {
        analytics.logNavigation(Analytics.Screen.ADD_REVIEW, Analytics.Screen.REVIEWS)
        navController.navigateSafely(ReviewsFragmentDirections.actionGameReviewsFragmentToAddReviewFragment(game, myReview))
    }

    /**
     * Create the custom view.
     */
    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_reviews, container, false)
        recyclerView = view.findViewById(R.id.items)
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        swipeLayout = view.findViewById(R.id.srl_container)
        fabAdd = view.findViewById(R.id.fab_add)
        // The button stays hidden until a render reports canAddReview, which also guarantees
        // myReview has been assigned by then.
        fabAdd.hide()
        ResourcesHelper.setFabColor(fabAdd, preferencesHelper.getPreferredColor())
        return view
    }

    /**
     * Handle the Game Reviews flow.
     */
    internal fun handleGameReviews(value: ResponseValue<GameReviews, Int>) {
        Timber.d("Handle Game Reviews $value")
        when (value) {
            is ResponseValue.ERROR -> {
                gameReviewsViewModel.consumeReviews()
                handleError(value.error)
            }
            ResponseValue.IDLE -> Unit
            is ResponseValue.SUCCESS -> renderGameReviews(value.value)
            else -> Unit
        }
    }

    /**
     * Render the game reviews.
     */
    private fun renderGameReviews(gameReviews: GameReviews) {
        this.gameReviews = gameReviews
        // myReview is replaced on every render, before the button can be shown.
        myReview = gameReviews.getReview(preferencesHelper.userXuId, game.titleId)
        reviews.clear()
        // Reviews whose gamer tag is empty are dropped before sorting.
        reviews.addAll(gameReviews.reviews.filter { it.profile.gamerTag.isNotEmpty() })
        // The show animation runs only when the button is not already visible. It is never hidden
        // again by later renders.
        if (gameReviews.canAddReview) if (fabAdd.visibility != View.VISIBLE) AnimationHelper.showFab(fabAdd)
        reviews.sortWith(Comparators.comparatorReviews)
        // A fresh copy is submitted because the reviews field is cleared and refilled in place on
        // the next render. Reusing the same instance could make the adapter skip the diff.
        adapter.submitList(ArrayList(reviews))
        // Stale data is still displayed first, and a refresh is requested afterwards.
        if (gameReviews.needsUpdate()) gameReviewsViewModel.refreshGameReviews(userXuId, game.titleId)
    }

    /**
     * When the view is resumed.
     */
    override fun onResume() {
        super.onResume()
        setListeners()
    }

    /**
     * When the view is paused.
     */
    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    /**
     * Set all UI Listeners.
     */
    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            // The spinner is cleared at once, so its state is not tied to the request's progress.
            swipeLayout.isRefreshing = false
            gameReviewsViewModel.refreshGameReviews(userXuId, game.titleId)
        }
        fabAdd.setOnClickListener { editReview() }
    }

    /**
     * Called immediately after onCreateView()
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED, stops below it, and ends
            // with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                gameReviewsViewModel.reviews.collect {
                    handleGameReviews(it)
                }
            }
        }
        // The request is issued after the collector is launched, and again on every new view, such
        // as when returning from the back stack.
        gameReviewsViewModel.getGameReviews(userXuId, game.titleId)
    }

    /**
     * Overridden method to change the ActionBar title.
     */
    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.menu_reviews)
        setSubtitle(game.name)
    }

}
