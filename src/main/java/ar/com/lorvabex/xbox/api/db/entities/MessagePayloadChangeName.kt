/*
 * Holds the new group name carried by a rename event.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

data class MessagePayloadChangeName(var newName: String) : Serializable
