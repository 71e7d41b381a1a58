/*
 * Presents six switches that filter games by platform and by two extra flags, plus per-platform
 * game counters. The switches start from the Settings object held by the injected
 * PreferencesHelper, and each toggle writes straight back into that same object, which getSettings
 * hands out. Colors come from the profile's preferred color and are re-applied to all six switches
 * whenever any one changes. Callers fill the counters through setCounters and detach the toggles
 * with clearListeners.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.Settings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UserSettingsView(
    context: Context,
    profile: Profile,
) : Hilt_UserSettingsView(context) {

    private val xbox: SwitchCompat
    private val xboxOne: SwitchCompat
    private val xboxX: SwitchCompat
    private val pc: SwitchCompat
    private val allGames: SwitchCompat
    private val fullGames: SwitchCompat
    private val textXbox: TextView
    private val textXboxOne: TextView
    private val textXboxX: TextView
    private val textPc: TextView
    private val settings: Settings
    /**
     * Captured from the profile in init and reused on every recolor. A null value is passed on to
     * ResourcesHelper as it is.
     */
    private val preferredColor: PreferredColor?

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        preferredColor = profile.preferredColor
        inflate(context, R.layout.view_user_settings, this)
        // Hilt injects preferencesHelper in the generated parent's constructor, so it is already
        // set when this init block runs.
        settings = preferencesHelper.userSettings
        setOrientation(LinearLayout.VERTICAL)
        textXbox = findViewById(R.id.xbox_games_text_counter)
        textXboxOne = findViewById(R.id.xbox_one_games_text_counter)
        textXboxX = findViewById(R.id.xbox_x_games_text_counter)
        textPc = findViewById(R.id.pc_games_text_counter)
        xbox = findViewById(R.id.switch_xbox)
        xboxOne = findViewById(R.id.switch_xbox_one)
        xboxX = findViewById(R.id.switch_xbox_x)
        pc = findViewById(R.id.switch_pc)
        allGames = findViewById(R.id.switch_all_games)
        fullGames = findViewById(R.id.switch_full_games)
        // Checked states are set before setListeners runs, so these initial assignments do not
        // fire the listeners and do not write back into settings.
        xbox.isChecked = settings.isXboxGames
        xboxOne.isChecked = settings.isXboxOneGames
        xboxX.isChecked = settings.isXboxSeriesXGames
        pc.isChecked = settings.isPcGames
        allGames.isChecked = settings.isZeroGames
        fullGames.isChecked = settings.isFullGames
        setSwitchColor()
        setListeners()
    }

    private fun setSwitchColor() {
        ResourcesHelper.setSwitchColor(xbox, preferredColor)
        ResourcesHelper.setSwitchColor(xboxOne, preferredColor)
        ResourcesHelper.setSwitchColor(xboxX, preferredColor)
        ResourcesHelper.setSwitchColor(pc, preferredColor)
        ResourcesHelper.setSwitchColor(allGames, preferredColor)
        ResourcesHelper.setSwitchColor(fullGames, preferredColor)
    }

    /**
     * After this, setting isChecked no longer changes settings; setListeners restores the link.
     */
    fun clearListeners() {
        xbox.setOnCheckedChangeListener(null)
        xboxOne.setOnCheckedChangeListener(null)
        xboxX.setOnCheckedChangeListener(null)
        pc.setOnCheckedChangeListener(null)
        allGames.setOnCheckedChangeListener(null)
        fullGames.setOnCheckedChangeListener(null)
    }

    /**
     * Returns the live object that the listeners mutate, not a copy, so later toggles show up in
     * it too.
     */
    fun getSettings(): Settings {
        return settings
    }

    fun setCounters(userGames: UserGames) {
        // Each counter formats one platform's count from UserGames into the shared counter string
        // resource.
        textXbox.text = String.format(context.getString(R.string.counter), userGames.xbox360Games)
        textXboxOne.text = String.format(context.getString(R.string.counter), userGames.xboxOneGames)
        textXboxX.text =
            String.format(context.getString(R.string.counter), userGames.xboxSeriesXGames)
        textPc.text = String.format(context.getString(R.string.counter), userGames.pcGames)
    }

    fun setListeners() {
        // Each listener stores the new state in its own settings flag, then re-applies colors to
        // every switch.
        xbox.setOnCheckedChangeListener { _, isChecked -> settings.isXboxGames = isChecked; setSwitchColor() }
        xboxOne.setOnCheckedChangeListener { _, isChecked ->
            settings.isXboxOneGames = isChecked; setSwitchColor()
        }
        xboxX.setOnCheckedChangeListener { _, isChecked ->
            settings.isXboxSeriesXGames = isChecked; setSwitchColor()
        }
        pc.setOnCheckedChangeListener { _, isChecked -> settings.isPcGames = isChecked; setSwitchColor() }
        allGames.setOnCheckedChangeListener { _, isChecked ->
            settings.isZeroGames = isChecked; setSwitchColor()
        }
        fullGames.setOnCheckedChangeListener { _, isChecked ->
            settings.isFullGames = isChecked; setSwitchColor()
        }
    }
}
