/*
 * Immutable pair of a language code and its display text.
 */
package ar.com.lorvabex.xbox.api.db.entities

data class Language(val code: String, val text: String)
