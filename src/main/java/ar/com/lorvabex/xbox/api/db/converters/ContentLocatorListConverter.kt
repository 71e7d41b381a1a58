/*
 * Room converter that writes a ContentLocator list as JSON text and parses it back with the shared
 * Gson instance.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.db.entities.ContentLocator

import com.google.gson.reflect.TypeToken

object ContentLocatorListConverter : Converter() {

    @TypeConverter
    fun fromArrayList(list: List<ContentLocator>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(json: String?): List<ContentLocator> {
        val type = object : TypeToken<List<ContentLocator>>() {}.type
        // Null or malformed JSON yields an empty list instead of null.
        return gson.convertFromJson(json, type) ?: emptyList()
    }
}
