/*
 * Wraps the given share intent in a chooser titled with R.string.share_profile and starts it.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.Intent
import ar.com.lorvabex.xbox.R

internal fun ProfileFragment.shareProfile(shareIntent: Intent) {
    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_profile)))
}
