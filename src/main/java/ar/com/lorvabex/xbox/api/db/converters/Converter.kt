/*
 * Provides one Gson instance that each converter object below reuses.
 */
package ar.com.lorvabex.xbox.api.db.converters

import com.google.gson.Gson

open class Converter {

    companion object {
        val gson = Gson()
    }
}
