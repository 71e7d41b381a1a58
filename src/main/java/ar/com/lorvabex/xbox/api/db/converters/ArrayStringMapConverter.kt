/*
 * Stores a map of string lists as JSON text in a Room column and rebuilds it when rows are read.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken

object ArrayStringMapConverter : Converter() {

    @TypeConverter
    fun fromHashMap(map: HashMap<String, ArrayList<String>>?): String {
        return gson.toJson(map)
    }

    @TypeConverter
    fun fromString(json: String?): HashMap<String, ArrayList<String>> {
        val type = object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
        // Null or malformed text falls back to an empty map, so readers never get null.
        return gson.convertFromJson(json, type) ?: hashMapOf()
    }
}
