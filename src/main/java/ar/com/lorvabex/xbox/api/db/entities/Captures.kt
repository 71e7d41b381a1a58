/*
 * Wraps the captures from the JSON "values" array as a DB entity with a time-to-live of 3600.
 * Initialization cascades to every capture.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity

import com.google.gson.annotations.SerializedName

class Captures : DBEntity() {

    override val timeToLive: Int
        get() = 3600

    @SerializedName("values")
    val captures = ArrayList<Capture>()
    var pk = Captures::class.java.name

    override fun isValid() = true

    override fun initialize() {
        super.initialize()
        captures.forEach { it.initialize() }
    }

}
