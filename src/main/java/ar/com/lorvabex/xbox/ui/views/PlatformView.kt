/*
 * Shows a platform label inflated from view_platform; the text is chosen from the platform XML
 * attribute at construction.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ar.com.lorvabex.xbox.R

class PlatformView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val platform: TextView
    init {
        inflate(context, R.layout.view_platform, this)

        platform = findViewById(R.id.platform)

        // Attribute initialization
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlatformView, defStyleAttr, 0)
        // The value defaults to 0 when the attribute is absent. Values 0 to 2 each map to their
        // own string, and any other value falls to xbox_x.
        when (typedArray.getInt(R.styleable.PlatformView_platform, 0)) {
            0 -> platform.text = context.getString(R.string.xbox_360)
            1 -> platform.text = context.getString(R.string.pc)
            2 -> platform.text = context.getString(R.string.xbox_one)
            else -> platform.text = context.getString(R.string.xbox_x)
        }

        // The TypedArray must be recycled once it has been read.
        typedArray.recycle()
    }
}
