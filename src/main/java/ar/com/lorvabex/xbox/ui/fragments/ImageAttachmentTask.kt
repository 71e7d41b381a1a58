/*
 * Loads an image file into the messaging fragment's attachment preview, or drops the attachment
 * when the file no longer exists. The existence check and size lookup run on the caller's
 * dispatcher, and all view work switches to Main. When the bitmap arrives, a Glide listener writes
 * its size into the attachment and triggers a resize.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.GlideApp
import ar.com.lorvabex.xbox.api.model.MessageAttachment
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ImageAttachmentTask(
    private val file: String,
    private val fragment: BaseMessagingFragment,
    private val attachment: MessageAttachment
) {

    suspend fun run() {
        // This local shadows the path property, so `this.file` below is still the path string.
        val file = File(file)

        if (file.exists()) {
            val size = fragment.imagesHelper.getSize(this.file)
            withContext(Dispatchers.Main) {
                // The preview is reset with the size found from the file before Glide starts, so
                // it has dimensions before any bitmap arrives.
                fragment.resetImageAttachment(size)

                // Both caches are skipped, so a file rewritten at the same path is read fresh.
                GlideApp.with(fragment).asBitmap().load(file).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).listener(object :
                        RequestListener<android.graphics.Bitmap> {


                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<android.graphics.Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: android.graphics.Bitmap,
                            model: Any,
                            target: Target<android.graphics.Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The recorded size is the loaded bitmap size.
                            attachment.width = resource.width
                            attachment.height = resource.height
                            fragment.imageAttachment.scaleType = ImageView.ScaleType.CENTER_CROP
                            fragment.resizeAttachment()
                            // False lets Glide still place the bitmap into imageAttachment.
                            return false
                        }
                    }).into(fragment.imageAttachment)

                // These run right after the load starts, not after it ends.
                fragment.checkSendButton()
                fragment.checkAttachmentVisibility()
            }
        } else {
            withContext(Dispatchers.Main) {
                // On Main because removing the attachment touches views.
                fragment.deleteImage()
            }
        }
    }

}
