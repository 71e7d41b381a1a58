/*
 * Paints its background with the first of a profile's preferred colors; assigning null is ignored,
 * so the last color stays.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.FrameLayout
import ar.com.lorvabex.xbox.api.model.PreferredColor

class ProfileColorView(context: Context) : FrameLayout(context) {

    var color: PreferredColor? = null
        set(value) {
            if (value != null) {
                field = value
                setBackgroundColor(value.colors[0])
            }
        }
}
