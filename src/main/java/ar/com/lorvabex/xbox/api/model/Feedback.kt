package ar.com.lorvabex.xbox.api.model

import Y6.E_2

import java.io.Serializable
import java.util.Date

/**
 * Feedback remote
 */
class Feedback(
    // User
    val userXuid: Long,
    val gamerTag: String,
    // Feedback
    val subject: String,
    val message: String,
    val token: String) : Serializable {

    /**
     * The setter is private and this class never assigns it, so it stays null unless filled from
     * outside.
     */
    @E_2
    var publishedDate: Date? = null
        private set
}
