/*
 * Groups the inputs for one image crop: source and destination strings, aspect ratio, compression
 * format, request code and target size.
 */
package ar.com.lorvabex.xbox.model

import android.graphics.Bitmap
import android.util.Size

data class CropParameters(val source: String,
                          val destination: String,
                          val aspectX: Int,
                          val aspectY: Int,
                          val format: Bitmap.CompressFormat,
                          val requestCode: Int,
                          val size: Size)
