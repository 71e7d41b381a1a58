/*
 * Shows one image full screen in a zoomable view and lets the user save it to the device gallery.
 * onViewCreated starts a Glide load of args.url, with an optional thumbnail, and registers the
 * fragment as the listener. onResourceReady then sets resourceReady, switches mime to GIF when
 * needed and refreshes the menu so the save item appears. Choosing save calls savePicture, which
 * copies either a local file or a Glide-downloaded file into the pictures album and reports the
 * result with a toast.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.utilities.Extensions.visibleOrGone
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jsibbold.zoomage.ZoomageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ImageViewerFragment : Hilt_ImageViewerFragment(), RequestListener<Drawable> {

  @Inject
  lateinit var authorizationRepository: AuthorizationRepository

  private var saveMenu: MenuItem? = null
  /**
   * This is set in onCreate before any read. It can change to image/gif after loading, which
   * changes the file that savePicture picks.
   */
  private lateinit var mime: String
  private val args by navArgs<ImageViewerFragmentArgs>()
  private lateinit var photoImage: ZoomageView
  private lateinit var giphyLogo: View
  /**
   * This stays false until the main request succeeds, so the save item is not offered before an
   * image is shown. The thumbnail request has no listener, so it never sets this flag.
   */
  private var resourceReady = false

  override fun onResourceReady(
    resource: Drawable,
    model: Any,
    target: Target<Drawable>,
    dataSource: DataSource,
    isFirstResource: Boolean,
  ): Boolean {
    // The drawable is set by hand. Returning false below still lets Glide hand it to the target as
    // well.
    photoImage.setImageDrawable(resource)
    if (resource is GifDrawable) {
      mime = "image/gif"
    }
    resourceReady = true
    // This prompts onPrepareOptionsMenu, which shows the save item now that resourceReady is true.
    invalidateOptionsMenu()
    return false
  }

  private fun downloadedPicture(downloaded: Boolean) {
    // The toast is posted to the view's queue so it runs on the view's thread even when the Glide
    // download callback calls this.
    photoImage.post {
      if (downloaded) {
        Toast.makeText(requireActivity(),
            requireContext().getString(R.string.downloaded_photo),
            Toast.LENGTH_SHORT).show()

      } else {
        Toast.makeText(requireActivity(),
            requireContext().getString(R.string.downloaded_photo_error),
            Toast.LENGTH_SHORT).show()
      }
    }
  }

  private fun savePicture() {
    // With image/gif the GIF file is chosen. With image/png, getGalleryPictureFile gets true. With
    // image/jpeg, or any other value, it gets false.
    val path = if ("image/gif".equals(mime, true)) {
      filesHelper.galleryFileGIF
    } else {
      filesHelper.getGalleryPictureFile("image/png".equals(mime, true))
    }
    // A path that starts with "/" and exists is copied directly. Anything else goes through a
    // Glide download to a cached file, including a local path that does not exist.
    if (args.url.startsWith("/") && File(args.url).exists()) {
      downloadedPicture(filesHelper.copyFileToAlbum(args.url, path,
          Environment.DIRECTORY_PICTURES))
      imagesHelper.refreshGallery(path)
    } else {
      // submit() runs without a view target. The listener does the copy, and a failed download
      // only shows the error toast.
      GlideApp.with(requireContext()).download(args.url).listener(object : RequestListener<File> {
        override fun onResourceReady(
          resource: File,
          model: Any,
          target: Target<File>,
          dataSource: DataSource,
          isFirstResource: Boolean,
        ): Boolean {
          downloadedPicture(filesHelper.copyFileToAlbum(resource.absolutePath, path,
              Environment.DIRECTORY_PICTURES))
          imagesHelper.refreshGallery(path)
          return false
        }

        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<File>,
          isFirstResource: Boolean,
        ): Boolean {
          downloadedPicture(false)
          return false
        }
      }).submit()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // An explicit mime wins. Otherwise only a case-sensitive ".png" suffix gives image/png.
    // Everything else, including ".gif", starts as image/jpeg until a GifDrawable arrives.
    mime = args.mime ?: if (args.url.endsWith(".png")) {
      "image/png"
    } else {
      "image/jpeg"
    }
    val animator = TransitionInflater.from(requireContext())
        .inflateTransition(android.R.transition.slide_bottom)
    enterTransition = animator
  }

  override fun onCreateCustomView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view: View = inflater.inflate(R.layout.fragment_image_viewer, container, false)
    photoImage = view.findViewById(R.id.preview_image)
    photoImage.setDoubleTapToZoom(false)
    photoImage.setAutoResetMode(3)
    giphyLogo = view.findViewById(R.id.giphy)
    return view
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.save, menu)
    // Visibility is set from resourceReady in case the image finished loading before the menu was
    // created.
    saveMenu = menu.findItem(R.id.mnu_save).also { it.isVisible = resourceReady }
  }

  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: Target<Drawable>,
    isFirstResource: Boolean,
  ): Boolean {
    // A failed load leaves resourceReady false, so the save item stays hidden.
    return false
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.mnu_save) {
      Toast.makeText(requireActivity(),
          requireContext().getString(R.string.downloading),
          Toast.LENGTH_SHORT).show()
      savePicture()
    }
    // The save item is never reported as consumed here; the superclass result is returned in every
    // case.
    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    saveMenu?.isVisible = resourceReady
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    var request = GlideApp.with(requireContext())
        .asDrawable()
        .load(args.url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(this)
    val thumb = args.thumbnail
    // The thumbnail is skipped when it is missing or equal to the main URL, so the same image is
    // not requested twice.
    if (thumb != null && thumb != args.url) {
      request = request.thumbnail(GlideApp.with(requireContext()).load(thumb))
    }
    request.into(photoImage)
    giphyLogo.visibleOrGone(args.giphy)
  }

  override fun setActionBar(actionBar: ActionBar) {
    super.setActionBar(actionBar)
    setTitle(args.title)
    setSubtitle(args.subtitle)
  }
}
