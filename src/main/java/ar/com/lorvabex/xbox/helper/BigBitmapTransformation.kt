/*
 * Glide transformation that scales bitmaps wider than a fixed maximum down to that width while
 * keeping the aspect ratio; narrower ones are returned untouched.
 */
package ar.com.lorvabex.xbox.helper

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import android.graphics.Bitmap

import java.security.MessageDigest

class BigBitmapTransformation(maxWidth: Float) : BitmapTransformation() {

    private val maxWidth = maxWidth.toInt()

    /**
     * The key text combines a version constant and the maximum width, so equals, hashCode and the
     * disk cache key differ for each width.
     */
    private val ID = BitmapTransformation::class.java.name + "." + VERSION + "." + maxWidth
    private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)

    override fun equals(other: Any?): Boolean {
        return other is BigBitmapTransformation && other.ID == ID
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width > maxWidth) {
            // The target height follows the ratio with integer division: a 2000x1000 bitmap with
            // maxWidth 1000 goes to 1000x500.
            return TransformationUtils.fitCenter(pool, toTransform, maxWidth, (toTransform.height * maxWidth) / toTransform.width)
        } else {
            return toTransform
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    companion object {

        private const val VERSION = 6
    }
}
