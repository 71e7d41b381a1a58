/*
 * Shows the user's captures in a list, opens a tapped video or image, downloads one on request,
 * and toasts the download result. onCreate builds the adapter around captureListener, and
 * onCreateCustomView wires the RecyclerView and the swipe layout. While the view is at least
 * STARTED, onViewCreated collects two view model flows: captures feed handleCaptures, and download
 * results feed handleDownload. Both handlers consume ERROR results in the view model, and
 * handleDownload also consumes SUCCESS. The swipe-refresh listener is attached in onResume and
 * removed in onPause, so swipeLayout must already be assigned in onCreateCustomView.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.CapturesAdapter
import ar.com.lorvabex.xbox.api.db.entities.Capture
import ar.com.lorvabex.xbox.api.db.entities.Captures
import ar.com.lorvabex.xbox.api.repositories.CapturesRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.CapturesViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.CaptureView
import ar.com.lorvabex.xbox.utilities.Extensions.navigateSafely

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class CapturesFragment : Hilt_CapturesFragment() {

    companion object {
        private const val DIALOG_ERROR = 2345
    }

    override val resetColors = true

    @Inject
    lateinit var capturesRepository: CapturesRepository

    /**
     * Navigation arguments for this destination; only fromMenu is read, in onCreate.
     */
    private val args by navArgs<CapturesFragmentArgs>()
    private lateinit var adapter: CapturesAdapter
    private val capturesViewModel: CapturesViewModel by viewModels()
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Paired with setListeners; detaching in onPause means a swipe while paused never triggers a
     * refresh.
     */
    private fun clearListeners() {
        swipeLayout.setOnRefreshListener(null)
    }

    private fun setListeners() {
        swipeLayout.setOnRefreshListener {
            // The spinner is hidden at once; the refreshed list arrives later through the captures
            // flow, not through this listener.
            swipeLayout.isRefreshing = false
            capturesViewModel.refreshCaptures()
        }
    }

    override fun onActionbarClicked() {
        super.onActionbarClicked()
        // Posting defers the scroll until after any pending layout pass of the list.
        recyclerView.post { recyclerView.smoothScrollToPosition(0) }
    }

    /**
     * Posted to the RecyclerView's queue so the toast runs on the main thread; success picks the
     * success message, anything else picks the error message.
     */
    private fun downloadedMedia(success: Boolean) {
        recyclerView.post {
            if (success) {
                // download was succesfull
                Toast.makeText(requireActivity(), getString(R.string.downloaded_media), Toast.LENGTH_SHORT).show()
            } else {
                // any error
                Toast.makeText(requireActivity(), getString(R.string.downloaded_media_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Declared as a property initializer so it already exists when onCreate hands it to the
     * adapter.
     */
    private val captureListener: CaptureView.CaptureListener =
        object : CaptureView.CaptureListener {

            override fun onItemClick(view: View, capture: Capture) {
                Timber.d("Video ${capture.isVideo} ${capture.isDoneTranscoding}")
                Timber.d("Video ${capture.videoUrl} \n${capture.previewUrl} \n${capture.largePreviewUrl} \n${capture.downloadUrl}")
                if (capture.isVideo) {
                    // A video opens only once transcoding is done and both the preview and video
                    // URLs are non-null; otherwise the tap is silently ignored.
                    if (capture.isDoneTranscoding && capture.previewUrl != null && capture.videoUrl != null) {
                        showVideo(
                            capture.previewUrl!!,
                            capture.videoUrl!!,
                            capture.videoUrl!!,
                            Analytics.Screen.CAPTURES
                        )
                    }
                } else {
                    // An image needs a download URL; when it is null, the tap does nothing.
                    capture.downloadUrl?.let { downloadMediaUrl ->
                        showImage(
                            downloadMediaUrl,
                            capture.titleName,
                            previewMediaUrl = capture.previewUrl,
                            source = Analytics.Screen.CAPTURES
                        )
                    }
                }
            }

            override fun onDownload(view: View, capture: Capture) {
                if (capture.isVideo) {
                    // As with opening, a video download starts only after transcoding is done and
                    // when a download URL exists; the toast shows before the request is sent.
                    if (capture.isDoneTranscoding && capture.downloadUrl != null) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.downloading),
                            Toast.LENGTH_SHORT
                        ).show()
                        capturesViewModel.downloadVideo(capture.downloadUrl!!)
                    }
                } else {
                    // For images a null download URL means no toast and no request.
                    capture.downloadUrl?.let { downloadMediaUrl ->
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.downloading),
                            Toast.LENGTH_SHORT
                        ).show()
                        capturesViewModel.downloadPicture(downloadMediaUrl)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // fromMenu is assigned before super.onCreate, so it is already set when the base class's
        // onCreate runs.
        fromMenu = args.fromMenu
        super.onCreate(savedInstanceState)
        // The adapter lives with the fragment rather than the view, so it is reused when the view
        // is recreated and is reattached in onCreateCustomView.
        adapter = CapturesAdapter(captureListener)
    }

    public override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_captures, container, false)

        recyclerView = view.findViewById(R.id.items)
        // The RecyclerView's size is declared independent of adapter changes, letting item updates
        // skip a full relayout of the list view.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Spacing
        recyclerView.addItemDecoration(
            ItemListDecorator(
                resources.getDimensionPixelSize(R.dimen.xsmall_spacing)
            )
        )
        recyclerView.adapter = adapter

        swipeLayout = view.findViewById(R.id.srl_container)

        return view
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mnu_games -> {
                analytics.logNavigation(Analytics.Screen.GAMES, Analytics.Screen.CAPTURES)
                // Popping back to mainFragment without removing it, then navigating to games,
                // leaves main rather than captures beneath the games screen.
                navController.popBackStack(R.id.mainFragment, false)
                navController.navigateSafely(MainFragmentDirections.actionMainFragmentToGamesFragment())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    public override fun onPause() {
        super.onPause()
        clearListeners()
    }

    public override fun onResume() {
        super.onResume()
        setListeners()
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.captures, menu)
        // The captures menu is inflated before the base class adds its own items.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)
        setTitle(R.string.menu_captures)
        setSubtitle(null)
        unlockMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors when the view stops and restarts them on the
        // next start; each collect suspends indefinitely, so each needs its own launch to run side
        // by side.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    capturesViewModel.captures.collect {
                        handleCaptures(it)
                    }
                }
                launch {
                    capturesViewModel.downloadRequest.collect {
                        handleDownload(it)
                    }
                }
            }
        }
    }

    /*
    * Observe new captures from the ViewModel
    */
    private fun handleCaptures(responseValue: ResponseValue<Captures, Int>) {
        Timber.i("Handle Captures $responseValue")
        when (responseValue) {
            is ResponseValue.IDLE -> {
            }
            is ResponseValue.ERROR -> {
                // The error is consumed in the view model first and then handed to handleError
                // with its Int code.
                capturesViewModel.consumeCaptures()
                handleError(responseValue.error)
            }
            is ResponseValue.SUCCESS -> {
                with(responseValue.value.captures) {
                    // The size is compared before submitting. For example, with 10 items shown and
                    // 12 arriving, the list scrolls to the top once the diff is committed; with 10
                    // changed items it keeps its position.
                    val isDifferentSize = size != adapter.itemCount
                    // A fresh ArrayList copy is passed so the adapter receives a new list instance
                    // on every emission.
                    adapter.submitList(ArrayList(this)) {
                        if (isDifferentSize) recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /*
    * Observe download results from the ViewModel
    */
    private fun handleDownload(responseValue: ResponseValue<Boolean, Int>) {
        Timber.i("Handle Download $responseValue")
        when (responseValue) {
            is ResponseValue.IDLE -> {
            }
            is ResponseValue.ERROR -> {
                // A failed request is consumed and shows the error toast, as does a SUCCESS
                // carrying false.
                capturesViewModel.consumeDownloadRequest()
                downloadedMedia(false)
            }
            is ResponseValue.SUCCESS -> {
                capturesViewModel.consumeDownloadRequest()
                // The Boolean result chooses the toast: true shows the downloaded message and
                // false shows the error message.
                downloadedMedia(responseValue.value)
            }
        }
    }
}
