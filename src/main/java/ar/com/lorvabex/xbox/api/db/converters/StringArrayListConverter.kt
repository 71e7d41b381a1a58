/*
 * Room converter storing a string ArrayList as JSON text and reading it back.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

object StringArrayListConverter : Converter() {
    @TypeConverter
    fun fromArray(value: ArrayList<String?>?): String = gson.toJson(value)

    @TypeConverter
    fun fromString(value: String?): ArrayList<String> {
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        // A null result, as from null input, becomes an empty list.
        return gson.fromJson<ArrayList<String>>(value, listType) ?: ArrayList()
    }
}
