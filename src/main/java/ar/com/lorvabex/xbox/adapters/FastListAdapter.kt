/*
 * Backs ListView-style widgets with a plain List: getView reuses the recycled convertView when
 * there is one, otherwise it asks the subclass for a new view through getNewView. Either way,
 * setData fills the view on every call. The data can be swapped through setListItems, and clicks
 * go through onItemClick to an optional listener.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * List adapter that creates item views on demand and binds each item through [setData].
 */
abstract class FastListAdapter<T>(context: Context, data: List<T>) : BaseAdapter() {

	private val context: Context
	/**
	 * Both getCount and getItem read this list directly, so positions always index it.
	 */
	var data: List<T>
	private var clickListener: OnItemClickListener<T>? = null

	override fun getCount(): Int {
		return data.size
	}

	override fun getItem(position: Int): T {
		return data[position]
	}

	override fun getItemId(position: Int): Long {
		// The id is the position itself, so ids shift when the list changes.
		return position.toLong()
	}

	fun getPosition(item: T): Int {
		// This returns -1 when the item is not in the list, by List.indexOf.
		return data.indexOf(item)
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
		// A new view is built only when the widget offers none to reuse. setData then runs on both
		// paths, so it must overwrite everything a previous item left in the view.
		val c: View = convertView ?: getNewView(context, parent, position
		)
		setData(c, getItem(position), position)
		return c
	}

	abstract fun getNewView(context: Context, parent: ViewGroup, position: Int): View
	abstract fun setData(v: View, item: T, position: Int)

	fun onItemClick(v: View, item: T) {
		// With no listener set, the click is dropped.
		if (clickListener != null) clickListener!!.onItemClick(v, item)
	}

	fun setListItems(list: List<T>?) {
		// A null list keeps the current data. This call does not notify the widget, so the caller
		// must call notifyDataSetChanged.
		if (list != null) {
			data = list
		}
	}

	fun setOnItemClickListener(l: OnItemClickListener<T>?) {
		clickListener = l
	}

	interface OnItemClickListener<T> {
		fun onItemClick(v: View?, item: T)
	}

	/**
	 * The context and data fields are declared without initial values and are assigned here from
	 * the constructor arguments.
	 */
	init {
		this.context = context
		this.data = data
	}
}
