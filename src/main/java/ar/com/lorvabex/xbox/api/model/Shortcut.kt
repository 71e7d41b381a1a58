/*
 * A data class pairing a shortcut string with its text, compared by value.
 */
package ar.com.lorvabex.xbox.api.model

data class Shortcut(val shortcut: String, val text: String)
