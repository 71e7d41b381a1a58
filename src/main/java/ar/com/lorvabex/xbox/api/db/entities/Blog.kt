/*
 * Immutable blog descriptor; data-class equality and hashing use all four fields.
 */
package ar.com.lorvabex.xbox.api.db.entities

data class Blog(val blogId: Int, val title: String, val description: String, val link: String)
