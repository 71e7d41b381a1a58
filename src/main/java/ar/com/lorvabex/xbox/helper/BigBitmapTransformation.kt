package ar.com.lorvabex.xbox.helper

import H1.f_2
import K1.d_2
import Q1.E_2
import Q1.h_2

import android.graphics.Bitmap

import java.security.MessageDigest

class BigBitmapTransformation(maxWidth: Float) : h_2() {

    private val maxWidth = maxWidth.toInt()

    /**
     * The ID includes VERSION and maxWidth, so bumping VERSION or using another width produces a
     * separate disk cache key.
     */
    private val ID = h_2::class.java.name + "." + VERSION + "." + maxWidth
    private val ID_BYTES: ByteArray = ID.toByteArray(f_2.a)

    override fun equals(other: Any?): Boolean {
        return other is BigBitmapTransformation
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun transform(pool: d_2, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Only wider images are downscaled, keeping the aspect ratio. For example, 2000x1000 with
        // maxWidth 800 becomes 800x400. outWidth and outHeight are ignored.
        if (toTransform.width > maxWidth) {
            return E_2.b(pool, toTransform, maxWidth, (toTransform.height * maxWidth) / toTransform.width)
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
