/*
 * Room converter that stores a DisplayClaimsClass as JSON text and rebuilds it.
 */
package ar.com.lorvabex.xbox.api.db.converters

import androidx.room.TypeConverter

import ar.com.lorvabex.xbox.api.db.entities.AuthXBOXGlass

object DisplayClaimsConverter : Converter() {

    @TypeConverter
    fun fromDisplayClaims(dcc: AuthXBOXGlass.DisplayClaimsClass?): String {
        return gson.toJson(dcc)
    }

    @TypeConverter
    fun fromString(json: String?): AuthXBOXGlass.DisplayClaimsClass? {
        // Gson is called directly, so null text gives null and malformed text throws to the
        // caller.
        return gson.fromJson(json, AuthXBOXGlass.DisplayClaimsClass::class.java)
    }
}
