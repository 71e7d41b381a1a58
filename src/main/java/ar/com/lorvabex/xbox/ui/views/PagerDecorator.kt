/*
 * Draws a page indicator under a horizontally paged RecyclerView. getItemOffsets reserves a 12dp
 * strip below each item. onDrawOver paints one outlined ring per adapter item, centered across the
 * parent, and then a filled dot over the first visible position. The dot slides between rings
 * along an accelerate-decelerate curve as that child scrolls left. Its color comes from the accent
 * resource unless preferredColor is set; preferredColor is read on every draw, so a new value
 * shows on the next redraw.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.ResourcesHelper

class PagerDecorator(var preferredColor: PreferredColor?) : RecyclerView.ItemDecoration() {

    /**
     * Height of the reserved bottom strip; onDrawOver centers the circles vertically inside it.
     */
    private val mIndicatorHeight: Int = (DP * 12).toInt()

    private val mIndicatorStrokeWidth: Float = DP * 1
    private val mCircleRadius = DP * 5
    private val mIndicatorItemPadding: Float = DP * 12

    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    /**
     * Filled paint for the active dot; mPaintInactive only strokes, so the other pages show as 1dp
     * rings.
     */
    private val mPaint = Paint()
    private val mPaintInactive = Paint()

    init {
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.isAntiAlias = true

        mPaintInactive.strokeCap = Paint.Cap.ROUND
        mPaintInactive.strokeWidth = mIndicatorStrokeWidth
        mPaintInactive.style = Paint.Style.STROKE
        mPaintInactive.isAntiAlias = true
    }

    private fun drawHighlights(canvas: Canvas, x: Float, y: Float,
                               activePosition: Int, progress: Float,
                               itemCount: Int,
                               context: Context) {
        mPaint.color = ResourcesHelper.getColor(context, R.color.accent)
        if(preferredColor != null) {
            mPaint.color = preferredColor!!.primary
        }

        val itemWidth = (mCircleRadius + mIndicatorItemPadding)
        canvas.drawCircle(
                x + progress * itemWidth + activePosition * itemWidth + mIndicatorItemPadding / 2,
                y,
                mCircleRadius,
                mPaint)
    }

    private fun drawInactiveIndicators(canvas: Canvas, x: Float, y: Float, itemCount: Int, context: Context) {

        val itemWidth: Float = mCircleRadius + mIndicatorItemPadding
        var start = x
        mPaintInactive.color = ResourcesHelper.getColor(context, R.color.white_overlay_light)

        for (i in 0 until itemCount) {
            canvas.drawCircle(start + mIndicatorItemPadding / 2, y, mCircleRadius, mPaintInactive)
            start += itemWidth
        }
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom offset, which leaves room above the parent's bottom edge for
        // the indicator.
        outRect.bottom = mIndicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Requires an attached adapter. An adapter with zero items draws no rings and then returns
        // at NO_POSITION.
        val itemCount = parent.adapter!!.itemCount
        // a single page needs no indicator
        if (itemCount == 1) {
            return
        }

        // center horizontally, calculate width and subtract half from center
        val totalLength = mCircleRadius * itemCount
        // coerceAtLeast keeps the gap count at 0 rather than -1 when there are no items. Example
        // with density 2 (radius 10, padding 24), 3 items and a 300px parent: 30 + 48 = 78, so
        // start x is 111 and the rings center at 123, 157 and 191.
        val paddingBetweenItems = 0.coerceAtLeast(itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2f

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount, parent.context)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        if(activeChild != null) {
            val left = activeChild.left
            val width = activeChild.width

            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
            drawHighlights(c, indicatorStartX, indicatorPosY,
                    activePosition, progress, itemCount, parent.context)
        }
    }

    companion object {
        /**
         * System display density, read once and shared by every instance.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
