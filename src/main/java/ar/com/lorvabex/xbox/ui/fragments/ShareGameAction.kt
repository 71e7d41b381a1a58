/*
 * Builds an ACTION_SEND intent that shares the image at filePath, logs a SHARE_GAME navigation
 * event with the fragment's analytics source, then opens a system chooser titled with
 * share_profile.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.Intent
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.Analytics

class ShareGameAction(private val fragment: UserGameFragment, private val filePath: String) {

    fun run() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // FLAG_ACTIVITY_NEW_TASK starts the chosen app in a new task.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val photoURI = fragment.filesHelper.getUriForPath(shareIntent, filePath)
        shareIntent.setDataAndType(photoURI, "image/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
        fragment.analytics.logNavigation(Analytics.Screen.SHARE_GAME, fragment.analyticsSource)
        fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share_profile)))
    }

}
