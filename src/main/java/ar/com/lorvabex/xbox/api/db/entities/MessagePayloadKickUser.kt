/*
 * Lists user ids removed from a group by a kick.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class MessagePayloadKickUser : Serializable {
    var userIds: List<String> = emptyList()
}
