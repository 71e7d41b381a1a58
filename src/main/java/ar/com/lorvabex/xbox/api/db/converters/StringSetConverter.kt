/*
 * Room converter storing a string set as JSON text and reading it back.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

object StringSetConverter : Converter() {
    @TypeConverter
    fun fromArray(value: Set<String?>?): String = gson.toJson(value)

    @TypeConverter
    fun fromString(value: String?): Set<String> {
        val listType = object : TypeToken<Set<String?>?>() {}.type
        // A null result from Gson becomes an empty set.
        return gson.fromJson<Set<String>>(value, listType) ?: emptySet()
    }
}
