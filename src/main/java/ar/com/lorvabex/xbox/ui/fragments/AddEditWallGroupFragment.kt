/*
 * Lets the user create a new wall group or edit an existing one, chosen by whether the navigation
 * argument groupId is null. The form's text, color and invite-only flag are gathered into the
 * wallGroup field and sent to WallViewModel, whose wallGroup stream feeds both the loaded group
 * and save results back through handleWallGroup. A picked or captured image is resized, cropped to
 * a square and kept as a local file in finalBackgroundFile until save, when it is uploaded first
 * and its returned value stored in wallGroup.image. The saving flag tells a save result apart from
 * a load result.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.kotlin.WallViewModel
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.CustomTextInputLayoutHelper
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.utilities.Extensions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

class AddEditWallGroupFragment : BaseFragment() {
    private val args: AddEditWallGroupFragmentArgs by navArgs()

    private lateinit var wallGroupName: TextInputEditText
    private lateinit var wallGroupTags: TextInputEditText
    private lateinit var wallGroupDescription: TextInputEditText
    private lateinit var wallGroupNameHint: TextInputLayout
    private lateinit var wallGroupTagsHint: TextInputLayout
    private lateinit var wallGroupDescriptionHint: TextInputLayout
    private lateinit var wallGroupInviteOnly: CheckBox
    private lateinit var wallGroupImage: ImageView
    private lateinit var wallGroupColorLayout: View
    private lateinit var wallGroupGroupCard: CardView
    private lateinit var wallGroupRootLayout: View
    /**
     * Path handed to the camera app as EXTRA_OUTPUT; the photo is read back from
     * filesHelper.cacheCamera and deleted once resized.
     */
    private lateinit var cameraBackgroundFile: String
    /**
     * Resized intermediate copy of the chosen image; deleted once the crop screen returns,
     * whatever its result.
     */
    private var cacheBackgroundFile: String? = null
    /**
     * Crop output path; lateinit and set only after a successful resize, so deleteImage checks
     * isInitialized before touching it.
     */
    private lateinit var tempBackgroundFile: String
    /**
     * Local image currently shown and uploaded on save; null means the remote wallGroup.image is
     * used instead.
     */
    private var finalBackgroundFile: String? = null

    val wallViewModel: WallViewModel by viewModels()

    private val actionsBackground = ArrayList<BottomSheetItem>()
    /**
     * Current color as an ARGB int, kept in step with the hex string in wallGroup.color and passed
     * to the color picker as its start value.
     */
    private var wallColor = 0

    private var wallGroup: WallGroup = WallGroup()

    /**
     * Reads the wallGroup property at each call, so it keeps writing into the group even after
     * handleWallGroup replaces it.
     */
    private val mCheckedChanged = CompoundButton.OnCheckedChangeListener { _, isChecked -> wallGroup.inviteOnly = isChecked }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Editing slides in from the right and creating slides up from the bottom; the elvis also
        // falls back to slide_bottom if the first inflation yields null.
        enterTransition = (if (args.groupId != null)
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_right)
        else null)
            ?: TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom)

        wallColor = ResourcesHelper.getColor(requireContext(), R.color.default_community_color)
        wallGroup.admin = false
        // Masking keeps the low 24 RGB bits and the format forces an opaque alpha, e.g. 0xFF3366CC
        // becomes "#FF3366CC".
        wallGroup.color = String.format("#FF%06X", (0xFFFFFF and wallColor))
        wallGroup.owner = preferencesHelper.userXuId
        // Resets the picker result so updateColor uses wallGroup.color until the color picker
        // stores a new value.
        preferencesHelper.colorPicker = -1
        cameraBackgroundFile = filesHelper.cacheCamera
        // Removes leftover cache and temp images for both values of the PNG flag, so no file from
        // an earlier visit is shown or uploaded.
        clearImages()
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("FRAGMENT CREATE VIEW $this")
        // Inflate the layout for this fragment
        val mView = inflater.inflate(R.layout.fragment_add_edit_wall_group, container, false)

        wallGroupName = mView.findViewById(R.id.group_name)
        wallGroupTags = mView.findViewById(R.id.group_tags)
        wallGroupDescription = mView.findViewById(R.id.group_description)

        wallGroupNameHint = mView.findViewById(R.id.group_name_hint)
        wallGroupTagsHint = mView.findViewById(R.id.group_tags_hint)
        wallGroupDescriptionHint = mView.findViewById(R.id.group_description_hint)

        wallGroupInviteOnly = mView.findViewById(R.id.group_invite_only)
        wallGroupImage = mView.findViewById(R.id.group_image)
        wallGroupColorLayout = mView.findViewById(R.id.group_color)
        wallGroupGroupCard = mView.findViewById(R.id.group_card)
        wallGroupRootLayout = mView.findViewById(R.id.layout)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("FRAGMENT CREATED VIEW $this")
        super.onViewCreated(view, savedInstanceState)
        val groupId = args.groupId
        // Collected for a new group too: its save result closes the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                wallViewModel.wallGroup.collect(::handleWallGroup)
            }
        }
        if (groupId != null) {
            // A valid group means this instance kept its data while its view was rebuilt, so the
            // form is restyled without fetching again.
            if (wallGroup.isValid)
                setWallGroup()
            else {
                wallViewModel.getWallGroup(groupId)
            }
        } else {
            updateColor()
        }
        wallViewModel.consumeWallGroup()
    }

    enum class Errors {
        NONE, NAME, DESCRIPTION, TAGS
    }

    private fun updateColor() {
        // -1 is the reset value from onCreate, meaning no color has been picked since this screen
        // was created.
        if (preferencesHelper.colorPicker == -1) {
            updateColor(Color.parseColor(wallGroup.color))
        } else {
            updateColor(preferencesHelper.colorPicker)
        }
    }

    private fun updateColor(wallColor: Int) {
        this.wallColor = wallColor
        wallGroup.color = String.format("#FF%06X", (0xFFFFFF and wallColor))
        wallGroupGroupCard.backgroundTintList = ColorStateList.valueOf(wallColor)

        // mutate() gives this view its own drawable state so the tint does not leak to other users
        // of the same background; the cast fails unless the background is a GradientDrawable.
        val circle = wallGroupColorLayout.background.mutate() as GradientDrawable
        circle.setColor(wallColor)

        setActionBarColors(wallColor)
        ResourcesHelper.setCheckboxColor(wallGroupInviteOnly, wallColor)
        CustomTextInputLayoutHelper.setUpperHintColor(wallGroupNameHint, wallColor)
        CustomTextInputLayoutHelper.setUpperHintColor(wallGroupTagsHint, wallColor)
        CustomTextInputLayoutHelper.setUpperHintColor(wallGroupDescriptionHint, wallColor)
        CustomTextInputLayoutHelper.setHandlersColor(wallGroupName, wallColor)
        CustomTextInputLayoutHelper.setHandlersColor(wallGroupDescription, wallColor)
        CustomTextInputLayoutHelper.setHandlersColor(wallGroupTags, wallColor)
    }

    /**
     * Checks run in order and only the first failure is reported: name "A" with description
     * "short" (5 chars) gives DESCRIPTION and tags are not checked.
     */
    private fun checkSave(): Errors {
        if (wallGroup.name.isEmpty()) {
            return Errors.NAME
        } else if (wallGroup.description.length < 10) {
            return Errors.DESCRIPTION
        } else if (wallGroup.tags.length < 2) {
            return Errors.TAGS
        }
        return Errors.NONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_group, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is returned even after handling save.
        if (item.itemId == R.id.mnu_save) {
            hideKeyboard()
            saveWallGroup()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun chooseColor() {
        analytics.logNavigation(Analytics.Screen.PICK_COLOR, Analytics.Screen.ADD_EDIT_WALL_GROUP)
        with(Extensions) {
            // The current color is passed as the picker's starting value; updateColor later reads
            // the choice through preferencesHelper.colorPicker.
            navController.navigateSafely(AddEditWallGroupFragmentDirections.actionAddEditWallGroupFragmentToColorPickerFragment(wallColor))
        }
    }

    private fun chooseImage() {
        hideKeyboard()
        actionsBackground.clear()
        // Item ids 0, 1 and 2 must match the branches in onActionItemClicked; remove is offered
        // only when wallGroup.image is set.
        actionsBackground.add(BottomSheetItem(0, 0, getString(R.string.take_photos)))
        actionsBackground.add(BottomSheetItem(1, 0, getString(R.string.your_photos)))
        if (wallGroup.image != null)
            actionsBackground.add(BottomSheetItem(2, 0, getString(R.string.remove_photo)))

        showBottomSheet(getString(R.string.set_wall_group_image), getString(R.string.set_wall_group_image_details), actionsBackground, DIALOG_GROUP_PICTURE)
    }

    override fun onActionItemClicked(item: BottomSheetItem, tag: Int) {
        super.onActionItemClicked(item, tag)
        // The tag filters out bottom sheets other than the one opened by chooseImage.
        if (tag == DIALOG_GROUP_PICTURE) {
            when (item.id) {
                0 -> {
                    // Take picture
                    val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val uri = filesHelper.getUriForPath(pictureIntent, cameraBackgroundFile)
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    KotlinActivity.tryToLaunch(pictureIntent, requireActivity(), this, TAKE_PICTURE_BACKGROUND)
                }
                1 -> {
                    // Select picture
                    val selectIntent = Intent(Intent.ACTION_PICK)
                    selectIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    KotlinActivity.tryToLaunch(selectIntent, requireActivity(), this, SELECT_PICTURE_BACKGROUND)
                }
                2 -> {
                    // Remove
                    deleteImage()
                }
            }
        }
    }

    private fun clearImages() {
        filesHelper.delete(filesHelper.getCacheFile(false))
        filesHelper.delete(filesHelper.getCacheFile(true))
        filesHelper.delete(filesHelper.getTempFile(false))
        filesHelper.delete(filesHelper.getTempFile(true))
    }

    private fun setTitle() {
        // Editing shows the group name as subtitle; creating clears any subtitle left from a
        // previous screen.
        if (args.groupId != null) {
            setTitle(R.string.edit_group)
            setSubtitle(wallGroup.name)
        } else {
            setTitle(R.string.add_group)
            setSubtitle(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached on resume and removed on pause, so taps are ignored while the
        // fragment is not in front.
        setTitle()
        setListeners()
    }

    private fun clearListeners() {
        wallGroupInviteOnly.setOnCheckedChangeListener(null)
        wallGroupImage.setOnClickListener(null)
        wallGroupImage.setOnLongClickListener(null)
        wallGroupColorLayout.setOnClickListener(null)
    }

    override fun onPause() {
        super.onPause()
        clearListeners()
    }

    private fun setListeners() {
        wallGroupInviteOnly.setOnCheckedChangeListener(mCheckedChanged)
        wallGroupImage.setOnClickListener { chooseImage() }
        wallGroupColorLayout.setOnClickListener { chooseColor() }
    }

    private fun saveImage(data: Uri) {
        // Returns early when detached, since the crop branch needs requireContext and
        // requireActivity.
        if (context == null)
            return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO)
        {
            val isPNG = imagesHelper.isPNG(data)
            val cacheFile = filesHelper.getCacheFile(isPNG)
            cacheBackgroundFile = cacheFile
            val finalFormat = if (isPNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            // Images are scaled to half the screen width, e.g. 540 px on a 1080 px wide screen.
            val maxSize = ResourcesHelper.getScreenSize().x / 2
            val resizedFile = imagesHelper.resizeImage(data, cacheFile, finalFormat, maxSize)
            // A null result from resizing ends the pick silently, leaving the previous image in
            // place.
            if (resizedFile != null) {
                cacheBackgroundFile = resizedFile
                tempBackgroundFile = filesHelper.getTempFile(isPNG)
                filesHelper.delete(cameraBackgroundFile)
                // PNGs are center-cropped in-process to a maxSize square; other formats go to the
                // crop screen with a 1:1 aspect ratio.
                if (isPNG) {
                    wallGroup.image = null
                    finalBackgroundFile = imagesHelper.centerCrop(
                        resizedFile,
                        tempBackgroundFile,
                        finalFormat,
                        maxSize,
                        maxSize
                    )
                    filesHelper.delete(resizedFile)
                    withContext(Dispatchers.Main) {
                        setBackgroundImage()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A false return means the crop screen was not opened, so the resized file
                        // is used uncropped; otherwise the result arrives in onActivityResult
                        // under CROP_IMAGE.
                        if (!cropHelper.cropPicture(
                                requireContext(),
                                resizedFile,
                                tempBackgroundFile,
                                1,
                                1,
                                finalFormat,
                                requireActivity(),
                                this@AddEditWallGroupFragment,
                                CROP_IMAGE
                            )
                        ) {
                            finalBackgroundFile = resizedFile
                            setBackgroundImage()
                        }
                    }
                }
            }
        }
    }

    private fun saveWallGroup() {
        // The trim predicate strips spaces and all control characters below space from both ends.
        wallGroup.name = wallGroupName.text.toString().trim { it <= ' ' }
        wallGroup.description = wallGroupDescription.text.toString().trim { it <= ' ' }
        wallGroup.tags = wallGroupTags.text.toString().trim { it <= ' ' }

        var currentField: TextInputEditText? = null
        var currentError: String? = null
        when (checkSave()) {
            Errors.NAME -> {
                currentField = wallGroupName
                currentError = getString(R.string.wall_group_name_short)
            }
            Errors.DESCRIPTION -> {
                currentField = wallGroupDescription
                currentError = getString(R.string.wall_group_description_short)
            }
            Errors.TAGS -> {
                currentField = wallGroupTags
                currentError = getString(R.string.wall_group_missing_tags)
            }
            else -> {}
        }

        // On a validation error the offending field gets focus, the keyboard and the error text,
        // and nothing is sent.
        if (currentField != null) {
            currentField.requestFocus()
            showKeyboard(currentField)
            currentField.error = currentError
        } else {
            val imageFile = finalBackgroundFile
            if (imageFile != null) {
                // The upload runs on IO and finishSaving is then called on Main; a null upload
                // result leaves wallGroup.image unchanged.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO)
                {
                    Timber.d("UPLOAD IMAGE ${Thread.currentThread()}")
                    var image = wallViewModel.uploadWallGroupImage(imageFile)
                    Timber.d("UPLOAD IMAGE ${Thread.currentThread()}")
                    withContext(Dispatchers.Main) {
                        finishSaving(image)
                    }
                }
            } else {
                finishSaving(null)
            }
        }
    }

    private fun deleteImage() {
        // tempBackgroundFile is set only after a successful resize, so without this check reading
        // it would throw.
        if (::tempBackgroundFile.isInitialized) {
            filesHelper.delete(tempBackgroundFile)
            filesHelper.delete(finalBackgroundFile)
            filesHelper.delete(cacheBackgroundFile)
        }
        wallGroup.image = null
        finalBackgroundFile = null
        setBackgroundImage()
    }

    /**
     * True from the moment a save request is sent until its result or an error reaches
     * handleWallGroup.
     */
    private var saving = false
    internal fun finishSaving(image: String?) {
        if (image != null) { wallGroup.image = image }
        saving = true
        wallViewModel.saveWallGroup(wallGroup)
    }

    private fun setWallGroup() {
        // The invite-only flag can be changed only while the group is new.
        wallGroupInviteOnly.isEnabled = wallGroup.isNew
        updateColor()
        setBackgroundImage()
        setTitle()
    }

    private fun renderGroup() {
        // Copies the group into the form fields, which saveWallGroup reads back before validating.
        wallGroupName.setText(wallGroup.name)
        wallGroupTags.setText(wallGroup.tags)
        wallGroupDescription.setText(wallGroup.description)
        wallGroupInviteOnly.isChecked = wallGroup.inviteOnly
        setWallGroup()
    }

    internal fun handleWallGroup(value: ResponseValue<WallGroup,Int>) {
        Timber.i("Handle WallGroup $saving $value ${args.groupId}")
        when (value) {
            is ResponseValue.IDLE -> {}
            is ResponseValue.ERROR -> {
                when (value.error) {
                    ErrorHelper.UNEXPECTED_ERROR -> showError(getString(R.string.communities_error_saving))
                    // The message is filled with serverParameters.maxCommunitiesAllowed.
                    ErrorHelper.ILLEGAL_STATE -> showError(String.format(getString(R.string.max_communities_allowed), serverParameters.maxCommunitiesAllowed))
                    else -> handleError(value.error)
                }
                saving = false
            }
            is ResponseValue.SUCCESS -> {
                if (saving) {
                    // After editing, the screen stays open and shows the server's copy; after
                    // creating, it closes.
                    if (args.groupId != null) {
                        showSuccess(getString(R.string.communities_success_saving))
                        setTitle()
                        wallGroup = value.value
                        renderGroup()
                    }
                    else {
                        navController.navigateUp()
                    }
                    saving = false
                }
                else {
                    // A success that is not a save result is adopted only while the local group is
                    // not valid, so a valid group and its unsaved edits are kept.
                    if (!wallGroup.isValid) {    // It's a new or invalid wall group
                        wallGroup = value.value
                        renderGroup()
                    }
                }
            }
            else -> {}
        }
    }

    private fun setBackgroundImage() {
        var model: String? = wallGroup.image
        var cacheStrategy = DiskCacheStrategy.AUTOMATIC
        var skipMemoryCache = false
        // A local file path can be rewritten by a later pick, so caching is turned off for it;
        // remote images use normal caching.
        if (finalBackgroundFile != null) {
            model = finalBackgroundFile
            cacheStrategy = DiskCacheStrategy.NONE
            skipMemoryCache = true
        }
        GlideApp.with(this)
            .load(model)
            .centerCrop()
            .skipMemoryCache(skipMemoryCache)
            .diskCacheStrategy(cacheStrategy)
            .into(wallGroupImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resized copy is deleted before the result code is checked, so it is removed on a
        // cancelled crop too.
        if (requestCode == CROP_IMAGE) {   // We delete our cache files
            filesHelper.delete(cacheBackgroundFile)
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                TAKE_PICTURE_BACKGROUND -> {
                    // Take photo
                    val f = File(filesHelper.cacheCamera)
                    val imageUri = Uri.fromFile(f)
                    saveImage(imageUri)
                }
                SELECT_PICTURE_BACKGROUND -> {
                    // Get photo
                    if (data != null) {
                        val selectedImageUri = data.data
                        // Selection results without a data URI are ignored.
                        if (selectedImageUri != null)
                            saveImage(selectedImageUri)
                    }
                }
                CROP_IMAGE -> {
                    wallGroup.image = null
                    // The crop screen writes its result to the path passed as its output in
                    // saveImage.
                    finalBackgroundFile = tempBackgroundFile  // Result of cropping
                    setBackgroundImage()
                }
            }
        }
    }

    override fun onKeyboardChanged(keyboardHeight: Int, previousKeyboardHeight: Int, visible: Boolean) {
        super.onKeyboardChanged(keyboardHeight, previousKeyboardHeight, visible)
        if (visible) {
            // Uses the stored preferencesHelper.keyboardHeight instead of the keyboardHeight
            // argument; the cast requires the root's parent to be a FrameLayout.
            val params = wallGroupRootLayout.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = preferencesHelper.keyboardHeight
            wallGroupRootLayout.requestLayout()
        }
        else {
            val params = wallGroupRootLayout.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 0
            wallGroupRootLayout.requestLayout()
        }
    }

    companion object {
        /**
         * Tag that identifies the image bottom sheet in onActionItemClicked.
         */
        private const val DIALOG_GROUP_PICTURE = 6452

        /**
         * The request codes are distinct, so onActivityResult can tell the camera, gallery and
         * crop results apart.
         */
        private const val TAKE_PICTURE_BACKGROUND = 22238
        private const val SELECT_PICTURE_BACKGROUND = 22239
        private const val CROP_IMAGE = 22129
    }
}
