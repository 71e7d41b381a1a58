// Stand-in for the real Giphy SDK: a plain picker listing a few solid-colour GIFs served from Storage.
package com.giphy.sdk.ui.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Images
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy
import java.io.File
import stubs.PlainImages
import stubs.StubSettings

/**
 * Unlike the real picker, which searches GIPHY and follows its GPHSettings, this stub offers three
 * fixed colour entries, saves the chosen one as a GIF under Storage and never calls didSearchTerm.
 */
class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null
    private var settings = GPHSettings()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theme = if (Giphy.lightTheme) {
            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        } else {
            android.R.style.Theme_DeviceDefault_Dialog_Alert
        }
        return AlertDialog.Builder(requireContext(), theme)
            .setTitle("GIPHY")
            .setItems(PLACEHOLDERS.map { it.first }.toTypedArray()) { _, which -> select(which) }
            .create()
    }

    /** Writes the chosen GIF into Storage the first time, then hands it to the listener. */
    private fun select(which: Int) {
        val (name, color) = PLACEHOLDERS[which]
        val path = "giphy/$name.gif"
        val file = File(StubSettings.storageDir(), path)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.writeBytes(PlainImages.gif(SIZE, SIZE, color))
        }
        val image = Image(StubSettings.serverUrl() + "/storage/" + path, SIZE, SIZE)
        gifSelectionListener?.onGifSelected(Media(name, Images(image)), null, GPHContentType.gif)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gifSelectionListener?.onDismissed(GPHContentType.gif)
    }

    companion object {
        private const val SIZE = 120
        private val PLACEHOLDERS = listOf("red" to 0xd32f2f, "green" to 0x388e3c, "blue" to 0x1976d2)

        fun newInstance(settings: GPHSettings = GPHSettings()): GiphyDialogFragment =
            GiphyDialogFragment().also { it.settings = settings }
    }
}
