/*
 * Shows Tip entries as TipView rows, with ListAdapter diffing and change payloads for partial
 * rebinds. When DiffUtil finds an equal Tip whose timestamp differs, the payload is true and the
 * payload overload refreshes the row's data in place. With no payload, the call falls through to
 * the plain overload. The listener is set on every bind and cleared on recycle.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.ui.views.TipView

class TipsAdapter(private val listener: TipView.TipViewListener) :
    ListAdapter<Tip, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createTipView(context)
        return TipViewHolder(view)
    }

    private fun createTipView(context: Context): TipView {
        val view = TipView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = (holder as TipViewHolder).view
        val item = getItem(position)
        view.setData(item)
    }

    /**
     * RecyclerView calls this overload for every bind, so the listener is attached here before
     * either branch runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as TipViewHolder).view.setTipViewListener(listener)
        if (payloads.isEmpty()) {
            // With no payloads, the base Adapter forwards to the two-argument onBindViewHolder,
            // which calls setData.
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == true) {
            // A payload other than true leaves the row's data as it was, and only the listener is
            // reattached.
            getItem(position)?.let { holder.view.setData(it) }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as TipViewHolder).view.clearListeners()
    }


    class TipViewHolder(val view: TipView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Tip> = object : DiffUtil.ItemCallback<Tip>() {
            override fun areContentsTheSame(oldItem: Tip, newItem: Tip): Boolean = oldItem.timestamp == newItem.timestamp

            override fun areItemsTheSame(oldItem: Tip, newItem: Tip): Boolean = (oldItem == newItem)

            // DiffUtil asks for a payload only after areContentsTheSame returned false, so for
            // diff updates this yields true, the value onBindViewHolder checks for.
            override fun getChangePayload(oldItem: Tip, newItem: Tip): Boolean {
                // True when the content changed, so the bound item gets refreshed
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }
}
