/*
 * Serializable request body holding only the list of participant IDs.
 */
package ar.com.lorvabex.xbox.api.requests

import java.io.Serializable

data class CreateConversationGroupRequest(val participants: List<String>) : Serializable
