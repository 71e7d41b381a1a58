/*
 * Review is a Firestore-mapped record of one user's star rating and text for a title. Unknown
 * document fields are ignored, and `profile` is never written back. Two reviews count as equal
 * when they share the same title and user.
 */
package ar.com.lorvabex.xbox.api.db.entities

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

import java.io.Serializable

@IgnoreExtraProperties
class Review: Serializable {

    companion object {
        const val NO_STARS = -1
    }
    var publishedDate: Long = 0
    var userXuId: Long = 0
    var titleId: String = ""
    var gamerTag: String = ""
    var userStars: Float = -1f
    var userReview: String = ""
    @get:Exclude
    var profile: Profile = Profile()
    var oldStars: Float = -1f

    /**
     * Only `titleId` and `userXuId` decide equality, matching `hashCode`, so a set keeps one
     * review per user per title whatever its stars or text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Review
        if (titleId != other.titleId) return false
        return userXuId == other.userXuId
    }

    override fun hashCode(): Int {
        var result = titleId.hashCode()
        result = 31 * result + userXuId.hashCode()
        return result
    }

}
