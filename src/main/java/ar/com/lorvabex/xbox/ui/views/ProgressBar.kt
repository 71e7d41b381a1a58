/*
 * Platform ProgressBar whose drawing passes through a canvas scale about the view's center, which
 * onSizeChanged keeps in px and py.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class ProgressBar @JvmOverloads constructor(context: Context, set: AttributeSet? = null)
    : android.widget.ProgressBar(context, set) {

    private var px = 0.0f
    private var py = 0.0f

    public override fun onDraw(canvas: Canvas) {

        // A scale of 1.0 leaves the drawing unchanged. Save and restore keep the transform off
        // anything drawn afterwards.
        val scale = 1.0f
        canvas.save()
        canvas.scale(scale, scale, px, py)
        super.onDraw(canvas)
        canvas.restore()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        py = height / 2.0f
        px = width / 2.0f
    }
}
