package ar.com.lorvabex.xbox.utilities

import N9.K_2
import N9.h_2
import N9.v_2
import N9.z_2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.g_2

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.network.NetworkUtilities

class AppUtilities(context: Context) {
	val deviceId: String
	val ready: z_2<Boolean>
	private val _ready: v_2<Boolean>
	private val app = context as XBOXApplication
	private val phoneInfo = String.format("%1\$s,%2\$s,%3\$s", Build.BOARD, Build.BRAND, Build.MODEL)

	val online: Boolean
		get() {
			// Network status is refreshed on every read, before isOnline is queried.
			NetworkUtilities.setNetworkStatus(app)
			return NetworkUtilities.isOnline()
		}
	val isReady: Boolean
		get() = _ready.value

	init {
		// Built only from board, brand and model, so two devices of the same model get the same
		// id; hashCode may be negative.
		deviceId = phoneInfo.hashCode().toString()
		// Starts false and changes only through setReady.
		_ready = K_2.a(false)
		ready = h_2.a(_ready)
	}

	private fun getInputMethodManager(): InputMethodManager {
		return app.getSystemService(InputMethodManager::class.java)
	}

	fun hideKeyboard(windowToken: IBinder?) {
		// Failures are logged, never thrown to the caller.
		try {
			getInputMethodManager().hideSoftInputFromWindow(windowToken, 0)
		} catch (e: Exception) {
			Crashlytics.logException(e)
		}
	}

	fun isNightMode(): Boolean {
		val currentNightMode = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

		// 2 forces night mode, -1 follows the system setting
		val ret = when (g_2.m()) {
			// Any mode other than 2 or -1 reports day.
			2 -> true
			-1 -> currentNightMode == Configuration.UI_MODE_NIGHT_YES
			else -> false
		}
		return ret
	}

	fun setAppTheme(theme: Int) {
		// Values outside 0..2 are ignored and leave the current mode as is.
		when (theme) {
			0 -> g_2.L(-1)
			1 -> g_2.L(1)
			2 -> g_2.L(2)
		}
	}

	fun setReady(ready: Boolean) {
		_ready.value = ready
	}

	fun showKeyboard(view: View) {
		try {
			// Focus is taken first so the keyboard is shown for this view.
			view.requestFocus()
			getInputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
		} catch (e: Exception) {
			Crashlytics.logException(e)
		}
	}
}
