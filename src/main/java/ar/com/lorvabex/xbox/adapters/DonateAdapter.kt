/*
 * Lists Play Billing products as DonateView rows for the donation screen. Each bind fills the view
 * from one ProductDetails and then attaches the listener, and recycling clears it again. Unlike
 * the other ListAdapters here, there is no payload overload or change payload, so a row whose
 * contents differ is fully rebound.
 */
package ar.com.lorvabex.xbox.adapters

import com.android.billingclient.api.ProductDetails

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ar.com.lorvabex.xbox.ui.views.DonateView

class DonateAdapter(private val listener: DonateView.DonateViewListener) : ListAdapter<ProductDetails, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

	/**
	 * The listener is attached after setData on every bind, and onViewRecycled removes it, so each
	 * bound row carries it only while on screen.
	 */
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val donateViewHolder = viewHolder as DonateViewHolder
		donateViewHolder.view.setData(getItem(position))
		donateViewHolder.view.setDonateViewListener(listener)
	}

	private fun createDonateView(context: Context): DonateView {
		val donateView = DonateView(context)
		donateView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
		return donateView
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return DonateViewHolder(createDonateView(viewGroup.context))
	}

	/**
	 * The listener is cleared on recycle because the next bind sets it again.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		super.onViewRecycled(holder)
		(holder as DonateViewHolder).view.clearListeners()
	}

	class DonateViewHolder(val view: DonateView) : RecyclerView.ViewHolder(view)
	companion object {
		val DIFF_CALLBACK: DiffUtil.ItemCallback<ProductDetails> = object : DiffUtil.ItemCallback<ProductDetails>() {
			// Products match only when ProductDetails objects are equal. Only matching pairs reach
			// the productId comparison below.
			override fun areItemsTheSame(oldItem: ProductDetails, newItem: ProductDetails) =
				oldItem == newItem

			// Contents are compared on productId alone; a row is rebound only when it differs.
			override fun areContentsTheSame(oldItem: ProductDetails, newItem: ProductDetails) =
				oldItem.productId == newItem.productId
		}
	}
}
