/*
 * Glide transformation that downsamples a bitmap by an integer factor onto a black background and
 * then blurs it with FastBlurHelper. Radius and sampling feed equals, hashCode and the disk cache
 * key, so cached results stay apart for each setting.
 */
package ar.com.lorvabex.xbox.helper

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import java.security.MessageDigest

class BlurImageTransformation @JvmOverloads constructor(private val radius: Int = MAX_RADIUS,
                                                        private val sampling: Int = DEFAULT_DOWN_SAMPLING) : BitmapTransformation() {

    private val ID = BlurImageTransformation::class.java.name + "." + VERSION

    override fun equals(other: Any?): Boolean {
        return other is BlurImageTransformation &&
                other.radius == radius &&
                other.sampling == sampling
    }

    override fun hashCode(): Int {
        // Example: radius 25 with sampling 1 adds 25010 to the ID hash.
        return ID.hashCode() + radius * 1000 + sampling * 10
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap,
                           outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division: a 1000x750 image with sampling 4 gives 250x187, and sampling 0 throws
        // ArithmeticException.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling

        var bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The black fill shows through any transparent pixels of the source.
        canvas.drawColor(Color.BLACK)
        // Scaling the canvas lets drawBitmap at full source size land in the smaller pooled
        // bitmap.
        canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        val paint = Paint().apply {
            flags = Paint.FILTER_BITMAP_FLAG
        }
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        // A null result from blur makes the !! throw here.
        bitmap = FastBlurHelper.blur(bitmap, radius, true)!!

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val toBlur = ID + radius + sampling
        messageDigest.update(toBlur.toByteArray(Key.CHARSET))
    }

    companion object {
        private const val VERSION = 7

        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 1
    }

}
