/*
 * Room converter that writes a ContentSegment list as JSON text and parses it back with the shared
 * Gson instance.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.db.entities.ContentSegment

import com.google.gson.reflect.TypeToken

object ContentSegmentListConverter : Converter() {

    @TypeConverter
    fun fromArrayList(list: List<ContentSegment>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(json: String?): List<ContentSegment> {
        val type = object : TypeToken<List<ContentSegment>>() {}.type
        // Null or malformed JSON yields an empty list instead of null.
        return gson.convertFromJson(json, type) ?: emptyList()
    }

}
