/*
 * Shows LeftMenuItem entries, each in a full-width LeftMenuItemView built in code. Binding runs
 * through the payload overload, which always attaches the listener. It then either does a full
 * bind through the plain overload or, when the diff supplied a true payload, only resets the
 * item's data. onViewRecycled clears the view's listeners so a reused view starts without one.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.model.LeftMenuItem
import ar.com.lorvabex.xbox.ui.views.LeftMenuItemView

class MenuAdapter(private val listener: LeftMenuItemView.MenuItemViewListener) : ListAdapter<LeftMenuItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LeftMenuItemViewHolder
        val profileItemView = viewHolder.view
        val data = getItem(position)
        profileItemView.setData(data)
    }

    /**
     * RecyclerView calls this overload on every bind; with no payloads, super forwards to the
     * two-argument onBindViewHolder above for a full bind, so the listener is set in both paths.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as LeftMenuItemViewHolder
        viewHolder.view.setLeftMenuItemListener(listener)
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read; getChangePayload below puts true there when showDot,
            // show or inEditMode differs.
            if (payloads[0] == true) {
                getItem(position)?.let {
                    val profileItemView = viewHolder.view
                    profileItemView.setData(it)
                }
            }
        }
    }

    private fun createLeftMenuItemView(context: Context): LeftMenuItemView {
        return LeftMenuItemView(context).apply { this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val view: LeftMenuItemView = createLeftMenuItemView(context)
        return LeftMenuItemViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as LeftMenuItemViewHolder).view.clearListeners()
    }

    class LeftMenuItemViewHolder constructor(val view: LeftMenuItemView) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<LeftMenuItem> = object : DiffUtil.ItemCallback<LeftMenuItem>() {
            override fun areItemsTheSame(oldConcert: LeftMenuItem, newConcert: LeftMenuItem) = oldConcert == newConcert
            override fun areContentsTheSame(oldConcert: LeftMenuItem, newConcert: LeftMenuItem) = oldConcert.showDot == newConcert.showDot && oldConcert.show == newConcert.show && oldConcert.inEditMode == newConcert.inEditMode
            // DiffUtil asks for a payload only when areContentsTheSame is false, so this yields
            // true there, and the payload branch of onBindViewHolder reads that to rebind just the
            // data.
            override fun getChangePayload(oldItem: LeftMenuItem, newItem: LeftMenuItem): Boolean {
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }


}
