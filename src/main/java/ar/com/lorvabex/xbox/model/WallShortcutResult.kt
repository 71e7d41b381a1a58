/*
 * Serializable triple of text, value and default, whose toString returns default alone.
 */
package ar.com.lorvabex.xbox.model

import java.io.Serializable

data class WallShortcutResult(
    val text: String,
    val value: String,
    val default: String,
) : Serializable {
    override fun toString(): String = default
}
