/*
 * Shows a media tip as its title, its description and a thumbnail that Glide loads from the media
 * URL, with both the source and the resized data cached on disk. setData must run before any
 * click, because the click listener reads the lateinit tipMedia when the click happens.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Media
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TipMediaView @JvmOverloads constructor(
	context: Context
) : FrameLayout(context) {

	private val txtDetails: TextView
	private val txtTitle: TextView
	private val thumbnail: ImageView
	private lateinit var tipMedia: Media

	init {
		inflate(context, R.layout.view_tip_media, this)
		txtDetails = findViewById(R.id.txtDetails)
		txtTitle = findViewById(R.id.txtTitle)
		thumbnail = findViewById(R.id.thumbnail)
	}

	fun clearListeners() {
		setOnClickListener(null)
	}

	fun setData(tipMedia: Media) {
		this.tipMedia = tipMedia

		txtTitle.text = tipMedia.title
		txtDetails.text = tipMedia.description

		GlideApp.with(context)
			.load(tipMedia.url)
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.into(thumbnail)
	}

	fun setTipMediaViewListener(listener: TipMediaViewListener) {
		// A click anywhere on the frame triggers this, but the listener receives the thumbnail
		// view rather than the view that was clicked.
		setOnClickListener { listener.onItemClick(thumbnail, tipMedia) }
	}

	interface TipMediaViewListener {
		fun onItemClick(view: View, tipMedia: Media)
	}
}
