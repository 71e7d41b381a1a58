/*
 * Builds the shared message composer for subclass screens: a text box, a send button that swaps
 * with a picture button, an animated image-attachment preview and a bottom-anchored RecyclerView.
 * Attachments come from the camera, the gallery, Giphy, keyboard content insertion or a DallE
 * response. Each is copied into cache and resized when needed, then drawn by setImageAttachment or
 * setGifImageAttachment, which record the pixel size and animate the preview to a fitted size. The
 * fields attachment, originalPicture and editedPicture carry the state between these steps and
 * survive recreation through the saved-instance Bundle. Views must be bound in onCreateCustomView
 * before anything else runs, and listeners live only between onResume and onPause.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.model.MessageAttachment
import ar.com.lorvabex.xbox.helper.AnimationHelper
import ar.com.lorvabex.xbox.helper.BundleHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.BottomSheetItem
import ar.com.lorvabex.xbox.model.DallEResponse
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.ui.decorators.ItemListDecorator
import ar.com.lorvabex.xbox.ui.views.CustomEditText
import ar.com.lorvabex.xbox.utilities.DialogHelper
import ar.com.lorvabex.xbox.utilities.Extensions.gone
import ar.com.lorvabex.xbox.utilities.Extensions.invisible
import ar.com.lorvabex.xbox.utilities.Extensions.visible
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.views.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Subclasses supply sending, scroll bookkeeping, Giphy refresh and the hooks called after an
 * attachment is deleted or a Giphy attachment is created; this class owns the attachment lifecycle
 * and the layout around the keyboard.
 */
