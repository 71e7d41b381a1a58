package ar.com.lorvabex.xbox.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val spaceSize: Int) : RecyclerView.o_2() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.B_2
    ) {
        with(outRect) {
            top = 0
            // Offsets on the left and right are zero when h0 matches 0 or state.b() - 1. Otherwise
            // each side gets spaceSize, so two neighbours sit 2 * spaceSize apart.
            left = if (parent.h0(view) == 0) 0 else spaceSize
            right = if (parent.h0(view) == state.b() - 1) 0 else spaceSize
            bottom = 0
        }
    }
}
