/*
 * Shows a header for a wall members section, with its title text and an optional background color
 * set through setData.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

import ar.com.lorvabex.xbox.R

class WallMemberHeaderView(context: Context) : FrameLayout(context) {

    private val title: TextView

    init {
        inflate(context, R.layout.view_header_wall_members, this)
        title = findViewById(R.id.txtTitle)
    }

    fun setData(title: String?, color: Int) {
        this.title.text = title
        // A color of 0 leaves the layout's background unchanged.
        if (color != 0) {
            this.title.setBackgroundColor(color)
        }
    }
}
