/*
 * Room converter that stores a set of longs as JSON text and reads it back.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken

object HashSetLongConverter : Converter() {

    @TypeConverter
    fun fromHashSet(obj: HashSet<Long>?): String {
        return gson.toJson(obj)
    }

    @TypeConverter
    fun fromString(json: String?): HashSet<Long>? {
        val listType = object : TypeToken<HashSet<Long>>() {}.type
        // Null text gives null, and parse errors reach the caller uncaught.
        return gson.fromJson(json, listType)
    }
}
