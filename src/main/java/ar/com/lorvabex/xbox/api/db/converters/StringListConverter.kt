/*
 * Room converter storing a string list as JSON text, read back through convertFromJson.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

object StringListConverter : Converter() {
    @TypeConverter
    fun fromList(value: List<String>?): String = gson.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<String> {
        val listType = object : TypeToken<List<String?>?>() {}.type
        // Any null result is replaced by an empty list.
        return gson.convertFromJson<List<String>>(value, listType!!) ?: emptyList()
    }
}
