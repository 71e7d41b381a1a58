/*
 * Shows a four-column grid of avatar pictures and sets the profile picture either from a chosen
 * avatar or from an image picked in the gallery. Tapping a regular item stores it and opens a
 * yes/no dialog; confirming sets saving and sends the avatar to ProfileViewModel.changeAvatar.
 * Tapping the item with an empty id starts an image picker, whose result goes through importFile
 * and comes back on the fileSaved flow. From there a small square image is sent straight to
 * changeAvatar, and any other image is handed to cropHelper, whose result returns through
 * onActivityResult. The avatars flow has two roles: while saving is false a success renders the
 * grid, and once it is true a success pops back.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.adapters.AvatarsAdapter
import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.ProfileViewModel
import ar.com.lorvabex.xbox.model.CropParameters
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.ui.views.AvatarItemView
import ar.com.lorvabex.xbox.utilities.DialogHelper

import kotlinx.coroutines.launch

import timber.log.Timber

class AvatarsPickerFragment : BaseFragment() {


    /**
     * Overwritten on each tap of a regular item and read only when the dialog is confirmed, so
     * confirming acts on the last avatar tapped.
     */
    private var selectedAvatar: AvatarPicture? = null
    private val profileViewModel: ProfileViewModel by viewModels()
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AvatarsAdapter
    private val avatarItemListener = object : AvatarItemView.AvatarItemListener {
        override fun onClick(avatar: AvatarPicture) {
            // An avatar without id is the "pick from gallery" entry
            if (avatar.id.isEmpty()) {
                // The picked image comes back to onActivityResult under SELECT_PICTURE_PROFILE.
                val intent = Intent(Intent.ACTION_PICK)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                KotlinActivity.tryToLaunch(
                    intent,
                    requireActivity(),
                    this@AvatarsPickerFragment,
                    SELECT_PICTURE_PROFILE
                )
            } else {
                selectedAvatar = avatar
                val text = getString(R.string.change_avatar_confirmation)
                DialogHelper.show(
                    activity,
                    null,
                    text,
                    R.string.yes,
                    R.string.no,
                    0,
                    CHANGE_AVATAR_DIALOG
                )
            }
        }
    }

    /**
     * Only the dialog path sets this; the gallery and crop paths call changeAvatar without it.
     */
    private var saving = false
    /**
     * Both paths are filled in onCreate from filesHelper as PNG files. tempProfileFile is the
     * destination given to importFile, and cacheProfileFile is its temporary file.
     */
    private lateinit var tempProfileFile: String
    private lateinit var cacheProfileFile: String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("Activity result: $requestCode, $resultCode")
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_PICTURE_PROFILE -> {
                    if (data != null && data.data != null) {
                        // The outcome arrives later on fileSaved, not here. CROP_PROFILE is passed
                        // along as the request code for a possible later crop, so that crop
                        // reports back in the branch below.
                        importFile(
                            source = data.data!!,
                            destination = tempProfileFile,
                            cropFormatX = 1,
                            cropFormatY = 1,
                            compressFormat = Bitmap.CompressFormat.PNG,
                            tempFile = cacheProfileFile,
                            requestCode = CROP_PROFILE,
                        )
                    }
                }
                CROP_PROFILE -> {
                    // Uploads whatever was written to tempProfileFile, the destination given to
                    // importFile.
                    profileViewModel.changeAvatar(tempProfileFile)
                }
            }
        }
    }

    override fun setActionBar(actionBar: ActionBar) {
        super.setActionBar(actionBar)
        setTitle(R.string.gamer_pic_picker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AvatarsAdapter(avatarItemListener)
        tempProfileFile = filesHelper.getTempFile(isPng = true)
        cacheProfileFile = filesHelper.getCacheFile(isPng = true)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_avatars_picker, container, false)
        recyclerView = view.findViewById(R.id.items)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them on return. Emissions are therefore handled only while the view is at least started,
        // and never after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    profileViewModel.avatars.collect { value -> handleAvatars(value) }
                }
                launch {
                    fileSaved.collect { value -> handleFileSaved(value) }
                }
            }
        }
    }

    private fun handleAvatars(value: ResponseValue<RemoteFile<AvatarPicture>, Int>?) {
        Timber.d("handleAvatars: $value")
        when (value) {
            ResponseValue.IDLE -> Unit
            is ResponseValue.ERROR -> {
                // The error is consumed before it is shown. The success branch does not consume,
                // so its value is rendered again whenever collection restarts.
                profileViewModel.consumeAvatars()
                handleError(value.error)
            }
            is ResponseValue.SUCCESS -> {
                // For example, when a loaded list arrives first, saving is false and the grid is
                // drawn. When a success arrives after the user confirmed an avatar, the screen
                // closes instead.
                if (saving) {
                    navController.popBackStack()
                } else {
                    renderAvatars(value.value.data)
                }
            }
            null -> Unit
        }
    }

    private fun handleFileSaved(value: ResponseValue<CropParameters, Int>?) {
        Timber.i("Handle File Saved $value")
        // Runs for every emission, IDLE included, before it is inspected.
        consumeFileSaved()
        when (value) {
            ResponseValue.IDLE -> Unit
            is ResponseValue.ERROR -> Unit
            is ResponseValue.SUCCESS -> {
                val parameters = value.value
                // Small square images are used as they are, anything else goes through cropping
                if (parameters.size.width == parameters.size.height && parameters.size.width < 512) {
                    profileViewModel.changeAvatar(parameters.source)
                } else {
                    // A false return is reported to the user as no app being available to crop.
                    if (!cropHelper.cropPicture(
                            context = requireContext(),
                            source = parameters.source,
                            destination = parameters.destination,
                            aspectX = parameters.aspectX,
                            aspectY = parameters.aspectY,
                            format = parameters.format,
                            activity = requireActivity(),
                            fragment = this,
                            request = parameters.requestCode
                        )
                    ) {
                        val text = getString(R.string.error_no_app_to_crop)
                        showError(description = text)
                    }
                }
            }
            null -> Unit
        }
    }

    private fun renderAvatars(avatars: Collection<AvatarPicture>) {
        // Copies the collection into a list, the type that submitList takes.
        val alist = ArrayList(avatars)
        adapter.submitList(alist)
    }

    override fun onPositiveClick(requestCode: Int) {
        super.onPositiveClick(requestCode)
        when (requestCode) {
            // If no avatar has been tapped yet, confirming does nothing.
            CHANGE_AVATAR_DIALOG -> selectedAvatar?.let {
                saving = true
                profileViewModel.changeAvatar(it)
            }
        }
    }


    companion object {
        /**
         * The first two codes tell the two activity results apart in onActivityResult. The third
         * identifies the confirmation dialog in onPositiveClick.
         */
        private const val SELECT_PICTURE_PROFILE = 0x5600
        private const val CROP_PROFILE = 0x560C
        private const val CHANGE_AVATAR_DIALOG = 0x0929
    }

}
