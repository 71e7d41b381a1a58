/*
 * Returns the widget id as an OK result and closes the activity.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.app.Activity
import android.content.Intent

internal fun ConfigurationWidgetFragment.finishWithResult() {
    // A null activity passes this check, and the calls below then do nothing.
    if (activity?.isFinishing != true && activity?.isDestroyed != true) {
        val result = Intent().putExtra("appWidgetId", appWidgetId)
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

}
