/*
 * Glide listener for GIF attachments. Once the GIF decodes, it writes the GIF's size into the
 * attachment and asks the messaging fragment to resize the preview. A failed load is left to
 * Glide.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.api.model.MessageAttachment
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifImageAttachmentListener(
    private val attachment: MessageAttachment,
    private val fragment: BaseMessagingFragment
) :
    RequestListener<GifDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false lets Glide go on with its usual failure handling, and the attachment
        // size stays unchanged.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // The stored size is the GIF's intrinsic size.
        attachment.width = resource.intrinsicWidth
        attachment.height = resource.intrinsicHeight
        // The scale type is set before resizeAttachment so that the resized view crops, not
        // stretches.
        fragment.imageAttachment.scaleType = ImageView.ScaleType.CENTER_CROP
        fragment.resizeAttachment()
        // Returning false lets Glide still put the drawable into its target.
        return false
    }

}
