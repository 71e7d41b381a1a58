/*
 * Shows one in-app donation product from Play Billing: a title trimmed before any parenthesis, a
 * one-time price and a tier icon chosen by product ID. setData stores the ProductDetails that the
 * click handler returns to the listener. A tap before any setData therefore hits the uninitialized
 * lateinit field. clearListeners and setDonateViewListener remove and install that handler.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ar.com.lorvabex.xbox.R
import com.android.billingclient.api.ProductDetails

class DonateView(context: Context) : ConstraintLayout(context) {

    private val title: TextView
    private val price: TextView
    private val icon: ImageView
    private lateinit var productDetails: ProductDetails

    init {
        inflate(context, R.layout.view_donate, this)
        title = findViewById(R.id.title)
        price = findViewById(R.id.price)
        icon = findViewById(R.id.icon)
    }

    fun clearListeners() {
        setOnClickListener(null)
    }

    fun setDonateViewListener(listener: DonateViewListener) {
        setOnClickListener { listener.onItemClick(it, productDetails) }
    }

    fun setData(item: ProductDetails) {
        productDetails = item
        // Only the text before the first "(" is kept, including any trailing space, e.g. "Gold
        // (App)" becomes "Gold ".
        if (item.title.contains("(")) {
            title.text = item.title.substring(0, item.title.indexOf("("))
        } else {
            title.text = item.title
        }
        // A product with no one-time offer gives a null price, which leaves the text empty.
        price.text = item.oneTimePurchaseOfferDetails?.formattedPrice
        // IDs are matched ignoring case; any other ID leaves the icon as it was.
        when {
            item.productId.equals("ar.com.lorvabex.xbox.donate_100", true) -> icon.setImageResource(R.drawable.bronze)
            item.productId.equals("ar.com.lorvabex.xbox.donate_200", true) -> icon.setImageResource(R.drawable.silver)
            item.productId.equals("ar.com.lorvabex.xbox.donate_500", true) -> icon.setImageResource(R.drawable.gold)
            item.productId.equals("ar.com.lorvabex.xbox.donate_1000", true) -> icon.setImageResource(R.drawable.platinum)
        }
    }

    interface DonateViewListener {
        fun onItemClick(view: View, details: ProductDetails)
    }
}
