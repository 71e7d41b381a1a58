/*
 * Lets the user choose a color either with a picker view or by typing a hex code. The choice is
 * kept in the color field and shown in the text box and the action bar colors. The starting color
 * comes from the navigation arguments and is written to preferencesHelper.colorPicker on creation.
 * It is written again when the done item is pressed, before the screen is popped. Picker callbacks
 * and the text field's done action both update color and then refresh the box and bar through
 * setBarColor.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.app.ActionBar
import androidx.navigation.fragment.navArgs

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.ui.views.ColorPickerView
import ar.com.lorvabex.xbox.utilities.Extensions

class ColorPickerFragment : BaseFragment(), ColorPickerView.OnColorChangedListener {

	private val args: ColorPickerFragmentArgs by navArgs()

	private lateinit var picker: ColorPickerView
	private lateinit var hexColor: EditText
	private var color: Int = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		color = args.color
		preferencesHelper.colorPicker = color
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A starting color of -1 skips the initial fill, leaving the picker and text box as the
		// layout set them.
		if (color != -1) {
			setData()
		}
	}

	override fun onCreateCustomView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val layout: View = inflater.inflate(R.layout.fragment_color_picker, container, false)

		picker = layout.findViewById(R.id.color_picker)
		picker.setOnColorChangedListener(this)

		hexColor = layout.findViewById(R.id.hex_color)
		hexColor.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				color = try {
					// Typed text is padded with zeros and cut to six digits, so "F0" becomes
					// "#F00000" and "ABCDEF12" becomes "#ABCDEF". Input that fails to parse, such
					// as non-hex characters, falls back to the activity's accent color.
					Color.parseColor(
						"#" + (hexColor.text.toString() + "000000").substring(
							0,
							6
						)
					)
				} catch (ex: Exception) {
					ResourcesHelper.getAccentColor(requireActivity())
				}
				setData()
				hideKeyboard()
				true
			} else false
		}

		return layout
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.done, menu)
	}

	override fun onKeyboardChanged(keyboardHeight: Int, windowHeight: Int, visible: Boolean) {
		super.onKeyboardChanged(keyboardHeight, windowHeight, visible)
		with(Extensions) {
			picker.visibleOrGone(!visible)
		}
	}

	override fun setActionBar(bar: ActionBar) {
		super.setActionBar(bar)
		setTitle(R.string.pick_a_color)
		setSubtitle(null)
		setBarColor()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.mnu_done) {
			preferencesHelper.colorPicker = color
			navController.popBackStack()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	private fun setData() {
		picker.setColor(color)
		setBarColor()
	}

	private fun setBarColor() {
		// The mask drops the alpha byte, so 0xFF336699 prints as "336699", which the done action
		// parses back without change.
		hexColor.setText(String.format("%06X", 0xFFFFFF and color))
		setActionBarColors(color)
	}

	override fun onColorChanged(color: Int) {
		this.color = color
		setBarColor()
	}
}
