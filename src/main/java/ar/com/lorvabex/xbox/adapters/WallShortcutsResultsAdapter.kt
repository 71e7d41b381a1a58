/*
 * Supplies shortcut suggestions to a filterable list. setAllItems stores the full set in
 * tempItems, and the filter narrows it to entries whose text matches the first word of the
 * constraint. The result is then pushed to the displayed list with setListItems, followed by
 * notifyDataSetChanged.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import ar.com.lorvabex.xbox.model.WallShortcutResult
import ar.com.lorvabex.xbox.ui.views.WallShortcutsResultsView

open class WallShortcutsResultsAdapter(context: Context)
    : FastListAdapter<WallShortcutResult>(context, listOf()), Filterable {

    /**
     * Holds the full, unfiltered set. setAllItems replaces it but does not change the displayed
     * list until the filter runs again.
     */
    private val tempItems = mutableListOf<WallShortcutResult>()

    override fun setData(convertView: View, data: WallShortcutResult, pos: Int) {
        val view = convertView as WallShortcutsResultsView
        view.setData(data)
    }

    override fun getNewView(context: Context, parent: ViewGroup, viewType: Int): WallShortcutsResultsView {
        return WallShortcutsResultsView(context)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return if (constraint != null) {
                    // Only the text before the first space is matched, ignoring case and requiring
                    // an exact match. For "Abc def" the word is "Abc", which matches an item whose
                    // text is "abc" but not one whose text is "abcd".
                    val text = constraint.split(" ").first()
                    val filterResults = FilterResults()
                    // An empty first word, from an empty constraint or one starting with a space,
                    // leaves values null, and publishResults turns that into an empty list.
                    if (text.isNotEmpty()) {
                        filterResults.values = tempItems.filter {
                            it.text.equals(text, true)
                        }
                        filterResults.count = (filterResults.values as List<WallShortcutResult>).size
                    }
                    filterResults
                } else FilterResults()
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Both a null constraint and a null result reach the else branch, so the displayed
                // list is cleared rather than left unchanged.
                if (filterResults != null && filterResults.values != null) {
                    this@WallShortcutsResultsAdapter.setListItems(filterResults.values as List<WallShortcutResult>)
                } else this@WallShortcutsResultsAdapter.setListItems(emptyList())
                notifyDataSetChanged()
            }
        }
    }

    fun setAllItems(items: List<WallShortcutResult>) {
        tempItems.clear()
        tempItems.addAll(items)
    }

}
