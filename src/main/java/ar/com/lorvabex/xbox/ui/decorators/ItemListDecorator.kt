/*
 * Puts a gap between the rows of a list. The first row gets none on top, the last gets none below,
 * and every other row gets space on both, so neighbours end up twice space apart.
 */
package ar.com.lorvabex.xbox.ui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemListDecorator(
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
        when (position) {
            // With a single item, position 0 is also lastPosition and this branch wins, giving
            // only a bottom gap.
            0 -> {
                outRect.set(0, 0, 0, space)
            }

            lastPosition -> {
                outRect.set(0, space, 0, 0)
            }

            else -> {
                outRect.set(0, space, 0, space)
            }
        }
    }
}
