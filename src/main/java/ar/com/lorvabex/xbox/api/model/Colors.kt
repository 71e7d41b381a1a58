/*
 * Looks up preferred colors by position in the loaded RemoteFile data; a color's position is also
 * the file index used in its URL.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.helper.Utilities

import java.util.Locale

class Colors : RemoteFile<PreferredColor>() {

    /**
     * For ".../00003.json" the index is 3 and data[3] is returned. A name that is not a number, or
     * an index past the end, falls back to the first entry. An empty list gives null.
     */
    fun getColor(url: String): PreferredColor? {
        // The file name, without ".json", is the index of the color
        val index = url.substringAfterLast("/")
            .replace(".json", "").toIntOrNull()
        return index?.let { data.elementAtOrNull(it) } ?: data.elementAtOrNull(0)
    }

    fun getColorUrl(url: String, colorId: Int): String {
        return String.format(url, Utilities.addZeros(getOrder(colorId).toLong(), 5), Locale.US)
    }

    /**
     * Scans in order, matching each color's first colors entry. An unknown id yields 0, the same
     * result as a match on the first color.
     */
    fun getOrder(colorId: Int): Int {
        data.forEachIndexed { index, color ->
            if (color.colors[0] == colorId) return index
        }
        return 0
    }
}
