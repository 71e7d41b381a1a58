package ar.com.lorvabex.xbox.helper

import android.graphics.Bitmap

/**
 * Blurs a bitmap on the CPU with a box blur run across the rows and then down the columns,
 * twice, which comes close to a Gaussian blur of the same radius.
 */
object FastBlurHelper {

    private const val PASSES = 2

    /**
     * Returns the blurred bitmap (the given one when canReuseInBitmap and it is mutable, else a
     * copy), or null when radius is below 1.
     */
    @JvmStatic
    fun blur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? {
        if (radius < 1) return null
        val bitmap = if (canReuseInBitmap && sentBitmap.isMutable) {
            sentBitmap
        } else {
            sentBitmap.copy(sentBitmap.config ?: Bitmap.Config.ARGB_8888, true) ?: return null
        }
        val w = bitmap.width
        val h = bitmap.height
        if (w == 0 || h == 0) return bitmap
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val line = IntArray(maxOf(w, h))
        repeat(PASSES) {
            for (y in 0 until h) boxBlur(pixels, y * w, 1, w, radius, line)
            for (x in 0 until w) boxBlur(pixels, x, w, h, radius, line)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * Averages each of count pixels (start, start + step, ...) with its neighbours within radius,
     * edges repeated; every channel including alpha.
     */
    private fun boxBlur(pixels: IntArray, start: Int, step: Int, count: Int, radius: Int, line: IntArray) {
        for (i in 0 until count) line[i] = pixels[start + i * step]
        val window = radius * 2 + 1
        var a = 0
        var r = 0
        var g = 0
        var b = 0
        for (i in -radius..radius) {
            val p = line[i.coerceIn(0, count - 1)]
            a += p ushr 24
            r += (p shr 16) and 0xFF
            g += (p shr 8) and 0xFF
            b += p and 0xFF
        }
        for (i in 0 until count) {
            pixels[start + i * step] =
                ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
            // Slides the window: drops the pixel leaving on the left, adds the one entering
            val out = line[(i - radius).coerceIn(0, count - 1)]
            val inp = line[(i + radius + 1).coerceIn(0, count - 1)]
            a += (inp ushr 24) - (out ushr 24)
            r += ((inp shr 16) and 0xFF) - ((out shr 16) and 0xFF)
            g += ((inp shr 8) and 0xFF) - ((out shr 8) and 0xFF)
            b += (inp and 0xFF) - (out and 0xFF)
        }
    }
}
