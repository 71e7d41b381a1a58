/*
 * Shows a switch that controls whether hidden achievements are displayed. The switch is backed by
 * a Settings object loaded from PreferencesHelper in the constructor. Toggling it updates only
 * that object, which callers read through the settings property. clearListeners and setListeners
 * detach and reattach the handler.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context

import androidx.appcompat.widget.SwitchCompat

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.Settings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AchievementsSettingsView : Hilt_AchievementsSettingsView {

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.view_achievements_settings, this)
    }

    private val hidden: SwitchCompat = findViewById(R.id.switch_hidden)

    var settings: Settings = Settings()
        private set

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * preferencesHelper must already be injected here; the switch is set before setListeners, so
     * restoring the stored value fires no handler.
     */
    constructor(context: Context) : super(context) {
        settings = preferencesHelper.achievementsSettings

        hidden.isChecked = settings.isShowHidden

        setListeners()

        setSwitchColor()
    }

    private fun setSwitchColor() {
        // With no preferred color the switch keeps its default colors.
        val color = preferencesHelper.preferredColor
        color?.let {
            ResourcesHelper.setSwitchColor(hidden, it)
        }
    }

    fun clearListeners() {
        hidden.setOnCheckedChangeListener(null)
    }

    fun setListeners() {
        hidden.setOnCheckedChangeListener { _, isChecked ->
            settings.isShowHidden = isChecked
        }
    }
}
