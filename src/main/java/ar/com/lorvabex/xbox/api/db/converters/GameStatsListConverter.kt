/*
 * Room converter that stores a list of GameStats.Stat values as JSON text and parses it back.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.model.GameStats

import com.google.gson.reflect.TypeToken

object GameStatsListConverter : Converter() {

    @TypeConverter
    fun fromArrayList(list: ArrayList<GameStats.Stat>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(json: String?): ArrayList<GameStats.Stat> {
        json?.let {
            val listType = object : TypeToken<ArrayList<GameStats.Stat>>() {}.type
            // Gson is called directly here, so malformed JSON throws instead of falling back to an
            // empty list.
            return gson.fromJson(it, listType)
        }
        return arrayListOf()
    }
}
