/*
 * Value holding one picture id, empty by default; data-class equality compares only that id.
 */
package ar.com.lorvabex.xbox.api.db.entities

data class AvatarPicture(val id: String = "")
