/*
 * Shows autocomplete user results as AutoCompleteUserResultView rows through FastListAdapter,
 * which supplies the view and setData hooks, and exposes a Filter for the autocomplete widget.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import ar.com.lorvabex.xbox.model.AutoCompleteUserResult
import ar.com.lorvabex.xbox.ui.views.AutoCompleteUserResultView

open class AutoCompleteUserResultAdapter(
    context: Context,
    items: List<AutoCompleteUserResult>
) : FastListAdapter<AutoCompleteUserResult>(context, items), Filterable {

    override fun getNewView(
        context: Context,
        parent: ViewGroup,
        position: Int
    ): View {
        return AutoCompleteUserResultView(context)
    }

    override fun setData(
        view: View,
        item: AutoCompleteUserResult,
        position: Int
    ) {
        (view as AutoCompleteUserResultView).setData(item)
    }

    override fun getFilter(): Filter {
        return object: Filter() {

            /**
             * The constraint is ignored: the results always carry the adapter's current data list
             * and its size, so every item passes.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                filterResults.values = data
                filterResults.count = data.size
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // The results are not applied to the adapter; this only signals that the existing
                // data should be redrawn.
                notifyDataSetChanged()
            }

        }
    }
}
