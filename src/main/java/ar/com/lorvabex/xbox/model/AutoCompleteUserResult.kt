/*
 * Wraps a Profile so that converting it to text yields its complete display name.
 */
package ar.com.lorvabex.xbox.model

import ar.com.lorvabex.xbox.api.db.entities.Profile
import java.io.Serializable

class AutoCompleteUserResult(var user: Profile) : Serializable {
    override fun toString(): String {
        return user.displayNameComplete
    }
}
