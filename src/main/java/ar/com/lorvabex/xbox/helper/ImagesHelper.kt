/*
 * Decodes, scales, crops, rotates and re-encodes images stored as files or behind content URIs,
 * and answers MIME type and size queries about them. The Uri-based resizeImage is the main
 * pipeline. It reads the bounds first and decodes with a power-of-two sample size. It then scales
 * the longer side to the requested size, applies any rotation found in MediaStore or Exif,
 * compresses to the destination and resets the output's Exif orientation. Bitmaps passed to
 * rotateBitmap, or to saveBitmap with recycle true, are recycled, so callers must not reuse them.
 */
package ar.com.lorvabex.xbox.helper

import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import timber.log.Timber

class ImagesHelper(val context: Context) {

    companion object {
        /**
         * Dithering and bitmap filtering smooth the scaled pixels that centerCrop draws onto its
         * canvas.
         */
        private val DEFAULT_PAINT = Paint(PAINT_FLAGS)
        private const val PAINT_FLAGS = Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
        const val PNG = ".png"
    }

    /**
     * Decodes the whole file, crops it to exactly width x height with the bitmap centerCrop below,
     * and saves it at quality 100, recycling the cropped bitmap; returns outFile, or null when
     * saving fails.
     */
    fun centerCrop(path: String?, outFile: String?, format: Bitmap.CompressFormat, width: Int, height: Int): String? {
        val image = BitmapFactory.decodeFile(path)
        if (!saveBitmap(centerCrop(image!!, width, height)!!, outFile, format, true)) return null
        return outFile
    }

    /**
     * Scales to exactly width x height without keeping the aspect ratio, then saves at quality
     * 100; returns null when the file cannot be decoded or saving fails.
     */
    fun resizeImage(path: String?, outFile: String?, format: Bitmap.CompressFormat, width: Int, height: Int): String? {
        val image = BitmapFactory.decodeFile(path)
        if (image != null) {
            val bitmap = Bitmap.createScaledBitmap(image, width, height, true)
            if (saveBitmap(bitmap, outFile, format, true))
                return outFile
        }
        return null
    }

