/*
 * Gives settings screens Hilt-injected helpers and short calls that forward titles, subtitles,
 * subscription screens and messages to the host activity. Most members cast the host to
 * SettingsActivity or KotlinActivity, so each one fails unless the fragment sits in an activity of
 * that type. The members that read `activity` also fail once the fragment is detached. showError
 * and showSuccess use requireActivity instead, which throws IllegalStateException in that case.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.helper.Analytics
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.Utilities
import ar.com.lorvabex.xbox.ui.activities.KotlinActivity
import ar.com.lorvabex.xbox.ui.activities.SettingsActivity
import ar.com.lorvabex.xbox.utilities.AppUtilities
import javax.inject.Inject

open class BaseSettingsFragment : Hilt_BaseSettingsFragment() {

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var utilities: Utilities

    /**
     * Left empty, so this class adds no preferences of its own.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

    }

    fun setSubtitle(subtitle: Int) {
        (activity as SettingsActivity).setSubtitle(subtitle)
    }

    fun setSubtitle(subtitle: String?) {
        (activity as SettingsActivity).setSubtitle(subtitle)
    }

    /**
     * Read from the host activity on each access and not kept here.
     */
    val analytics: Analytics
        get() = (activity as KotlinActivity).analytics

    val app: XBOXApplication
        get() = requireActivity().application as XBOXApplication

    fun handleError(errorCode: Int) {
        // The code goes through ErrorHelper.getError to a text, which the host activity then shows
        // like any other error.
        showError(ErrorHelper.getError(errorCode))
    }

    fun manageSubscription() {
        // If no app can handle the view intent, the ActivityNotFoundException is only printed, and
        // the user sees no message.
        try {
            // The sku is fixed, and the package comes from the running context, so each build
            // points at its own store entry.
            val uri =
                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s".format(
                    "ar.com.lorvabex.xbox.subscription",
                    requireContext().packageName
                )
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openSubscription(source: Analytics.Screen) {
        (activity as SettingsActivity).openSubscription(source)
    }

    fun setTitle(subtitle: Int) {
        (activity as SettingsActivity).setTitle(subtitle)
    }

    fun showError(description: String) {
        (requireActivity() as KotlinActivity).showError(description)
    }

    fun showSuccess(description: String) {
        (requireActivity() as KotlinActivity).showSuccess(description)
    }

}
