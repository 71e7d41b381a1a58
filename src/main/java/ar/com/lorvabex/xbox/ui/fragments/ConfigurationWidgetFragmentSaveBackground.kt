/*
 * Stores finalBackgroundFile under the preference key derived from the widget id, then re-renders
 * the preview.
 */
package ar.com.lorvabex.xbox.ui.fragments

import ar.com.lorvabex.xbox.widgets.AchievementsWidget

internal fun ConfigurationWidgetFragment.saveBackgroundImage() {
    val key =
        AchievementsWidget.getBackgroundImageString(appWidgetId)
    preferencesHelper.set(key, finalBackgroundFile)
    renderPreview()
}
