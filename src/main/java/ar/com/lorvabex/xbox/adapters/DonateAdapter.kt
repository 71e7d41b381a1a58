package ar.com.lorvabex.xbox.adapters

import D1.k_2

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2
import androidx.recyclerview.widget.r_2

import ar.com.lorvabex.xbox.ui.views.DonateView

class DonateAdapter(private val listener: DonateView.DonateViewListener) : r_2<k_2, RecyclerView.F_2>(DIFF_CALLBACK) {

	/**
	 * setData runs before the listener is attached, so the view has no listener while its data is
	 * being set.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.F_2, position: Int) {
		val donateViewHolder = viewHolder as DonateViewHolder
		donateViewHolder.view.setData(getItem(position))
		donateViewHolder.view.setDonateViewListener(listener)
	}

	private fun createDonateView(context: Context): DonateView {
		val donateView = DonateView(context)
		donateView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		return donateView
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.F_2 {
		return DonateViewHolder(createDonateView(viewGroup.context))
	}

	/**
	 * Listeners are cleared here and set again on the next bind.
	 */
	override fun onViewRecycled(holder: RecyclerView.F_2) {
		super.onViewRecycled(holder)
		(holder as DonateViewHolder).view.clearListeners()
	}

	class DonateViewHolder(val view: DonateView) : RecyclerView.F_2(view)
	companion object {
		val DIFF_CALLBACK: j_2.f_2<k_2> = object : j_2.f_2<k_2>() {
			override fun areItemsTheSame(oldItem: k_2, newItem: k_2) =
				oldItem == newItem

			// Contents are compared on b() alone; a row is rebound only when it differs.
			override fun areContentsTheSame(oldItem: k_2, newItem: k_2) =
				oldItem.b() == newItem.b()
		}
	}
}
