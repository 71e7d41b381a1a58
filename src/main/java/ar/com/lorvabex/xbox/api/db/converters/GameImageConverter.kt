/*
 * Room converter that keeps a GameImage list as JSON text and always hands back a non-null list.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.db.entities.GameImage

import com.google.gson.reflect.TypeToken

object GameImageConverter : Converter() {

    @TypeConverter
    fun fromArrayList(obj: ArrayList<GameImage>?): String {
        // A null list is stored as an empty JSON array rather than as null.
        return gson.toJson(obj ?: emptyList<GameImage>())
    }

    @TypeConverter
    fun fromString(json: String?): ArrayList<GameImage> {
        // Null text skips parsing and falls through to an empty list.
        json?.let {
            val listType = object : TypeToken<ArrayList<GameImage>>() {}.type
            return gson.convertFromJson(it, listType) ?: arrayListOf()
        }
        return arrayListOf()
    }
}
