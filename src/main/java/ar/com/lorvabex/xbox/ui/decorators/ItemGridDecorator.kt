/*
 * Spaces the items of a grid with span columns, keeping the grid's outer edges flush and putting
 * space on each side of inner gaps. The column comes from the position modulo span, and the row
 * band comes from position ranges.
 */
package ar.com.lorvabex.xbox.ui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemGridDecorator(
    private val span: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        var left = space
        var right = space
        // With span 3 and space 8, position 4 gives 4 % 3 = 1, so it keeps 8 on both sides. With
        // span 1, only the left inset is ever dropped.
        if (position % span == 0) {
            left = 0
        } else if (position % span == span - 1) {
            right = 0
        }
        val lastSpans = state.itemCount - span
        // The top-row range is tested first, so when itemCount is no larger than span, every item
        // gets the top-row offsets.
        when (position) {
            in 0..span - 1 -> {
                outRect.set(left, 0, right, space)
            }

            in lastSpans..lastPosition -> {
                outRect.set(left, space, right, 0)
            }

            else -> {
                outRect.set(left, space, right, space)
            }
        }
    }
}