    /**
     * Scales uniformly so the image covers the target on both axes, centers it and cuts off the
     * overflow; returns inBitmap itself when it already has the target size. Example: 400x200 into
     * 100x100 gives rScale 0.5, a 200x100 image and dx = (100 - 200) * 0.5 = -50.
     */
    fun centerCrop(inBitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        val rScale: Float

        var scaledBitmap = inBitmap
        if (inBitmap.width != newWidth || inBitmap.height != newHeight) {
            val matrix = Matrix()
            // We need to preserve the aspect ratio, so we may clip part of the image
            var dx = 0f
            var dy = 0f
            // Cross-multiplying compares aspect ratios without division: when the input is
            // relatively wider than the target, height decides the scale and the horizontal
            // overflow is centered.
            if (inBitmap.width * newHeight > newWidth * inBitmap.height) {
                rScale = newHeight.toFloat() / inBitmap.height.toFloat()
                dx = (newWidth - inBitmap.width * rScale) * 0.5f
            } else {
                rScale = newWidth.toFloat() / inBitmap.width.toFloat()
                dy = (newHeight - inBitmap.height * rScale) * 0.5f
            }

            matrix.setScale(rScale, rScale)
            // Adding 0.5 and truncating snaps the offset to a whole pixel; truncation goes toward
            // zero, so -50 becomes -49.
            matrix.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())

            // Create the new bitmap that be returned
            scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            // Glide copies inBitmap's has-alpha flag onto the new bitmap.
            with(inBitmap) { TransformationUtils.setAlpha(this, scaledBitmap) }

            val canvas = Canvas(scaledBitmap)
            canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT)
            canvas.setBitmap(null)
        }
        return scaledBitmap
    }


    /**
     * Wraps the path in a file Uri, so the Uri overload reads rotation from the file's Exif data.
     */
    fun resizeImage(source: String, destination: String, format: Bitmap.CompressFormat, size: Int): String? {
        val uri = Uri.fromFile(File(source))
        return resizeImage(uri, destination, format, size)
    }

    /**
     * Produces an image whose longer side is size pixels with the aspect ratio kept, saved at
     * quality 75; returns destination, or null if the source cannot be opened or decoded.
     */
    fun resizeImage(image: Uri, destination: String, format: Bitmap.CompressFormat, size: Int): String? {
        Timber.d("Resize $image -> $destination")

        val options = BitmapFactory.Options()

        val cs = context.contentResolver
        try {
            val inputStream: InputStream? = cs.openInputStream(image)
            // This first pass fills only outWidth/outHeight without allocating pixels; a second
            // stream is opened for the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        var width = options.outWidth
        var height = options.outHeight
        Timber.d("Original Size: ${width}x$height")
        var scale = 1
        // Halves both sides while each half still reaches size, doubling scale each time. Example:
        // 4000x3000 with size 1000 halves once to 2000x1500 (scale 2) and stops because 1500 / 2 <
        // 1000.
        if (width > size || height > size) {
            while (width / 2 >= size && height / 2 >= size) { // minimum size
                width /= 2
                height /= 2
                scale *= 2
            }
        }
        Timber.d("Scale: $scale")

        val outOptions = BitmapFactory.Options()
        outOptions.inJustDecodeBounds = false
        outOptions.inScaled = false
        // RGB_565 stores two bytes per pixel and no alpha, inSampleSize skips pixels during
        // decoding, and inScaled false turns off density scaling.
        outOptions.inPreferredConfig = Bitmap.Config.RGB_565
        outOptions.inSampleSize = scale
        var srcBitmap: Bitmap?
        try {
            val inputStream = cs.openInputStream(image)
            srcBitmap = BitmapFactory.decodeStream(inputStream, null, outOptions)
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        srcBitmap = srcBitmap ?: return null

        val bitmapWidth: Int
        val bitmapHeight: Int
        // Uses the halved dimensions: the longer side becomes size and the other keeps the ratio.
        // Continuing the example, 2000x1500 gives 1000 by 1000 / 1.333 = 750.
        if (width > height) {
            bitmapWidth = size
            bitmapHeight = (size / (width.toDouble() / height.toDouble())).toInt()
        } else {
            bitmapHeight = size
            bitmapWidth = (size * (width.toDouble() / height.toDouble())).toInt()
        }
        // Scales only when the original is wider than the target width; otherwise the decoded
        // bitmap is kept as is.
        if (options.outWidth > bitmapWidth) {
            val bitmap = Bitmap.createScaledBitmap(srcBitmap, bitmapWidth, bitmapHeight, true)
            srcBitmap.recycle()
            srcBitmap = Bitmap.createBitmap(bitmap)
        }
        Timber.d("Final Size: ${srcBitmap.width}x${srcBitmap.height}")
        // rotation is only logged; angle, when set, drives the actual rotation.
        var rotation = 0
        var angle: Float? = null
        try {
            // Content URIs use the MediaStore orientation column and file URIs use the Exif tag;
            // any exception leaves the image unrotated.
            if ("content".equals(image.scheme, ignoreCase = true)) {
                val w = getOrientation(image)
                if (w != 0) {
                    rotation = w
                    angle = w.toFloat()
                }
            } else if ("file".equals(image.scheme, ignoreCase = true)) {
                val path = image.path
                if (path != null) {
                    rotation = getExifRotation(path)
                    if (rotation != 0) {
                        angle = rotation.toFloat()
                    }
                }
            }
        } catch (e: Exception) {
            rotation = 0
            angle = null
        }
        angle?.let {
            try {
                srcBitmap = rotateBitmap(srcBitmap!!, it, false, false)
            } catch (ignored: Exception) {
            }
        }
        try {
            Timber.d("Resize, rotation -> $rotation Format -> $format")
            val out = FileOutputStream(destination)
            // Uses quality 75. Any exception in this block is printed and null is returned.
            srcBitmap?.compress(format, 75, out)
            out.close()
            // Called with the default angle 0, so the written file's Exif orientation is set to
            // normal; any rotation found above is already in the pixels.
            setExifRotation(destination)
            srcBitmap?.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return destination
    }

    /**
     * Derives the MIME type from the extension in the URL string alone; the content is not read.
     */
    fun guessMime(url: String?): String? {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
    }

    fun isGIF(uri: Uri): Boolean {
        val mime = getMimeType(uri)
        return "image/gif".equals(mime, true)
    }

    fun isJPG(uri: Uri): Boolean {
        val mime = getMimeType(uri)
        return "image/jpeg".equals(mime, true)
    }

    fun isPNG(uri: Uri): Boolean {
        val mime = getMimeType(uri)
        return "image/png".equals(mime, true)
    }

    /**
     * Content URIs ask the ContentResolver; any other scheme falls back to the lowercased
     * extension of the URI string.
     */
    private fun getMimeType(uri: Uri): String? {
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr = context.contentResolver
            return cr.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension!!.lowercase(Locale.getDefault()))
        }
    }

    /**
     * Decodes the bounds only, so no pixels are allocated; an undecodable file yields
     * BitmapFactory's -1 dimensions.
     */
    fun getSize(source: String): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(source, options)
        return Size(options.outWidth, options.outHeight)
    }

    /**
     * Asks the media scanner to index the file so gallery apps show it; the call does not wait for
     * the scan.
     */
    fun refreshGallery(path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    /**
     * Returns the same bitmap when there is nothing to do; otherwise it returns a transformed copy
     * and recycles the input. Because both steps are pre-concatenated, the rotation is applied
     * before the flip.
     */
    private fun rotateBitmap(bitmap: Bitmap, rotate: Float, horizontal: Boolean = false, vertical: Boolean = false): Bitmap {
        Timber.d("Rotate $rotate / $horizontal:$vertical")
        val start = System.currentTimeMillis()
        val matrix = Matrix()
        if (rotate == 0f && !horizontal && !vertical)
            return bitmap

        if (horizontal || vertical)
            matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)

        if (rotate != 0f) matrix.preRotate(rotate)
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        bitmap.recycle()
        Timber.d("Rotate Bitmap Took: ${System.currentTimeMillis() - start}")
        return rotatedBitmap
    }


    /**
     * Reads the orientation in degrees from a single-row query; returns 0 when the cursor is null,
     * the query does not yield exactly one row, or it throws.
     */
    private fun getOrientation(uri: Uri): Int {
        var orientation = 0
        try {
            val projection = arrayOf(MediaStore.Images.Media.ORIENTATION)
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.count != 1)
                    return 0

                cursor.moveToFirst()
                orientation = cursor.getInt(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return orientation
    }

    /**
     * Writes the Exif tag for 90, 180 or 270 degrees; any other angle, including the default 0,
     * writes normal. IOExceptions are swallowed.
     */
    private fun setExifRotation(path: String, angle: Int = 0) {
        Timber.d("$path set Exif Rotation $angle")
        try {
            val exif = androidx.exifinterface.media.ExifInterface(path)
            val newValue = when (angle) {
                270 -> {
                    ExifInterface.ORIENTATION_ROTATE_270
                }

                180 -> {
                    ExifInterface.ORIENTATION_ROTATE_180
                }

                90 -> {
                    ExifInterface.ORIENTATION_ROTATE_90
                }

                else -> {
                    ExifInterface.ORIENTATION_NORMAL
                }
            }
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, newValue.toString())
            exif.saveAttributes()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Maps the Exif orientation values 8, 3 and 6 to 270, 180 and 90 degrees; mirrored or missing
     * values and read errors give 0.
     */
    private fun getExifRotation(path: String): Int {

        // PNG files carry no Exif rotation
        if (path.endsWith(PNG)) {
            return 0
        }

        var rotation = 0
        try {
            val exif = androidx.exifinterface.media.ExifInterface(path)
            rotation = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                8 -> 270
                3 -> 180
                6 -> 90
                else -> 0
            }
            Timber.d("$path Exit Rotation $rotation")
        } catch (ignored: Exception) {
        }
        return rotation
    }

    /**
     * Writes at quality 100 and recycles bmp afterwards if asked; finally closes the stream either
     * way, and any exception returns false.
     */
    fun saveBitmap(bmp: Bitmap, outFile: String?, format: Bitmap.CompressFormat, recycle: Boolean): Boolean {
        var out: FileOutputStream? = null
        return try {
            out = FileOutputStream(outFile)
            bmp.compress(format, 100, out)
            if (recycle)
                bmp.recycle()
            true
        } catch (ex: Exception) {
            Timber.d("Error Saving Bitmap:$ex")
            false
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
