/*
 * Serializable vote by a user, where equality and hashing use the user id alone.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

class WallVote(
    var userXuId: Long = 0L,
    var vote: Int = 0,
) : Serializable {

    /**
     * The vote value is ignored here, so a hash-based set keeps at most one vote per user.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WallVote

        if (userXuId != other.userXuId) return false

        return true
    }

    override fun hashCode(): Int {
        return userXuId.hashCode()
    }


    /**
     * The user id is printed under the label accountId.
     */
    override fun toString(): String {
        return "WallVote{" + "accountId='" + userXuId + '\'' + ", vote=" + vote + '}'
    }


}
