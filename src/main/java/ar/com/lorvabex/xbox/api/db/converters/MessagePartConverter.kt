/*
 * Room converter storing a list of message content parts as one JSON string through the shared
 * Gson instance from Converter.
 */
package ar.com.lorvabex.xbox.api.db.converters

import ar.com.lorvabex.xbox.api.db.entities.MessageContentPayloadContentPart
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

object MessagePartConverter : Converter() {
    @TypeConverter
    fun fromArrayList(value: List<MessageContentPayloadContentPart>?): String = Converter.gson.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<MessageContentPayloadContentPart>? {
        val listType = object : TypeToken<List<MessageContentPayloadContentPart?>?>() {}.type
        // Returns null for null input, with no empty-list fallback.
        return Converter.gson.fromJson(value, listType)
    }
}
