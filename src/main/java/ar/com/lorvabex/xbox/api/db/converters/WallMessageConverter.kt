/*
 * Room converter mapping one WallMessage to and from JSON text; null input reads back as null.
 */
package ar.com.lorvabex.xbox.api.db.converters

import ar.com.lorvabex.xbox.api.db.entities.WallMessage
import androidx.room.TypeConverter

object WallMessageConverter : Converter() {
    @TypeConverter
    fun fromString(value: String?): WallMessage? = gson.fromJson(value, WallMessage::class.java)

    @TypeConverter
    fun fromWallMessage(value: WallMessage?): String = gson.toJson(value)
}
