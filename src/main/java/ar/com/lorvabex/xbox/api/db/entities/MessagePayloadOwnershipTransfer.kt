/*
 * Names the new group owner and whether the old owner is removed.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class MessagePayloadOwnershipTransfer : Serializable {
    var shouldRemoveOldOwner: Boolean = false
    var userId: String = ""
}
