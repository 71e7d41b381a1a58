/*
 * Stores the profile settings of several users from an API response and answers lookups by user id
 * and setting id. The users arrive in profileUsers, and initialize moves them into profiles keyed
 * by id. Every getter reads only that map, so until initialize has run they return null, or 0 for
 * gamerscore.
 */
package ar.com.lorvabex.xbox.api.model

import android.util.ArrayMap
import ar.com.lorvabex.xbox.api.db.entities.APIResponse
import java.io.Serializable

class ProfileSettings : APIResponse() {

    private val profiles = ArrayMap<Long, ProfileUser>()

    private val profileUsers = ArrayList<ProfileUser>()

    /**
     * Scans without regard to case; the first setting with a matching id wins, and an unknown user
     * or id gives null.
     */
    private fun get(userXuId: Long, id: String): String? {
        profiles[userXuId]?.settings?.forEach {
            if (id.equals(it.id, ignoreCase = true)) {
                return it.value
            }
        }
        return null
    }

    fun getBio(userXuId: Long) = get(userXuId, ProfileSetting.BIO)

    fun getFirstName(userXuId: Long) = get(userXuId, ProfileSetting.FIRST_NAME)

    fun getGameDisplayPic(userXuId: Long) = get(userXuId, ProfileSetting.GAME_DISPLAY_PIC)

    fun getGamerScore(userXuId: Long): Int {
        val value = get(userXuId, ProfileSetting.GAMER_SCORE)
        // A missing value gives 0, while a non-numeric one makes toInt throw
        // NumberFormatException.
        return value?.toInt() ?: 0
    }

    fun getGamerTag(userXuId: Long) = get(userXuId, ProfileSetting.GAMER_TAG)

    fun getLastName(userXuId: Long) = get(userXuId, ProfileSetting.LAST_NAME)

    fun getLocation(userXuId: Long) = get(userXuId, ProfileSetting.LOCATION)

    fun getPreferredColor(userXuId: Long) = get(userXuId, ProfileSetting.PREFERRED_COLOR)

    fun getRealName(userXuId: Long) = get(userXuId, ProfileSetting.REAL_NAME)

    fun getTenureLevel(userXuId: Long) = get(userXuId, ProfileSetting.TENURE_LEVEL)

    fun getWatermarks(userXuId: Long) = get(userXuId, ProfileSetting.WATERMARKS)

    override fun initialize() {
        super.initialize()
        for (person in profileUsers) {
            // A later user with the same id replaces an earlier one.
            profiles[person.id] = person
        }
        profileUsers.clear()
    }

    inner class ProfileUser : Serializable {

        var id = 0L

        var settings: ArrayList<ProfileSetting> = ArrayList()
    }

}
