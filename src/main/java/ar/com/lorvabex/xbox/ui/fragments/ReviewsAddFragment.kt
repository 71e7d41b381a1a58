/*
 * Lets the user write or edit a review of a game passed in through navigation arguments, sends it
 * through ReviewsViewModel and reacts to the result. The view is built with its inputs disabled,
 * and onStart fills them from the review and enables them. The save menu item calls postReview,
 * which checks the input, updates the review, locks the inputs and posts it. Results are collected
 * only while the view is at least STARTED: an error unlocks the inputs for another try, and
 * success shows a message and navigates up.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Review
import ar.com.lorvabex.xbox.api.model.GameReviews
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ReviewsViewModel
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrInvisible
import kotlinx.coroutines.launch
import timber.log.Timber

class ReviewsAddFragment : BaseFragment() {

    private val args: ReviewsAddFragmentArgs by navArgs()

    private val game: Game
        get() = args.game

    private val review: Review
        get() = args.review

    private lateinit var txtReview: EditText

    private lateinit var ratingGame: RatingBar

    internal val gameReviewsViewModel: ReviewsViewModel by viewModels()

    /**
     * Handles each value from the reviews flow. On ERROR, consumeReviews is called before the
     * inputs are re-enabled and the error is shown. On SUCCESS, the inputs stay locked and the
     * screen is left. IDLE, null and any other value do nothing.
     */
    internal fun handleGameReviews(responseValue: ResponseValue<GameReviews, Int>?) {
        Timber.d("Handle Game Reviews $responseValue")
        when (responseValue) {
            is ResponseValue.ERROR -> {
                gameReviewsViewModel.consumeReviews()
                toggleViews(true)
                handleError(responseValue.error)
            }
            ResponseValue.IDLE -> {
            }
            is ResponseValue.SUCCESS -> {
                val message = getString(R.string.review_sent)
                showSuccess(message)
                navController.navigateUp()
            }
            else -> {
            }
        }
    }

    /**
     * Nothing happens if the text is blank or the rating is 0, so an empty save gives no feedback.
     */
    private fun postReview() {
        val reviewText = txtReview.text.toString()
        if (reviewText.isNotBlank() && ratingGame.rating > 0) {
            hideKeyboard()
            // A userStars of -1f marks a review with no earlier rating. Otherwise the old value is
            // kept in oldStars before it is overwritten, so editing from 3 to 5 stars gives
            // oldStars 3 and userStars 5.
            if (review.userStars != -1f) {
                review.oldStars = review.userStars
            }
            review.userStars = ratingGame.rating
            review.publishedDate = System.currentTimeMillis()
            review.userReview = reviewText
            // The inputs stay locked while the request is pending and are re-enabled only when an
            // ERROR arrives.
            toggleViews(false)
            gameReviewsViewModel.postReview(review)
        }
    }

    /**
     * This runs on every onStart, so the stored review values replace the game.stars rating set at
     * view creation and any input not yet posted.
     */
    private fun setReview() {
        ratingGame.rating = review.userStars
        txtReview.setText(review.userReview)
        toggleViews(true)
    }

    /**
     * One flag sets the text field's visibility and whether both inputs are enabled.
     */
    private fun toggleViews(isVisible: Boolean) {
        txtReview.visibleOrInvisible(isVisible)
        txtReview.isEnabled = isVisible
        ratingGame.isEnabled = isVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reviews_add, container, false)
        txtReview = view.findViewById(R.id.txtReview)
        ratingGame = view.findViewById(R.id.ratingGame)
        ratingGame.rating = game.stars
        toggleViews(false)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mnu_save) {
            postReview()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        setReview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
        // collection when it falls below that, so results are not handled while the view is
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                gameReviewsViewModel.reviews.collect(::handleGameReviews)
            }
        }
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.add_review)
        setSubtitle(game.name)
    }
}
