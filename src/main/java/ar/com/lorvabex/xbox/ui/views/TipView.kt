/*
 * Shows a tip as its title, short description and formatted date, plus an optional thumbnail that
 * is hidden when the tip has none. setData fills every field and stores the tip for the click
 * listener, which reads it when the click happens, so setData must come first. clearListeners
 * removes the click handler.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Tip
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TipView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    private val txtTitle: TextView
    private val txtDetails: TextView
    private val txtDate: TextView
    private val thumbnail: ImageView
    private lateinit var tip: Tip

    init {
        inflate(context, R.layout.view_tip, this)
        txtTitle = findViewById(R.id.txtTitle)
        txtDetails = findViewById(R.id.txtDetails)
        txtDate = findViewById(R.id.txtDate)
        thumbnail = findViewById(R.id.thumbnail)
    }

    fun clearListeners() {
        setOnClickListener(null)
    }

    fun setData(tip: Tip) {
        this.tip = tip

        txtTitle.text = tip.title
        txtDetails.text = tip.shortDescription
        txtDate.text = DateHelper.formatLongDate(tip.timestamp)

        // Copying the URL into a local value lets the null check smart-cast it for the Glide load.
        val thumbnailUrl = tip.thumbnail
        if (thumbnailUrl != null) {
            GlideApp.with(context)
                .load(thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(thumbnail)
            // Made visible again in case an earlier setData on this view hid it.
            thumbnail.visible()
        } else {
            thumbnail.gone()
        }
    }

    fun setTipViewListener(listener: TipViewListener) {
        setOnClickListener { v -> listener.onItemClick(v, tip) }
    }

    interface TipViewListener {
        fun onItemClick(view: View, tip: Tip)
    }
}
