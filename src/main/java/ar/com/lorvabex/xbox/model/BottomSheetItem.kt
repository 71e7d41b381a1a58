/*
 * Serializable value holding an id, a drawable resource icon and label text.
 */
package ar.com.lorvabex.xbox.model

import androidx.annotation.DrawableRes
import java.io.Serializable

data class BottomSheetItem(val id: Int,
                           @DrawableRes val icon: Int,
                           val text: String) : Serializable
