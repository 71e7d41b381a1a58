/*
 * Button-like view: its label comes from a string resource, and its background color comes either
 * from a color string or from an ARGB int.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ar.com.lorvabex.xbox.R

class RequestJoinView @JvmOverloads
constructor(context: Context, set: AttributeSet? = null)
  : FrameLayout(context, set) {

    private val text: TextView

    init {
        inflate(context, R.layout.view_request_join, this)
        text = findViewById(R.id.text)
    }

    fun setButtonColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for strings it can't parse, such as a
        // hex code without its leading '#'.
        val colorCode = Color.parseColor(color)
        text.setBackgroundColor(colorCode)
    }

    fun setButtonColor(color: Int) {
        text.setBackgroundColor(color)
    }

    fun setText(stringResId: Int) {
        text.setText(stringResId)
    }
}
