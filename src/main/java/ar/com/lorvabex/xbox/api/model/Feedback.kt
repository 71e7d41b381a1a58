/*
 * Serializable feedback record; publishedDate starts null so Firestore's @ServerTimestamp can fill
 * it in when the record is written.
 */
package ar.com.lorvabex.xbox.api.model

import com.google.firebase.firestore.ServerTimestamp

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

    @ServerTimestamp
    var publishedDate: Date? = null
        private set
}
