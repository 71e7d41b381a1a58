/*
 * Holds a collection of data with timestamps; needsUpdate reports true once lastUpdateTime plus
 * TTL, converted to milliseconds, lies in the past, and subclasses may override TTL.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.utilities.Extensions.toMilliseconds

open class RemoteFile<T> {

    var data: Collection<T> = emptyList()

    var creationTime: Long = 0

    var lastUpdateTime: Long = 0

    open fun needsUpdate(): Boolean {
        return lastUpdateTime + TTL.toMilliseconds() < System.currentTimeMillis()
    }

    open val TTL: Int
        get() = 604800
}
