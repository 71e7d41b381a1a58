package ar.com.lorvabex.xbox.api.requests

import java.io.Serializable

/**
 * A request for captures filtered by owner, paged with max and skip.
 */
data class CapturesRequest(
    val query: String,
    val max: Int = 500,
    val skip: Int = 0,
) : Serializable {
    companion object {
        /**
         * For example, owner 42 yields "OwnerXuid eq 42".
         */
        fun getQuery(ownerXuid: Long): String = "OwnerXuid eq $ownerXuid"
    }
}
