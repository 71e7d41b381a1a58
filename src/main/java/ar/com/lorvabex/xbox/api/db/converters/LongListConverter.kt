/*
 * Room converter that stores a list of longs as JSON text and reads it back.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken

object LongListConverter : Converter() {

    @TypeConverter
    fun fromArray(list: List<Long>): String? {
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(json: String?): List<Long> {
        val listType = object : TypeToken<List<Long>>() {}.type
        // Gson is called directly, so parse errors are not caught here.
        return gson.fromJson(json, listType)
    }
}