abstract class BaseMessagingFragment : BaseFragment(), View.OnClickListener,
  CustomEditText.KeyBoardInputCallbackListener {

  /**
   * Assigned in onCreateCustomView, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var txtMessage: CustomEditText
  private var isPrivateMessage = false
  lateinit var layoutMessage: View
  private lateinit var imageAttachment: ImageView
  private lateinit var btnDeleteImage: View
  private lateinit var btnRefresh: View
  private lateinit var btnEditImage: View
  private lateinit var poweredByGiphy: View
  private lateinit var poweredByDalle: View
  private lateinit var layoutAttachment: View
  private lateinit var layoutParentAttachment: View
  lateinit var btnOk: View
  private lateinit var btnPicture: View
  lateinit var recyclerView: RecyclerView
  /**
   * The single current attachment, where null means none; a non-null value shows the send button,
   * makes back press delete it, and is written to the saved state with putSerializable.
   */
  var attachment: MessageAttachment? = null
  /**
   * Path of the last imported picture after copying and resizing; editPicture uses it as its
   * source, and a cancelled edit redraws it.
   */
  private var originalPicture: String? = null
  /**
   * Temp path handed to the external editor, read back when EDIT_IMAGE returns RESULT_OK.
   */
  private var editedPicture: String? = null
  private lateinit var rootView: View
  private lateinit var frameLayout: View
  private lateinit var shimmer: ShimmerFrameLayout
  /**
   * Filled once in onCreate; the item ids 0, 1 and 2 must match the branches in
   * onActionItemClicked.
   */
  private val actions = ArrayList<BottomSheetItem>()
  lateinit var linearLayoutManager: LinearLayoutManager
  var isScrolling = false
  private var bottom = 0
  var posting = false
  /**
   * Read only in onCreate, so a subclass must set it before onCreate runs for the Giphy item to be
   * left out.
   */
  var showGiphy = true

  /**
   * Resolved when the fragment is constructed; together with stickerHeight it is the target size
   * when resizeImageAttachment enlarges small images.
   */
  private val stickerWidth = ResourcesHelper.getDimensionPixelSize(R.dimen.attachment_sticker_width)
  private val stickerHeight = ResourcesHelper.getDimensionPixelSize(R.dimen.attachment_sticker_height)

  /**
   * Registered only between onResume and onPause, so each keystroke while the screen is active
   * re-evaluates the send and picture buttons.
   */
  private val textChangedListener = object : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      checkMessageLayout()
      checkSendButton()
    }
  }

  /**
   * Every scroll state change marks scrolling; only the idle state clears the flag and lets the
   * subclass store its position.
   */
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      isScrolling = true
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        isScrolling = false
        setScrollPosition()
      }
    }
  }

  /**
   * Gallery, camera and edited pictures go through here, so they stay editable.
   */
  private fun setImageAttachment(picturePath: String?) {
    setImageAttachment(picturePath, true)
  }

  /**
   * Builds a local attachment whose mime type comes from filesHelper for the path, with mime left
   * null when the path is null, stores it, then starts the draw.
   */
  fun setImageAttachment(picturePath: String?, editable: Boolean) {
    val attachment = MessageAttachment()
    attachment.editable = editable
    attachment.imageUrl = picturePath
    attachment.local = true
    attachment.mime = if (picturePath != null) filesHelper.getMimeType(picturePath) else null
    this.attachment = attachment
    setImageAttachment(attachment)
  }

  /**
   * Returns at once when there is no URL. Otherwise it hides refresh, shows edit only for editable
   * attachments, and decodes the full bitmap on the IO dispatcher.
   */
  private fun setImageAttachment(attachment: MessageAttachment) {
    val picturePath = attachment.imageUrl ?: return
    btnEditImage.visibleOrGone(attachment.editable)
    btnRefresh.gone()
    // The picture is decoded off the main thread and then shown at its own size
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      // submit().get() blocks, which is acceptable only because this runs on the IO dispatcher;
      // both Glide caches are skipped, so a file rewritten at a reused cache path is decoded
      // afresh.
      val bitmap = try {
        GlideApp.with(this@BaseMessagingFragment)
          .asBitmap()
          .load(picturePath)
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .submit()
          .get()
      } catch (e: Exception) {
        // Any load failure becomes null, which the main-thread branch turns into an error plus
        // deleteImage.
        null
      }
      withContext(Dispatchers.Main) {
        if (bitmap == null) {
          showError(getString(R.string.wall_image_error))
          deleteImage()
        } else {
          // The size must be stored before resizeAttachment, which reads it from the attachment.
          attachment.width = bitmap.width
          attachment.height = bitmap.height
          // Starting the layout at the bitmap's own size makes setSizeImageAttachment animate from
          // there; if the bitmap is exactly screen width, it jumps to the target instead.
          resetImageAttachment(Size(bitmap.width, bitmap.height))
          imageAttachment.setImageBitmap(bitmap)
          resizeAttachment()
          checkSendButton()
        }
      }
    }
  }

  /**
   * Only hides the preview when there is no attachment; making it visible is left to showImage.
   * Otherwise it toggles the Giphy and DallE badges.
   */
  private fun checkAttachmentVisibility() {
    if (attachment == null) {
      layoutParentAttachment.invisible()
    } else {
      poweredByGiphy.visibleOrGone(attachment?.giphy == true)
      poweredByDalle.visibleOrGone(attachment?.dalle == true)
    }
  }

  /**
   * Called from onCreateCustomView to redraw an attachment restored from saved state. A non-local,
   * non-GIF attachment makes the preview visible without loading anything.
   */
  private fun checkImage() {
    attachment?.let { current ->
      layoutParentAttachment.visible()
      if (current.isGIF) {
        setGifImageAttachment(current)
      } else if (current.local) {
        setImageAttachment(current)
      }
    } ?: layoutParentAttachment.invisible()
  }

  /**
   * Trimming drops every char up to space, and the two collapses cannot empty a non-empty string,
   * so the test is any visible character or an attachment. For example, a text of only spaces and
   * newlines with no attachment shows the picture button.
   */
  private fun checkSendButton() {
    if (txtMessage.text.toString().trim { it <= ' ' }.replace(Regex("\n\n+"), "\n\n")
        .replace(Regex(" +"), " ").isNotEmpty() || attachment != null
    ) {
      btnOk.visible()
      btnPicture.gone()
    } else {
      btnOk.gone()
      btnPicture.visible()
    }
  }

  /**
   * Does nothing without originalPicture. The temp file's type follows the source mime, so PNG
   * stays PNG and all else becomes JPEG. The stale temp file is deleted first, the crop helper is
   * tried after the editor, and an error is shown only if neither could launch. The result arrives
   * in onActivityResult as EDIT_IMAGE.
   */
  private fun editPicture() {
    originalPicture?.let { originalPhotoPath ->
      val isPng = "image/png".equals(filesHelper.getMimeType(originalPhotoPath), ignoreCase = true)
      val tempFile = filesHelper.getTempFile(isPng)
      val compressFormat = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
      editedPicture = tempFile
      filesHelper.delete(tempFile)
      if (!cropHelper.editPicture(
          requireContext(),
          originalPhotoPath,
          tempFile,
          -1,
          -1,
          compressFormat,
          requireActivity(),
          this,
          EDIT_IMAGE
        )
      ) {
        if (!cropHelper.cropPicture(
            requireContext(),
            originalPhotoPath,
            tempFile,
            -1,
            -1,
            compressFormat,
            requireActivity(),
            this,
            EDIT_IMAGE
          )
        ) {
          showError(getString(R.string.error_no_app_to_crop))
        }
      }
    }
  }

  /**
   * GIFs get their own cache path so they are not rewritten as a still image. Other images get a
   * PNG or non-PNG cache path from the PNG check.
   */
  private fun getCacheFileName(fileSourceUri: Uri): String {
    return if (imagesHelper.isGIF(fileSourceUri)) {
      filesHelper.cacheFileGIF
    } else {
      filesHelper.getCacheFile(imagesHelper.isPNG(fileSourceUri))
    }
  }

  /**
   * Scale is reset to 1 first, so the exit starts from full size even if an entry animation was
   * interrupted.
   */
  private fun hideImage() {
    layoutParentAttachment.scaleX = 1f
    layoutParentAttachment.scaleY = 1f

    val scaleX1 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleX", 1f, 1.1f)
    val scaleY1 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleY", 1f, 1.1f)

    val set = AnimatorSet()
    set.interpolator = DecelerateInterpolator()
    // The pop runs 100 ms up to 1.1 and then 200 ms down to 0, for 300 ms in total. This matches
    // the alpha animator, which has no duration set and so keeps the 300 ms default.
    set.duration = 100
    set.playTogether(scaleX1, scaleY1)

    val scaleX2 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleX", 1.1f, 0.0f)
    val scaleY2 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleY", 1.1f, 0.0f)

    val set2 = AnimatorSet()
    set2.interpolator = DecelerateInterpolator()
    set2.duration = 200
    set2.playTogether(scaleX2, scaleY2)

    val mySequence = AnimatorSet()
    mySequence.playSequentially(set, set2)

    val myWholeSequence = AnimatorSet()
    val alpha = ObjectAnimator.ofFloat(layoutParentAttachment, "alpha", 1f, 0f)
    myWholeSequence.playTogether(mySequence, alpha)

    myWholeSequence.addListener(object : Animator.AnimatorListener {

      override fun onAnimationCancel(animation: Animator) {
        animation.removeAllListeners()
      }

      // The view becomes gone and its drawable is released only after the fade. Listeners are
      // removed so the finished set keeps no reference to this fragment.
      override fun onAnimationEnd(animation: Animator) {
        layoutParentAttachment.gone()
        imageAttachment.setImageDrawable(null)
        animation.removeAllListeners()
      }

      override fun onAnimationRepeat(animation: Animator) {
      }

      override fun onAnimationStart(animation: Animator) {
      }
    })

    myWholeSequence.start()
  }

  /**
   * Handles only this fragment's picture sheet, matched by BOTTOM_SHEET_ID.
   */
  override fun onActionItemClicked(action: BottomSheetItem, requestCode: Int) {
    super.onActionItemClicked(action, requestCode)
    if (BOTTOM_SHEET_ID == requestCode) {
      when (action.id) {
        0 -> {
          // The camera writes to filesHelper.cacheCamera through EXTRA_OUTPUT; TAKE_PICTURE later
          // reads that same file because the result Intent carries no image.
          val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
          takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            filesHelper.getUriForPath(takePictureIntent, filesHelper.cacheCamera)
          )
          KotlinActivity.tryToLaunch(takePictureIntent, requireActivity(), this, TAKE_PICTURE)
        }
        1 -> {
          val photoPickerIntent = Intent(Intent.ACTION_PICK)
          photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
          KotlinActivity.tryToLaunch(photoPickerIntent, requireActivity(), this, SELECT_PICTURE)
        }
        2 -> {
          // A selected GIF becomes a remote attachment; how it is shown is decided by the subclass
          // in giphyAttachmentCreated.
          val dialog = getGiphyDialog()
          dialog.gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(
              media: Media,
              searchTerm: String?,
              selectedContentType: GPHContentType
            ) {
              setGiphyImageAttachment(media)
            }

            override fun onDismissed(selectedContentType: GPHContentType) {
            }

            override fun didSearchTerm(term: String) {

            }
          }
          dialog.show(childFragmentManager, "giphy_dialog")
        }
      }
    }
  }

  /**
   * Runs on the IO dispatcher. Only the first mime type is checked, and types other than JPEG, PNG
   * and GIF pick no file. Any old cache file is deleted before the copy, and the keyboard's read
   * permission is released whether or not the copy worked. An empty string means nothing was
   * imported.
   */
  private fun importKeyboardContent(inputContentInfo: InputContentInfoCompat): String {
    var pictureName: String? = null
    val mimeType = inputContentInfo.description.getMimeType(0)
    if ("image/jpeg".equals(mimeType, ignoreCase = true)) {
      pictureName = filesHelper.getCacheFile(false)
    } else if ("image/png".equals(mimeType, ignoreCase = true)) {
      pictureName = filesHelper.getCacheFile(true)
    } else if ("image/gif".equals(mimeType, ignoreCase = true)) {
      pictureName = filesHelper.cacheFileGIF
    }

    pictureName?.let { fileName ->
      filesHelper.delete(fileName)
      pictureName = if (filesHelper.saveFile(inputContentInfo.contentUri, fileName)) {
        fileName
      } else {
        null
      }
    }

    inputContentInfo.releasePermission()

    return pictureName ?: ""
  }

  /**
   * An empty path is ignored. Keyboard GIFs replace the attachment through setGifAttachment, and
   * still images are marked non-editable.
   */
  private fun importKeyboardSuccess(filePath: String) {
    if (filePath.isNotEmpty()) {
      originalPicture = filePath
      if ("image/gif".equals(filesHelper.getMimeType(filePath), ignoreCase = true)) {
        setGifAttachment(filePath)
      } else {
        setImageAttachment(filePath, false)
      }
    }
  }

  /**
   * Only an EDIT_IMAGE that did not return RESULT_OK is acted on outside the OK branch, by
   * redrawing the unedited picture; other cancelled requests change nothing.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        EDIT_IMAGE -> {
          setImageAttachment(editedPicture)
        }
        SELECT_PICTURE -> {
          val selectedImage = data?.data
          if (selectedImage != null) {
            // Picking a gallery image copies and resizes it off the main thread before drawing it.
            saveImage(selectedImage, true)
          }
        }
        TAKE_PICTURE -> {
          saveImage(Uri.fromFile(File(filesHelper.cacheCamera)), true)
        }
      }
    } else if (requestCode == EDIT_IMAGE) {
      setImageAttachment(originalPicture)
    }
  }

  /**
   * Back first drops the attachment and consumes the press; only with no attachment does it fall
   * through to the base behaviour.
   */
  override fun onBackActionPressed(): Boolean {
    if (attachment != null) {
      deleteImage()
      return true
    }
    return super.onBackActionPressed()
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.btnOk -> {
        onSendClicked()
      }
      R.id.btnPicture -> {
        hideKeyboard()
        showBottomSheet(getString(R.string.add_picture), actions, BOTTOM_SHEET_ID)
      }
      R.id.delete_image -> {
        deleteImage()
      }
      R.id.edit_image -> {
        editPicture()
      }
      R.id.refresh -> {
        refreshPicture()
      }
    }
  }

  /**
   * The import runs on the IO dispatcher in the fragment's lifecycleScope, not the view's, and
   * only applying the result returns to the main thread.
   */
  override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle) {
    lifecycleScope.launch(Dispatchers.IO) {
      val result = importKeyboardContent(inputContentInfo)
      withContext(Dispatchers.Main) {
        importKeyboardSuccess(result)
      }
    }
  }

  /**
   * The sheet items are built before any view exists. Each restore passes the current field value
   * as the fallback argument to BundleHelper.fromBundle.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    actions.add(BottomSheetItem(0, 0, getString(R.string.take_photos)))
    actions.add(BottomSheetItem(1, 0, getString(R.string.your_photos)))
    if (showGiphy) {
      actions.add(BottomSheetItem(2, 0, getString(R.string.giphy_name)))
    }
    attachment = BundleHelper.fromBundle(savedInstanceState, ATTACHMENT, attachment)
    originalPicture = BundleHelper.fromBundle(savedInstanceState, ORIGINAL, originalPicture)
    editedPicture = BundleHelper.fromBundle(savedInstanceState, EDITED, editedPicture)
  }

  /**
   * Returns early when there is nothing to delete. The attachment is cleared before
   * checkSendButton, so the buttons swap back to the picture button; then the preview animates out
   * and the subclass is notified last.
   */
  fun deleteImage() {
    if (attachment == null) {
      return
    }
    attachment = null
    checkMessageLayout()
    checkSendButton()
    hideImage()
    txtMessage.isEnabled = true
    onImageDeleted()
  }

  abstract fun onImageDeleted()

  /**
   * Every view must be bound before checkImage, because it may redraw a restored attachment into
   * these views.
   */
  override fun onCreateCustomView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_base_messaging, parent, false)!!
    shimmer = view.findViewById(R.id.shimmer_view_container)
    btnOk = view.findViewById(R.id.btnOk)
    btnPicture = view.findViewById(R.id.btnPicture)
    txtMessage = view.findViewById(R.id.txtFeedback)
    txtMessage.setEmojiCompatEnabled(true)
    txtMessage.setSupportContentInsertion()
    layoutMessage = view.findViewById(R.id.layoutSendMessage)
    imageAttachment = view.findViewById(R.id.image_attachment)
    layoutAttachment = view.findViewById(R.id.layout_attachment)
    layoutParentAttachment = view.findViewById(R.id.layout_parent_attachment)
    btnDeleteImage = view.findViewById(R.id.delete_image)
    btnRefresh = view.findViewById(R.id.refresh)
    btnEditImage = view.findViewById(R.id.edit_image)
    poweredByGiphy = view.findViewById(R.id.powered_by_giphy)
    poweredByDalle = view.findViewById(R.id.powered_by_dalle)
    checkImage()
    checkMessageLayout()
    rootView = view.findViewById(R.id.root_view)
    frameLayout = view.findViewById(R.id.frame_layout)
    // This listener runs once, on the first layout, and removes itself. It sizes the emoji
    // drop-down to the stored keyboard height plus one tap size and clears any leftover bottom
    // margin.
    frameLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        this@BaseMessagingFragment.bottom = bottom
        txtMessage.dropDownHeight = preferencesHelper.keyboardHeight + resources.getDimensionPixelSize(R.dimen.tap_size)
        frameLayout.removeOnLayoutChangeListener(this)
        resetBottom()
      }
    })
    recyclerView = view.findViewById(R.id.items)
    recyclerView.setHasFixedSize(false)
    recyclerView.addItemDecoration(ItemListDecorator(resources.getDimensionPixelSize(R.dimen.xsmall_spacing)))
    // A reversed layout with stackFromEnd puts item 0 at the bottom and anchors the list to the
    // bottom edge, as a chat list does.
    linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true)
    linearLayoutManager.stackFromEnd = true
    recyclerView.layoutManager = linearLayoutManager
    positionScroll()
    return view
  }

  /**
   * Lifts the whole root above the keyboard through a bottom margin equal to the stored keyboard
   * height; the root must sit in a FrameLayout for the cast to succeed.
   */
  private fun positionBottom() {
    Timber.d("Position Bottom ${preferencesHelper.keyboardHeight}")
    (rootView.layoutParams as FrameLayout.LayoutParams).bottomMargin = preferencesHelper.keyboardHeight
    rootView.requestLayout()
    positionScroll()
  }

  abstract fun positionScroll()

  /**
   * Runs on the IO dispatcher from saveImage. Camera results arrive as file URIs and are copied
   * with copyFileToAlbum; other URIs go through saveFile. Every failure clears originalPicture and
   * returns false.
   */
  private fun processImage(fileSourceUri: Uri): Boolean {
    var fileName = getCacheFileName(fileSourceUri)
    if ("file".equals(fileSourceUri.scheme, ignoreCase = true)) {
      val filePath = fileSourceUri.path
      if (filePath == null) {
        originalPicture = null
        return false
      }
      if (!File(filePath).exists()) {
        originalPicture = null
        return false
      }
      if (!filesHelper.copyFileToAlbum(filePath, fileName, Environment.DIRECTORY_PICTURES)) {
        originalPicture = null
        return false
      }
    } else {
      if (!filesHelper.saveFile(fileSourceUri, fileName)) {
        originalPicture = null
        return false
      }
    }
    // The mime type is read from the cache name chosen earlier. Still images are resized in place
    // to screen width, and originalPicture takes whatever path resizeImage returns; GIFs are kept
    // as copied.
    val mime = filesHelper.getMimeType(fileName)
    if (!"image/gif".equals(mime, ignoreCase = true)) {
      val compressFormat = if ("image/png".equals(mime, ignoreCase = true)) {
        Bitmap.CompressFormat.PNG
      } else {
        Bitmap.CompressFormat.JPEG
      }
      originalPicture = imagesHelper.resizeImage(fileName, fileName, compressFormat, ResourcesHelper.getScreenSize().x)
      return true
    }
    originalPicture = fileName
    return true
  }

  /**
   * A null originalPicture, including a null returned by resizeImage, ends in the generic image
   * error.
   */
  private fun processSavedPicture() {
    originalPicture?.let { picturePath ->
      if ("image/gif".equals(filesHelper.getMimeType(picturePath), ignoreCase = true)) {
        setGifAttachment(picturePath)
      } else {
        setImageAttachment(picturePath)
      }
    } ?: showError(getString(R.string.wall_image_error))
  }

  abstract fun setScrollPosition()

  abstract fun onSendClicked()

  abstract fun refreshPicture()

  /**
   * The margin is always cleared first and is set again only while the keyboard is open, so
   * closing the keyboard drops the root back.
   */
  override fun onKeyboardChanged(porcentage: Int, keyboardHeight: Int, isOpen: Boolean) {
    super.onKeyboardChanged(porcentage, keyboardHeight, isOpen)
    resetBottom()
    if (isOpen) {
      positionBottom()
    }
    checkAttachmentVisibility()
  }

  /**
   * The subclass saves its scroll position as the listeners go away; setListeners restores them in
   * onResume.
   */
  override fun onPause() {
    super.onPause()
    clearListeners()
    setScrollPosition()
  }

  override fun onResume() {
    super.onResume()
    setListeners()
  }

  /**
   * The attachment is stored with putSerializable, so MessageAttachment must be Serializable.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable(ATTACHMENT, attachment)
    outState.putString(ORIGINAL, originalPicture)
    outState.putString(EDITED, editedPicture)
  }

  /**
   * The shimmer restarts only if it was still showing when the fragment stopped.
   */
  override fun onStart() {
    super.onStart()
    if (shimmer.isVisible) {
      shimmer.startShimmer()
    }
  }

  override fun onStop() {
    super.onStop()
    shimmer.stopShimmer()
  }

  /**
   * When the margin is already zero this skips the layout pass and the subclass scroll
   * repositioning.
   */
  private fun resetBottom() {
    val layoutParams = (rootView.layoutParams as FrameLayout.LayoutParams)
    if (layoutParams.bottomMargin == 0) {
      return
    }
    layoutParams.bottomMargin = 0
    rootView.requestLayout()
    positionScroll()
  }

  /**
   * Without a size the image is given the full screen size. That width equals the screen width, so
   * setSizeImageAttachment later sets the final size without animating.
   */
  private fun resetImageAttachment(size: Size? = null) {
    if (size != null) {
      imageAttachment.layoutParams.width = size.width
      imageAttachment.layoutParams.height = size.height
    } else {
      imageAttachment.layoutParams.width = ResourcesHelper.getScreenSize().x
      imageAttachment.layoutParams.height = ResourcesHelper.getScreenSize().y
    }
    imageAttachment.setImageDrawable(null)
    imageAttachment.scaleType = ImageView.ScaleType.CENTER_INSIDE
  }

  private fun resizeAttachment() {
    attachment?.let { resizeImageAttachment(it.width, it.height) }
  }

  /**
   * Zero sizes, such as a GIF before decoding, return early. Large images shrink by 1.05 until
   * they fit. For example, on a 1080 by 1920 screen the limits are 918 by 1280, and a 2000 by 1500
   * image takes 16 steps to reach about 916 by 687. With the keyboard open, the height limit
   * becomes 65% of the root's measured height.
   */
  private fun resizeImageAttachment(originalWidth: Int, originalHeight: Int) {
    if (originalWidth == 0 || originalHeight == 0) {
      return
    }
    var width = originalWidth.toFloat()
    var height = originalHeight.toFloat()
    val minDimension = ResourcesHelper.getScreenSize().x * .85f
    var maxDimension = ResourcesHelper.getScreenSize().y / 1.5f
    val stickerMinWidth = stickerWidth.toFloat()
    val stickerMinHeight = stickerHeight.toFloat()
    if (keyboardOpened) {
      maxDimension = rootView.measuredHeight * .65f
    }
    if (width > minDimension || height > maxDimension) {
      while (width > minDimension || height > maxDimension) {
        width /= 1.05f
        height /= 1.05f
      }
    } else if (width < stickerMinWidth || height < stickerMinHeight) {
      while (width * 1.1f < stickerMinWidth && height * 1.1f < stickerMinHeight) {
        width *= 1.1f
        height *= 1.1f
      }
    }
    setSizeImageAttachment(width.toInt(), height.toInt())
  }

  /**
   * The attachment is cleared first, and the new one has no size yet; the Glide listener fills it
   * in.
   */
  private fun setGifAttachment(picturePath: String) {
    attachment = null
    val attachment = MessageAttachment()
    attachment.imageUrl = picturePath
    attachment.local = true
    attachment.mime = "image/gif"
    setGifImageAttachment(attachment)
  }

  /**
   * Refresh is shown only for Giphy GIFs, and editing is never offered. resetImageAttachment
   * without a size makes the final resize immediate rather than animated.
   */
  fun setGifImageAttachment(attachment: MessageAttachment) {
    this.attachment = attachment
    btnEditImage.gone()
    btnRefresh.visibleOrGone(attachment.giphy)
    resetImageAttachment()
    val requestBuilder = GlideApp.with(this)
      .asGif()
      .load(attachment.imageUrl)
      .skipMemoryCache(true)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .listener(object : RequestListener<GifDrawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<GifDrawable>,
          isFirstResource: Boolean
        ): Boolean {
          // Returning false in both callbacks lets Glide still set the drawable or the error
          // itself.
          return false
        }

        override fun onResourceReady(
          resource: GifDrawable,
          model: Any,
          target: Target<GifDrawable>?,
          dataSource: DataSource,
          isFirstResource: Boolean
        ): Boolean {
          // Local GIFs carry no size, so it is taken from the decoded drawable
          if (resource != null && (attachment.width == 0 || attachment.height == 0)) {
            attachment.width = resource.intrinsicWidth
            attachment.height = resource.intrinsicHeight
          }
          resizeAttachment()
          return false
        }
      })
    requestBuilder.into(imageAttachment)
    checkSendButton()
    checkAttachmentVisibility()
  }

  /**
   * Only the original rendition is used, and a media item without one is ignored. The width and
   * height come from Giphy, so no decode is needed before resizing. Nothing is drawn here.
   */
  private fun setGiphyImageAttachment(media: Media) {
    val image = media.images.original ?: return
    val attachment = MessageAttachment()
    attachment.imageUrl = image.gifUrl
    attachment.local = false
    attachment.giphy = true
    attachment.mime = "image/gif"
    attachment.width = image.width
    attachment.height = image.height
    this.attachment = attachment
    giphyAttachmentCreated()
  }

  abstract fun giphyAttachmentCreated()

  /**
   * The animated branch runs only when the current width is neither the screen width nor
   * WRAP_CONTENT, which in this class happens after resetImageAttachment received a bitmap size.
   */
  private fun setSizeImageAttachment(width: Int, height: Int) {

    if (imageAttachment.layoutParams.width != ResourcesHelper.getScreenSize().x) {
      if (imageAttachment.layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
        val widthAnimator = AnimationHelper.playIntegerValueAnimator(
          imageAttachment.layoutParams.width,
          width,
          DecelerateInterpolator(),
          0,
          resources.getInteger(android.R.integer.config_shortAnimTime)
        ) { animation ->
          imageAttachment.layoutParams.width = animation.animatedValue as Int
          // The container copies every step so it tracks the image size, and each update listener
          // removes itself once its target value is reached.
          layoutAttachment.layoutParams.width = imageAttachment.layoutParams.width
          imageAttachment.requestLayout()
          layoutAttachment.requestLayout()
          if (width == animation.animatedValue as Int) {
            animation.removeAllUpdateListeners()
          }
        }
        val heightAnimator = AnimationHelper.playIntegerValueAnimator(
          imageAttachment.layoutParams.height,
          height,
          DecelerateInterpolator(),
          0,
          resources.getInteger(android.R.integer.config_shortAnimTime)
        ) { animation ->
          imageAttachment.layoutParams.height = animation.animatedValue as Int
          layoutAttachment.layoutParams.height = imageAttachment.layoutParams.height
          imageAttachment.requestLayout()
          layoutAttachment.requestLayout()
          if (height == animation.animatedValue as Int) {
            animation.removeAllUpdateListeners()
          }
        }

        val set = AnimatorSet()
        set.interpolator = DecelerateInterpolator()
        // The set's 200 ms duration and interpolator apply to both child animators, overriding the
        // duration passed to AnimationHelper.
        set.duration = 200
        set.playTogether(widthAnimator, heightAnimator)
        set.start()
        checkAttachmentVisibility()
        showImage()
        return
      }
    }

    // Without animation both the image and its container take the target size directly.
    imageAttachment.layoutParams.width = width
    layoutAttachment.layoutParams.width = width
    imageAttachment.layoutParams.height = height
    layoutAttachment.layoutParams.height = height
    checkAttachmentVisibility()
    showImage()
  }

  /**
   * An already visible preview is not animated again, so replacing an attachment only resizes it.
   * The pivot sits at the bottom-left corner, so the preview grows up and out from there.
   */
  private fun showImage() {
    if (layoutParentAttachment.isVisible) {
      return
    }
    layoutParentAttachment.scaleX = 0f
    layoutParentAttachment.scaleY = 0f
    layoutParentAttachment.alpha = 0f
    layoutParentAttachment.pivotX = 0f
    layoutParentAttachment.pivotY = imageAttachment.layoutParams.height.toFloat()

    // The view stays gone until the animation starts, then onAnimationStart makes it visible.
    layoutParentAttachment.gone()

    val scaleX1 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleX", 0f, 1.1f)
    val scaleY1 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleY", 0f, 1.1f)

    val scaleX2 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleX", 1.1f, 1f)
    val scaleY2 = ObjectAnimator.ofFloat(layoutParentAttachment, "scaleY", 1.1f, 1f)

    val alpha = ObjectAnimator.ofFloat(layoutParentAttachment, "alpha", 0f, 1f)

    // Scaling overshoots to 1.1 in 200 ms and settles to 1 in 300 ms, while alpha fades in over
    // the animator's 300 ms default.
    val set = AnimatorSet()
    set.interpolator = DecelerateInterpolator()
    set.duration = 200
    set.playTogether(scaleX1, scaleY1)

    val set2 = AnimatorSet()
    set2.interpolator = DecelerateInterpolator()
    set2.duration = 300
    set2.playTogether(scaleX2, scaleY2)

    val mySequence = AnimatorSet()
    mySequence.playSequentially(set, set2)

    val myWholeSequence = AnimatorSet()
    myWholeSequence.playTogether(mySequence, alpha)
    myWholeSequence.addListener(object : Animator.AnimatorListener {

      override fun onAnimationCancel(animation: Animator) {
        animation.removeAllListeners()
      }

      override fun onAnimationEnd(animation: Animator) {
        animation.removeAllListeners()
      }

      override fun onAnimationRepeat(animation: Animator) {
      }

      override fun onAnimationStart(animation: Animator) {
        layoutParentAttachment.visible()
      }
    })

    myWholeSequence.start()
  }

  /**
   * Always shows the message bar; this is the only way back from hideReply.
   */
  fun checkMessageLayout() {
    layoutMessage.visible()
  }

  /**
   * Open so subclasses can detach extra listeners; an override should call this so the text
   * watcher and scroll listener are removed.
   */
  open fun clearListeners() {
    btnOk.setOnClickListener(null)
    btnPicture.setOnClickListener(null)
    txtMessage.setKeyBoardInputCallbackListener(null)
    btnRefresh.setOnClickListener(null)
    btnEditImage.setOnClickListener(null)
    btnDeleteImage.setOnClickListener(null)
    txtMessage.removeTextChangedListener(textChangedListener)
    recyclerView.removeOnScrollListener(scrollListener)
  }

  /**
   * checkSendButton runs here because the text watcher was detached while paused and may have
   * missed changes.
   */
  open fun setListeners() {
    btnOk.setOnClickListener(this)
    btnPicture.setOnClickListener(this)
    txtMessage.setKeyBoardInputCallbackListener(this)
    btnRefresh.setOnClickListener(this)
    btnEditImage.setOnClickListener(this)
    btnDeleteImage.setOnClickListener(this)
    txtMessage.addTextChangedListener(textChangedListener)
    recyclerView.addOnScrollListener(scrollListener)
    checkSendButton()
  }

  /**
   * Also removes the list's bottom margin so no gap remains where the bar was; the list must sit
   * in a ConstraintLayout for the cast to succeed.
   */
  fun hideReply() {
    (recyclerView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
    layoutMessage.gone()
  }

  fun hideShimmer() {
    shimmer.stopShimmer()
    shimmer.gone()
  }

  /**
   * deleteImage runs before the text is cleared, and the text box is enabled again in both.
   */
  open fun reset() {
    isPrivateMessage = false
    deleteImage()
    txtMessage.setText(null)
    txtMessage.isEnabled = true
  }

  /**
   * The progress dialog is hidden on both outcomes. The image work runs on the view lifecycle's IO
   * dispatcher, and only the UI updates return to the main thread.
   */
  fun saveImage(fileSourceUri: Uri, showError: Boolean) {
    DialogHelper.showProgress(activity, null, getString(R.string.please_wait))
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      if (processImage(fileSourceUri)) {
        withContext(Dispatchers.Main) {
          DialogHelper.hideProgress(activity)
          processSavedPicture()
        }
      } else {
        withContext(Dispatchers.Main) {
          DialogHelper.hideProgress(activity)
          if (showError) {
            this@BaseMessagingFragment.showError(getString(R.string.wall_image_error))
          }
        }
      }
    }
  }

  /**
   * Marked local, so after recreation checkImage redraws it through the bitmap path; it is not
   * editable and its mime type is fixed to PNG.
   */
  fun setDallEImageAttachment(dalleResponse: DallEResponse, text: String) {
    val attachment = MessageAttachment()
    attachment.editable = false
    attachment.imageUrl = dalleResponse.imageUrl
    attachment.promptId = dalleResponse.promptId
    attachment.local = true
    attachment.dalle = true
    attachment.prompt = text
    attachment.mime = "image/png"
    this.attachment = attachment
    setImageAttachment(attachment)
  }

  fun showShimmer() {
    shimmer.visible()
    shimmer.startShimmer()
  }

  /**
   * The request codes tell the sheet and activity results apart in the callbacks above, and the
   * keys name the saved-state entries read in onCreate.
   */
  companion object {
    private const val BOTTOM_SHEET_ID = 9005
    private const val TAKE_PICTURE = 9006
    private const val SELECT_PICTURE = 9007
    private const val EDIT_IMAGE = 22029

    private const val ATTACHMENT = "attachment"
    private const val ORIGINAL = "original"
    private const val EDITED = "edited"
  }
}
