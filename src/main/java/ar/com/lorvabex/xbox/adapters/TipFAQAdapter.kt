/*
 * Renders FAQ entries as TipFAQView rows in a RecyclerView, building each row in code at full
 * width and wrapped height and filling it with setData on bind. ListAdapter diffs each submitted
 * list with DIFF_CALLBACK. Rows hold no listener, so nothing needs clearing on recycle.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.FAQ
import ar.com.lorvabex.xbox.ui.views.TipFAQView

class TipFAQAdapter : ListAdapter<FAQ, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createTipFAQView(context)
        return TipFAQViewHolder(view)
    }

    private fun createTipFAQView(context: Context): TipFAQView {
        val view = TipFAQView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = (holder as TipFAQViewHolder).view
        view.setData(item)
    }


    class TipFAQViewHolder(val view: TipFAQView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FAQ> = object : DiffUtil.ItemCallback<FAQ>() {
            // DiffUtil calls this only for pairs that areItemsTheSame already matched by full
            // equality. The row is rebound only when this returns false, which happens when the
            // ids differ.
            override fun areContentsTheSame(oldItem: FAQ, newItem: FAQ): Boolean = (oldItem.id == newItem.id)

            override fun areItemsTheSame(oldItem: FAQ, newItem: FAQ): Boolean = (oldItem == newItem)
        }
    }
}
