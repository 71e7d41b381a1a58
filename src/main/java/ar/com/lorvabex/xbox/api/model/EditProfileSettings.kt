/*
 * Wraps one profile setting change as a nested id and value pair; the companion constants name the
 * setting ids that can be passed as id.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

class EditProfileSettings(id: String, value: String): Serializable {
    /**
     * Built once in init and not exposed by any getter.
     */
    private val userSetting: UserSetting

    init {
        userSetting = UserSetting(id, value)
    }

    class UserSetting(val id: String, val value: String): Serializable

    companion object {
        const val FIRST_NAME = "FirstName"
        const val LAST_NAME = "LastName"
        const val BIO = "Bio"
        const val AVATAR = "PublicGamerpic"
        const val LOCATION = "Location"
        const val PREFERRED_COLOR = "PreferredColor"
    }
}
