/*
 * Exposes the repository's captures stream and saves a picture or video from a URL into the device
 * gallery. Each download goes to a cache file first, is then copied into an album folder, and the
 * gallery is refreshed only if both steps succeed. The outcome is posted to downloadRequest, and
 * the UI calls consumeDownloadRequest to reset it.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.com.lorvabex.xbox.api.repositories.CapturesRepository
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.ImagesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CapturesViewModel(private val capturesRepository: CapturesRepository, private val filesHelper: FilesHelper,
                        private val imagesHelper: ImagesHelper) : ViewModel() {

    /**
     * Both download methods post SUCCESS holding true or false, so a failed download is not a
     * separate state. Resetting to IDLE stops the same outcome from being handled twice.
     */
    private val _downloadRequest = MutableStateFlow<ResponseValue<Boolean, Int>>(ResponseValue.IDLE)
    val downloadRequest = _downloadRequest.asStateFlow()

    val captures = capturesRepository.captures

    /**
     * The two launches are separate IO coroutines, so there is no fixed order between emitCaptures
     * and refreshCaptures.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            capturesRepository.emitCaptures()
        }
        refreshCaptures()
    }

    fun consumeCaptures() {
        capturesRepository.consumeCaptures()
    }

    fun consumeDownloadRequest() {
        _downloadRequest.value = ResponseValue.IDLE
    }

    fun downloadPicture(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = true
            val destFile = filesHelper.getGalleryPictureFile(true)
            val cacheFile = filesHelper.getCacheFile(true)
            // The && short-circuits, so a failed download skips the copy and leaves result false.
            result = result && filesHelper.downloadFile(url, cacheFile, true)
            result = result && filesHelper.copyFileToAlbum(cacheFile, destFile, Environment.DIRECTORY_PICTURES)
            if (result) {
                imagesHelper.refreshGallery(destFile)
            }
            _downloadRequest.value = ResponseValue.SUCCESS(result)
        }
    }

    fun downloadVideo(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var result = false
            val destFile = filesHelper.getVideoFile(url)
            val cacheFile = filesHelper.getVideoCacheFile()
            // The copy runs only if the download returned true. The destination file is derived
            // from the URL.
            if (filesHelper.downloadFile(url, cacheFile, true) &&
                filesHelper.copyFileToAlbum(cacheFile, destFile, Environment.DIRECTORY_MOVIES)) {
                result = true
                imagesHelper.refreshGallery(destFile)
            }
            _downloadRequest.value = ResponseValue.SUCCESS(result)
        }
    }

    fun refreshCaptures() {
        viewModelScope.launch(Dispatchers.IO) {
            capturesRepository.refreshCaptures()
        }
    }
}
