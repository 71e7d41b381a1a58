/*
 * Tints text-field chrome with one color: an EditText's selection handles and highlight, and a
 * TextInputLayout's box stroke, counter and hint.
 */
package ar.com.lorvabex.xbox.helper

import android.content.res.ColorStateList.valueOf
import android.graphics.PorterDuff.Mode.SRC_IN
import android.graphics.PorterDuffColorFilter
import android.os.Build.VERSION.SDK_INT
import android.widget.EditText
import androidx.core.graphics.ColorUtils.setAlphaComponent
import com.google.android.material.textfield.TextInputLayout

object CustomTextInputLayoutHelper {
    fun setHandlersColor(editText: EditText, color: Int) {
        // The handle drawable getters exist only from API 29, so on older devices this method does
        // nothing.
        if (SDK_INT >= 29) {
            editText.textSelectHandleLeft?.colorFilter = PorterDuffColorFilter(color, SRC_IN)
            editText.textSelectHandleRight?.colorFilter = PorterDuffColorFilter(color, SRC_IN)
            editText.textSelectHandle?.colorFilter = PorterDuffColorFilter(color, SRC_IN)
            // The highlight is the same color at alpha 127 of 255, roughly half opacity.
            editText.setHighlightColor(setAlphaComponent(color, 127))
        }
    }

    fun setUpperHintColor(
        textInputLayout: TextInputLayout,
        color: Int
    ) {
        textInputLayout.setBoxStrokeColor(color)
        textInputLayout.counterTextColor = valueOf(color)
        textInputLayout.setHintTextColor(valueOf(color))
    }
}
