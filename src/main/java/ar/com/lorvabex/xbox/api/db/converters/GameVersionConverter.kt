/*
 * Room converter that stores a nullable list of GamesVersion values as JSON text.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.db.entities.GamesUpdate

import com.google.gson.reflect.TypeToken

object GameVersionConverter : Converter() {

    @TypeConverter
    fun fromArrayList(obj: ArrayList<GamesUpdate.GamesVersion>?): String {
        // Gson writes a null list as the text null.
        return gson.toJson(obj)
    }

    @TypeConverter
    fun fromString(json: String?): ArrayList<GamesUpdate.GamesVersion>? {
        val listType = object : TypeToken<ArrayList<GamesUpdate.GamesVersion>>() {}.type
        // Null text returns null, and malformed JSON throws because nothing catches it.
        return gson.fromJson(json, listType)
    }
}
