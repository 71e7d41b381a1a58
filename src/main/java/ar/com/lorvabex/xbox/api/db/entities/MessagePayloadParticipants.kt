/*
 * Holds ids of users added to or invited into a group.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class MessagePayloadParticipants : Serializable {
    var usersAdded: List<String> = emptyList()
    var usersInvited: List<String> = emptyList()
}
