package ar.com.lorvabex.xbox.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        with(outRect) {
            top = 0
            // Offsets on the left and right are zero when getChildAdapterPosition matches 0 or state.itemCount - 1. Otherwise
            // each side gets spaceSize, so two neighbours sit 2 * spaceSize apart.
            left = if (parent.getChildAdapterPosition(view) == 0) 0 else spaceSize
            right = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) 0 else spaceSize
            bottom = 0
        }
    }
}
