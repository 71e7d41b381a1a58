/*
 * Glide bitmap transformation that can first paint a solid color behind transparent pixels and
 * then rounds corners with a radius of half the output width, which gives a circle for square
 * output. Equality, hash and disk cache key all derive from the color, so each color is cached
 * separately.
 */
package ar.com.lorvabex.xbox.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundImageTransformation(private val color: Int = 0) : BitmapTransformation() {

    private val ID = RoundImageTransformation::class.java.name + "." + VERSION

    override fun equals(other: Any?): Boolean {
        return other is RoundImageTransformation && other.color == color
    }

    /**
     * Hash comes from the ID and the color, matching equals.
     */
    override fun hashCode(): Int {
        return 31 * ID.hashCode() + color
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Color 0 skips the fill; DST_OVER paints beneath existing pixels, writing into
        // toTransform itself.
        if (color != 0) {
            val canvas = Canvas(toTransform)
            canvas.drawColor(color, PorterDuff.Mode.DST_OVER)
        }
        // A 200-pixel-wide output gets a radius of 100.
        return TransformationUtils.roundedCorners(pool, toTransform, outWidth / 2)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Changing VERSION or color changes these bytes and thus the cache key.
        messageDigest.update((ID + color).toByteArray(Key.CHARSET))
    }

    companion object {
        private const val VERSION = 2
    }
}
