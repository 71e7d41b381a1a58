/*
 * Mute setting body: callers pass MUTED or UNMUTED as notificationOptions.
 */
package ar.com.lorvabex.xbox.api.requests

import java.io.Serializable

data class RequestMuteGroup(val notificationOptions: String) : Serializable {

    companion object {
        const val UNMUTED = "All"
        const val MUTED = "None"
    }

}
