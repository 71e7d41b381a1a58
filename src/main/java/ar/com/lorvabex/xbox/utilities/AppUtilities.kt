/*
 * Gathers app-wide helpers around the application instance. It builds a device id hashed from
 * board, brand and model, and exposes a readiness flag read-only as a StateFlow. It also reports
 * live network status, shows and hides the soft keyboard, and reads or sets the AppCompat night
 * mode. Keyboard calls log any exception to Crashlytics instead of throwing.
 */
package ar.com.lorvabex.xbox.utilities

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatDelegate

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.network.NetworkUtilities

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppUtilities(context: Context) {
	val deviceId: String
	val ready: StateFlow<Boolean>
	private val _ready: MutableStateFlow<Boolean>
	/**
	 * Throws ClassCastException if the given context is not the XBOXApplication instance, such as
	 * an Activity.
	 */
	private val app = context as XBOXApplication
	private val phoneInfo = String.format("%1\$s,%2\$s,%3\$s", Build.BOARD, Build.BRAND, Build.MODEL)

	val online: Boolean
		get() {
			// Refreshes the status on every read, so each access queries the network state again.
			NetworkUtilities.setNetworkStatus(app)
			return NetworkUtilities.isOnline
		}
	val isReady: Boolean
		get() = _ready.value

	init {
		// Derived only from hardware strings, so two phones with the same board, brand and model
		// get the same id.
		deviceId = phoneInfo.hashCode().toString()
		_ready = MutableStateFlow(false)
		ready = _ready.asStateFlow()
	}

	private fun getInputMethodManager(): InputMethodManager {
		return app.getSystemService(InputMethodManager::class.java)
	}

	fun hideKeyboard(windowToken: IBinder?) {
		try {
			getInputMethodManager().hideSoftInputFromWindow(windowToken, 0)
		} catch (e: Exception) {
			Crashlytics.logException(e)
		}
	}

	fun isNightMode(): Boolean {
		val currentNightMode = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

		// 2 forces night mode, -1 follows the system setting
		val ret = when (AppCompatDelegate.getDefaultNightMode()) {
			2 -> true
			-1 -> currentNightMode == Configuration.UI_MODE_NIGHT_YES
			else -> false
		}
		return ret
	}

	fun setAppTheme(theme: Int) {
		when (theme) {
			// Theme 0 maps to follow-system (-1), and 1 and 2 pass through as night off and night
			// on. Any other value leaves the mode unchanged.
			0 -> AppCompatDelegate.setDefaultNightMode(-1)
			1 -> AppCompatDelegate.setDefaultNightMode(1)
			2 -> AppCompatDelegate.setDefaultNightMode(2)
		}
	}

	fun setReady(ready: Boolean) {
		_ready.value = ready
	}

	fun showKeyboard(view: View) {
		try {
			view.requestFocus()
			getInputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
		} catch (e: Exception) {
			Crashlytics.logException(e)
		}
	}
}
