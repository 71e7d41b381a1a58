/*
 * A list card for one capture: a preview image, the game's image and title, the upload date, a
 * play marker for videos and a download control. Hilt injects fields through the generated
 * Hilt_CaptureView base. The init block fixes the preview size once, from the screen width.
 * setData stores the capture that both click handlers pass back. A tap before any setData would
 * hit the uninitialized lateinit field. Glide requests use the application context, so they follow
 * the app's lifecycle rather than an activity's.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Capture
import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CaptureView(context: Context) : Hilt_CaptureView(context) {

    private val captureImage: ImageView
    private val captureGameImage: ImageView
    private val captureGameTitle: TextView
    private val captureGameDate: TextView
    private val playVideo: View
    private val download: View

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private lateinit var capture: Capture

    init {
        inflate(context, R.layout.view_capture, this)
        captureImage = findViewById(R.id.capture_image)
        captureGameImage = findViewById(R.id.capture_game_image)
        captureGameTitle = findViewById(R.id.capture_game_title)
        captureGameDate = findViewById(R.id.capture_game_date)
        playVideo = findViewById(R.id.capture_play_video)
        download = findViewById(R.id.capture_download)
        // The width is the screen width minus one medium spacing, and the height keeps about a
        // 16:9 ratio. For example, a 1080 px screen with 32 px spacing gives 1048 px, and 1048 /
        // 1.778 truncates to 589 px.
        captureImage.layoutParams.width = ResourcesHelper.getScreenSize().x - resources.getDimensionPixelSize(R.dimen.medium_spacing)
        captureImage.layoutParams.height = (captureImage.layoutParams.width / 1.778F).toInt()
    }

    fun clearListeners() {
        setOnClickListener(null)
        download.setOnClickListener(null)
    }

    fun setCaptureListener(listener: CaptureListener) {
        // Both callbacks pass the preview image as the view, not the card or the download control.
        setOnClickListener { listener.onItemClick(captureImage, capture) }
        download.setOnClickListener { listener.onDownload(captureImage, capture) }
    }

    fun setData(capture: Capture, game: Game? = null) {
        this.capture = capture
        // The play marker appears only for videos, and the download control only once transcoding
        // is done.
        playVideo.visibleOrGone(capture.isVideo)
        download.visibleOrGone(capture.isDoneTranscoding)
        // Without a preview URL the request is cleared, so a reused card drops its previous
        // preview.
        capture.previewUrl?.let {
            GlideApp.with(context.applicationContext)
                .load(it)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(captureImage)
        } ?: GlideApp.with(context.applicationContext).clear(captureImage)
        // The game's image shows beside its title when the adapter holds that game.
        game?.let {
            GlideApp.with(context.applicationContext).load(it.image).dontAnimate().into(captureGameImage)
        } ?: GlideApp.with(context.applicationContext).clear(captureGameImage)
        captureGameTitle.text = capture.titleName
        captureGameDate.text = DateHelper.formatLongDateTime(capture.uploadDateTime)
    }

    interface CaptureListener {
        fun onItemClick(view: View, item: Capture)
        fun onDownload(view: View, item: Capture)
    }
}
