/*
 * Adds a fixed left gap of the xsmall_spacing dimension before every RecyclerView item and no
 * space on other sides; the size is read once when the decoration is created.
 */
package ar.com.lorvabex.xbox.helper

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.R

class BadgeItemDecoration : RecyclerView.ItemDecoration() {

    val size = ResourcesHelper.getDimensionPixelSize(R.dimen.xsmall_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = size
        outRect.top = 0
        outRect.right = 0
        outRect.bottom = 0
    }
}
