/*
 * Builds the navigation request from the widget configuration screen to the color picker, carrying
 * one integer color under the "color" key of the argument bundle.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.lorvabex.xbox.R

class ConfigurationWidgetFragmentDirections private constructor() {
  data class ActionWidgetFragmentToColorPickerFragment(
    public val color: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_widgetFragment_to_colorPickerFragment

    override val arguments: Bundle
      get() {
        // Rebuilt on each access, so every read yields a fresh Bundle.
        val result = Bundle()
        result.putInt("color", this.color)
        return result
      }
  }

  public companion object {
    public fun actionWidgetFragmentToColorPickerFragment(color: Int): NavDirections =
        ActionWidgetFragmentToColorPickerFragment(color)
  }
}
