/*
 * Room converter that writes a Media list as JSON text and parses it back with the shared Gson
 * instance.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.db.entities.Media

import com.google.gson.reflect.TypeToken

object MediaTipArrayListConverter : Converter() {

    @TypeConverter
    fun fromArrayList(list: ArrayList<Media>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(json: String?): ArrayList<Media> {
        val type = object : TypeToken<ArrayList<Media>>() {}.type
        // Null or malformed JSON yields an empty list instead of null.
        return gson.convertFromJson(json, type) ?: arrayListOf()
    }
}
