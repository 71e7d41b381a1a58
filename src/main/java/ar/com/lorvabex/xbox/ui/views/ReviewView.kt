/*
 * Renders one review from view_review. setData fills in the review text, date, stars, reviewer
 * avatar and name lines, then tints the rating stars. setData keeps the review, so the click
 * listeners from setReviewListener can pass it back together with the tapped view.
 * preferencesHelper is injected through Hilt and supplies the fallback star color.
 */
package ar.com.lorvabex.xbox.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.Review
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import javax.inject.Inject

/**
 * Only a Context constructor exists, so this view is created in code rather than from XML.
 */
@SuppressLint("ViewConstructor")
class ReviewView(context: Context) : Hilt_ReviewView(context) {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Set by setData. A click before the first setData throws, because the listeners read this
     * field.
     */
    private lateinit var review: Review

    private val avatarView: AvatarView
    private val txtReview: TextView
    private val txtUserName: TextView
    private val txtName: TextView
    private val txtDateReview: TextView
    private val rating: RatingBar

    init {
        inflate(context, R.layout.view_review, this)
        avatarView = findViewById(R.id.avatar_view)
        txtReview = findViewById(R.id.txtReview)
        txtUserName = findViewById(R.id.txtUserName)
        txtName = findViewById(R.id.txtName)
        txtDateReview = findViewById(R.id.txtDate)
        rating = findViewById(R.id.ratingGame)
    }

    fun clearListeners() {
        avatarView.setOnClickListener(null)
        this.setOnClickListener(null)
    }

    fun setData(review: Review, color: PreferredColor? = null) {
        this.review = review

        val reviewer: Profile = review.profile
        txtReview.text = review.userReview
        txtDateReview.text = DateHelper.formatLongDate(review.publishedDate)
        rating.rating = review.userStars
        txtUserName.text = reviewer.displayName
        // Hidden first, so a reused view doesn't keep the previous reviewer's name line.
        txtName.gone()
        if (reviewer.realName.isNotEmpty()) {
            txtName.visible()
            txtName.text = reviewer.gamerTag
        }

        avatarView.setData(reviewer)

        // An explicit color wins; otherwise the user's preferred color from preferencesHelper
        // tints the star drawable.
        ResourcesHelper.setDrawableColor(
            rating.progressDrawable,
            color ?: preferencesHelper.preferredColor
        )
    }

    fun setReviewListener(listener: ReviewViewListener) {
        // The lambdas read this.review when tapped, so after a later setData they report the new
        // review.
        avatarView.setOnClickListener { listener.onImageClick(it, this.review) }
        this.setOnClickListener { listener.onItemClick(it, this.review) }
    }

    interface ReviewViewListener {
        fun onImageClick(view: View, review: Review)
        fun onItemClick(view: View, review: Review)
    }
}
