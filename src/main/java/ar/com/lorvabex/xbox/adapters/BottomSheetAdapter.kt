/*
 * Renders bottom sheet items through FastListAdapter. It creates a BottomSheetItemView whenever a
 * new view is requested and passes the item to that view in setData.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.ui.views.BottomSheetItemView

class BottomSheetAdapter(
    context: Context,
    items: MutableList<BottomSheetItem>
) : FastListAdapter<BottomSheetItem>(
    context,
    items
) {

    override fun getNewView(context: Context, parent: ViewGroup, position: Int): View =
        BottomSheetItemView(context)

    override fun setData(view: View, item: BottomSheetItem, position: Int) {
        (view as BottomSheetItemView).setData(item)
    }
}
