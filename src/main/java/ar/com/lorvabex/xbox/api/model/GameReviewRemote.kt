/*
 * Serializable review form in which every field has a default value, with conversion to and from
 * the Review entity. Stars, timestamp and text map to userStars, publishedDate and userReview.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Review

import java.io.Serializable

data class GameReviewRemote(val userXuId: Long = 0,
                            val gamerTag: String = "",
                            val stars: Float = 0f,
                            val timestamp: Long = 0,
                            val text: String = ""
) : Serializable {

    companion object {

        fun fromGameReview(review: Review): GameReviewRemote {
            return GameReviewRemote(userXuId = review.userXuId,
                gamerTag = review.gamerTag,
                stars = review.userStars,
                timestamp = review.publishedDate,
                text = review.userReview)
        }

    }

    /**
     * Fields that are not copied here, such as titleId, keep whatever value Review() gives them.
     */
    fun toGameReview(): Review {
        val gameReview = Review()
        gameReview.userXuId = userXuId
        gameReview.gamerTag = gamerTag
        gameReview.userStars = stars
        gameReview.publishedDate = timestamp
        gameReview.userReview = text
        return gameReview
    }

}
