/*
 * Plays a video full screen. onCreate reads the preview, video and download URLs from the intent,
 * falling back to the activity download URI of a passed message, loads the preview and points the
 * VideoView at the video. Once prepared, the preview and spinner are hidden and playback starts. A
 * playback error or a missing URL goes to onVideoError, which for a message asks the messages view
 * model once for fresh media and otherwise shows an error toast. The refreshed message comes back
 * on the view model's message flow, where its URL is played and the save button updated; saving
 * downloads into the movies album off the main thread.
 */
package ar.com.lorvabex.xbox.ui.activities

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Message
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.MessagesViewModel
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.ImagesHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Plays a capture or a message clip. The preview image shows until the video is ready; a message
 * clip whose link fails is refreshed once through the messages view model.
 */
@AndroidEntryPoint
class VideoViewerActivity : Hilt_VideoViewerActivity() {

    @Inject
    lateinit var filesHelper: FilesHelper

    @Inject
    lateinit var imagesHelper: ImagesHelper

    /**
     * Scoped to this activity; its message flow carries the result of refreshMedia back to
     * handleMessage.
     */
    private val messagesViewModel: MessagesViewModel by viewModels()

    private lateinit var videoView: VideoView
    private lateinit var preview: ImageView
    private lateinit var progress: View
    private lateinit var save: View

    /**
     * Null for a plain capture; only a non-null message can be refreshed on error.
     */
    private var message: Message? = null
    /**
     * URL the save button downloads; it follows the latest refreshed message.
     */
    private var downloadUrl: String? = null
    /**
     * Set on the first refresh attempt, so a second error shows the toast instead of asking for
     * another refresh each time.
     */
    private var refreshed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)

        videoView = findViewById(R.id.video)
        preview = findViewById(R.id.preview_image)
        progress = findViewById(R.id.video_progress)
        save = findViewById(R.id.save)

        // The keys are the literal ones IntentFactory writes.
        val previewUrl: String? = BundleHelper.fromBundle(intent, "previewUrl")
        message = BundleHelper.fromBundle(intent, "message")
        // An explicit URL wins; the message's activity download URI is the fallback, and with
        // neither the error path runs at the end of onCreate.
        val videoUrl: String? = BundleHelper.fromBundle(intent, "videoUrl") ?: message?.activity?.downloadUri
        downloadUrl = BundleHelper.fromBundle(intent, "downloadUrl") ?: message?.activity?.downloadUri

        GlideApp.with(this).load(previewUrl).into(preview)

        val controller = MediaController(this)
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        // The preview image covers the view until the player is ready, so it is hidden only here.
        videoView.setOnPreparedListener {
            preview.gone()
            progress.gone()
            videoView.start()
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        videoView.setOnErrorListener { _, what, extra ->
            Timber.d("Video error $what $extra")
            onVideoError()
            true
        }

        save.visibleOrGone(downloadUrl != null)
        save.setOnClickListener { download() }

        // Collected only while started, so a refresh result that arrives while the activity is
        // stopped is handled when it returns.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                messagesViewModel.message.collect { handleMessage(it) }
            }
        }

        if (videoUrl == null) {
            // With no URL, a message gets its one refresh attempt and anything else ends in the
            // error toast.
            onVideoError()
        } else {
            play(videoUrl)
        }
    }

    private fun play(url: String) {
        // The spinner stays until the prepared listener hides it, or until the error path does.
        progress.visible()
        videoView.setVideoURI(Uri.parse(url))
    }

    private fun onVideoError() {
        val current = message
        // A message clip gets one refresh of its expired link before giving up.
        if (current != null && !refreshed) {
            refreshed = true
            // The answer comes back through handleMessage, which either plays the new URL or calls
            // this method again, now ending in the toast.
            messagesViewModel.refreshMedia(current)
            return
        }
        progress.gone()
        Toast.makeText(this, getString(R.string.app_error), Toast.LENGTH_SHORT).show()
    }

    private fun handleMessage(value: ResponseValue<Message, Int>) {
        when (value) {
            is ResponseValue.SUCCESS -> {
                // The value is consumed before use, so the same result is not handled twice.
                messagesViewModel.consumeMessage()
                message = value.value
                val url = value.value.activity?.downloadUri
                downloadUrl = url
                save.visibleOrGone(url != null)
                // The only refresh request here sets refreshed first, so a result without a URL
                // ends in the error toast rather than another refresh.
                if (url != null) play(url) else onVideoError()
            }
            is ResponseValue.ERROR -> {
                messagesViewModel.consumeMessage()
                onVideoError()
            }
            else -> {}
        }
    }

    private fun download() {
        val url = downloadUrl ?: return
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_SHORT).show()
        // Network and file work runs on IO; the result toast switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // Same path as the captures download: a cache copy, then into the movies album.
            val destFile = filesHelper.getVideoFile(url)
            val cacheFile = filesHelper.getVideoCacheFile()
            var result = false
            // The album copy is tried only after a successful download, and the gallery is
            // refreshed only when both steps succeed.
            if (filesHelper.downloadFile(url, cacheFile, true) &&
                filesHelper.copyFileToAlbum(cacheFile, destFile, Environment.DIRECTORY_MOVIES)) {
                result = true
                imagesHelper.refreshGallery(destFile)
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    this@VideoViewerActivity,
                    getString(if (result) R.string.downloaded_video else R.string.downloaded_video_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped when the activity goes away, after onPause already paused it.
        videoView.stopPlayback()
    }
}
