/*
 * Paints a hue-by-saturation field at full brightness and keeps the current pick in one shared HSV
 * array. onSizeChanged builds the gradient shader and onDraw fills the view with it and circles
 * the pick. Touches write the finger position into the array and notify the listener, while
 * setColor moves the marker without reporting.
 */
package ar.com.lorvabex.xbox.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Hue (left to right) and saturation (top to bottom) field at full brightness. A touch picks the
 * colour under the finger and reports it to the listener.
 */
class ColorPickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Receives an ARGB colour whose brightness is always full.
     */
    interface OnColorChangedListener {
        fun onColorChanged(color: Int)
    }

    private var listener: OnColorChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    /**
     * Holds hue in degrees, then saturation and brightness; brightness stays 1, and onDraw reads
     * what touches and setColor write.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)

    fun setOnColorChangedListener(listener: OnColorChangedListener?) {
        this.listener = listener
    }

    /**
     * Moves the marker to the colour's hue and saturation; the colour is not reported back.
     */
    fun setColor(color: Int) {
        Color.colorToHSV(color, hsv)
        hsv[2] = 1f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return
        // With null positions the seven stops spread evenly with red at both ends, so on a 600 px
        // width they sit every 100 px.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
        hues[6] = hues[0]
        val hue = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
        // White fades in downwards over the hues, so saturation drops from 1 at the top edge to 0
        // at the bottom.
        val white = LinearGradient(0f, 0f, 0f, h.toFloat(), Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
        paint.shader = ComposeShader(hue, white, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        val x = hsv[0] / 360f * width
        // This inverts the touch mapping: hue 180 and saturation 0.25 in a 400 by 200 view put the
        // marker at 200, 150.
        val y = (1f - hsv[1]) * height
        canvas.drawCircle(x, y, 8 * resources.displayMetrics.density, markerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (width == 0 || height == 0) return false
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                val x = event.x.coerceIn(0f, width.toFloat())
                val y = event.y.coerceIn(0f, height.toFloat())
                // A touch at the right edge gives 360, which is capped just below a full turn.
                hsv[0] = (x / width * 360f).coerceAtMost(359.9f)
                hsv[1] = 1f - y / height
                hsv[2] = 1f
                invalidate()
                // Fires on down, on every move and on up, so one drag reports many colours.
                listener?.onColorChanged(Color.HSVToColor(hsv))
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
