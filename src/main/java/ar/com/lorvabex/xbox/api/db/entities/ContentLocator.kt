/*
 * One typed URI for a capture, which Capture selects by matching locatorType.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class ContentLocator : Serializable {
    var fileSize: Long = 0
    var locatorType: String = ""
    var uri: String = ""
    var expiration: String = ""
}
