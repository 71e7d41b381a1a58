/*
 * Shows Review items, each in a full-width ReviewView built in code. Each bind passes the review
 * together with the adapter's preferredColor and attaches the listener. onViewRecycled clears the
 * view's listeners so a reused view keeps none from its previous row.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Review
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.ui.views.ReviewView

class ReviewsAdapter(private val listener: ReviewView.ReviewViewListener) : ListAdapter<Review, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Read at bind time and may be null; changing it does not rebind rows already shown, so set it
     * before submitting a list.
     */
    var preferredColor: PreferredColor? = null

    private fun createReviewView(context: Context): ReviewView {
        return ReviewView(context).apply {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val review = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates ReviewViewHolder.
        val viewHolder = holder as ReviewViewHolder
        val reviewView = viewHolder.view
        reviewView.setData(review, preferredColor)
        viewHolder.view.setReviewListener(listener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val view: ReviewView = createReviewView(context)
        return ReviewViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ReviewViewHolder).view.clearListeners()
    }

    class ReviewViewHolder constructor(val view: ReviewView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Review> = object : DiffUtil.ItemCallback<Review>() {
            override fun areItemsTheSame(oldConcert: Review, newConcert: Review) = oldConcert == newConcert
            // A matched review is rebound when its stars, published date, review text or the
            // profile's online status changes.
            override fun areContentsTheSame(oldConcert: Review, newConcert: Review) = oldConcert.userStars == newConcert.userStars && oldConcert.publishedDate == newConcert.publishedDate  && oldConcert.userReview == newConcert.userReview  && oldConcert.profile.onlineStatus == newConcert.profile.onlineStatus
        }
    }
}
