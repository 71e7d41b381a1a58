/*
 * Room converter storing wall reactions as a JSON text column.
 */
package ar.com.lorvabex.xbox.api.db.converters

import ar.com.lorvabex.xbox.api.model.WallReaction
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

object WallReactionsArrayListConverter : Converter() {
    @TypeConverter
    fun fromArrayList(value: ArrayList<WallReaction?>?): String = gson.toJson(value)

    @TypeConverter
    fun fromString(value: String?): ArrayList<WallReaction> {
        val listType = object : TypeToken<ArrayList<WallReaction?>?>() {}.type
        // The type token keeps the element type past erasure, and a null result becomes an empty
        // list.
        return gson.convertFromJson<ArrayList<WallReaction>>(value, listType!!) ?: arrayListOf()
    }
}
