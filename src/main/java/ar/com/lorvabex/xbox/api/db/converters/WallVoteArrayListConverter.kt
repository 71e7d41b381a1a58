/*
 * Room converter storing a list of wall votes as JSON text and reading it back as an ArrayList.
 */
package ar.com.lorvabex.xbox.api.db.converters

import ar.com.lorvabex.xbox.api.model.WallVote
import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

object WallVoteArrayListConverter : Converter() {
    @TypeConverter
    fun fromArray(value: ArrayList<WallVote?>?): String = gson.toJson(value)

    @TypeConverter
    fun fromString(value: String?): ArrayList<WallVote> {
        val listType = object : TypeToken<ArrayList<WallVote?>?>() {}.type
        // Null input or a null parse gives an empty list.
        return gson.fromJson<ArrayList<WallVote>>(value, listType) ?: ArrayList()
    }
}
