/*
 * Tracks the last title id seen for each xuid and classifies each new online report as a first
 * sighting, a title change or no change. removeFriend forgets a xuid, so its next report counts as
 * STATUS again.
 */
package ar.com.lorvabex.xbox.model

import timber.log.Timber
import java.io.Serializable

class FriendsStatus : Serializable {

    private val friends = HashMap<Long, String?>()

    fun getOnlineStatusChange(xuid: Long, titleId: String?): OnlineStatusChange {
        Timber.d("Checking: ${xuid} - ${friends.containsKey(xuid)} - ${friends.size} - ${friends}")
        return if (friends.containsKey(xuid)) {
            val prevTitleId = friends[xuid]
            if (prevTitleId != titleId) {
                Timber.d("$xuid was online, playing $prevTitleId, now is playing $titleId")
                OnlineStatusChange.GAME
            } else {
                Timber.d("$xuid was online playing the same game $prevTitleId/$titleId")
                OnlineStatusChange.NONE
            }
        } else {
            Timber.d("$xuid was offline, now is online playing $titleId")
            OnlineStatusChange.STATUS
        }.also {
            // The title id is stored after classifying, so the next call compares against this
            // report. Null is stored too, and the xuid still counts as present.
            friends[xuid] = titleId
        }
    }

    fun removeFriend(xuid: Long) {
        friends.remove(xuid)
    }

    enum class OnlineStatusChange {
        NONE,
        STATUS,
        GAME
    }
}
