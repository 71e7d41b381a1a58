/*
 * Holds a profile's three preferred colours as hex strings and turns them into colour ints. The
 * primary, primaryDark and accent getters read those ints at positions 0, 1 and 2. Callers set the
 * strings and then call refreshColors; until that call colors keeps its starting zeros, so every
 * getter returns 0.
 */
package ar.com.lorvabex.xbox.api.model

import android.graphics.Color
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import java.io.Serializable

class PreferredColor : Serializable {

    var primaryColor: String? = null

    var secondaryColor: String? = null

    var tertiaryColor: String? = null

    /**
     * Read from the application's resources on each access, in the same primary, dark, accent
     * order that the getters index by.
     */
    private val defaultArray: IntArray
        get() {
            val colorPrimary00 = ResourcesHelper.getColor(XBOXApplication.application.applicationContext, R.color.primary_00)
            val colorPrimaryDark00 = ResourcesHelper.getColor(XBOXApplication.application.applicationContext, R.color.primary_dark_00)
            val colorAccent00 = ResourcesHelper.getColor(XBOXApplication.application.applicationContext, R.color.accent_00)
            return intArrayOf(colorPrimary00, colorPrimaryDark00, colorAccent00)
        }

    var colors = intArrayOf(0, 0, 0)
        private set

    private fun setColors() {
        // Each string gets a "#" prefix before parsing, so "107C10" becomes "#107C10".
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        colors = if (primaryColor != null) {
            intArrayOf(
                Color.parseColor("#" + primaryColor),
                Color.parseColor("#" + secondaryColor),
                Color.parseColor("#" + tertiaryColor)
            )
        } else {
            defaultArray
        }
    }

    val accent get() = colors[2]

    val primary get() = colors[0]

    val primaryDark get() = colors[1]

    /**
     * Does nothing unless all three strings are set, and then the previous colors stay in place.
     */
    fun refreshColors() {
        if (primaryColor != null && secondaryColor != null && tertiaryColor != null) {
            colors = intArrayOf()
            setColors()
        }
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("[Primary ")
            append(primaryColor)
            append("]")
            append("[Secondary ")
            append(secondaryColor)
            append("]")
            append("[Tertiary ")
            append(tertiaryColor)
            append("]")
        }.toString()
    }

}
