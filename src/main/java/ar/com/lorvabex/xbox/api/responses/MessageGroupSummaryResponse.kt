/*
 * Wraps one message group; initialize delegates to the group's own initialize.
 */
package ar.com.lorvabex.xbox.api.responses

import ar.com.lorvabex.xbox.api.db.entities.MessageGroup

import java.io.Serializable

data class MessageGroupSummaryResponse(
    val group: MessageGroup
) : Serializable {
    fun initialize() {
        group.initialize()
    }
}
