/*
 * Room converter that writes an FAQ list as JSON text and parses it back with the shared Gson
 * instance.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.db.entities.FAQ

import com.google.gson.reflect.TypeToken

object FAQTipArrayListConverter : Converter() {

    @TypeConverter
    fun fromArrayList(list: ArrayList<FAQ>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(json: String?): ArrayList<FAQ> {
        val type = object : TypeToken<ArrayList<FAQ>>() {}.type
        // Null or malformed JSON yields an empty list instead of null.
        return gson.convertFromJson(json, type) ?: arrayListOf()
    }
}
