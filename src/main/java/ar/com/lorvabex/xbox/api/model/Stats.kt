/*
 * A serializable data class that carries only a source version number.
 */
package ar.com.lorvabex.xbox.api.model

import java.io.Serializable

data class Stats(
        var sourceVersion: Int
) : Serializable
