/*
 * Immutable pair of a text value and its emoji string.
 */
package ar.com.lorvabex.xbox.model

data class Emoji(val text: String,
                 val emoji: String)
