/*
 * Builds a vertical panel of switches that show and edit the home filter settings and the
 * share-background preference, with a game counter per platform. Construction inflates the layout,
 * reads the Settings object and preferred color from the injected preferences helper, sets each
 * switch from them, tints the switches and then attaches listeners. The platform and game-type
 * listeners write each change straight into the held settings object. The share-background switch
 * only records whether it now differs from the stored value. clearListeners detaches every handler
 * and setListeners attaches them again.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.UserGames
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.Settings

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeSettingsView(context: Context) : Hilt_HomeSettingsView(context) {

    /**
     * Filled in by the generated Hilt base-class constructor, which runs before the init block
     * below reads it.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Read once at construction; the listeners mutate this same instance, so callers read the
     * user's choices from it.
     */
    val settings: Settings
    private val preferredColor: PreferredColor?
    private val textXbox: TextView
    private val textXboxOne: TextView
    private val textXboxX: TextView
    private val textPc: TextView
    private val xbox: SwitchCompat
    private val xboxOne: SwitchCompat
    private val xboxX: SwitchCompat
    private val pc: SwitchCompat
    private val allGames: SwitchCompat
    private val fullGames: SwitchCompat
    private val shareBackground: SwitchCompat
    /**
     * Stays false until the share-background switch is toggled, and only its listener sets it.
     */
    var changeShareStatus = false
        private set

    init {
        // Inflation has to come first, because every findViewById below looks inside the inflated
        // layout.
        inflate(context, R.layout.view_home_settings, this)
        settings = preferencesHelper.homeSettings
        preferredColor = preferencesHelper.preferredColor
        orientation = VERTICAL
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
        shareBackground = findViewById(R.id.share_background)
        // The initial checked states are set before setListeners runs, so loading them does not
        // fire the handlers or change settings.
        xbox.isChecked = settings.isXboxGames
        xboxOne.isChecked = settings.isXboxOneGames
        xboxX.isChecked = settings.isXboxSeriesXGames
        pc.isChecked = settings.isPcGames
        allGames.isChecked = settings.isZeroGames
        fullGames.isChecked = settings.isFullGames
        shareBackground.isChecked = preferencesHelper.shareBackground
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
        ResourcesHelper.setSwitchColor(shareBackground, preferredColor)
    }

    /**
     * Lets a caller change isChecked without the handlers touching settings or changeShareStatus;
     * call setListeners to restore them.
     */
    fun clearListeners() {
        xbox.setOnCheckedChangeListener(null)
        xboxOne.setOnCheckedChangeListener(null)
        xboxX.setOnCheckedChangeListener(null)
        pc.setOnCheckedChangeListener(null)
        allGames.setOnCheckedChangeListener(null)
        fullGames.setOnCheckedChangeListener(null)
        shareBackground.setOnCheckedChangeListener(null)
    }

    /**
     * Each counter fills the single argument of R.string.counter; the first text view shows
     * xbox360Games.
     */
    fun setCounters(userGames: UserGames) {
        textXbox.text = String.format(context.getString(R.string.counter), userGames.xbox360Games)
        textXboxOne.text = String.format(context.getString(R.string.counter), userGames.xboxOneGames)
        textXboxX.text = String.format(context.getString(R.string.counter), userGames.xboxSeriesXGames)
        textPc.text = String.format(context.getString(R.string.counter), userGames.pcGames)
    }

    fun setListeners() {

        // Each platform or game-type handler stores the new state, then tints all seven switches
        // again.
        xbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            settings.isXboxGames = isChecked
            setSwitchColor()
        }

        xboxOne.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            settings.isXboxOneGames = isChecked
            setSwitchColor()
        }

        xboxX.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            settings.isXboxSeriesXGames = isChecked
            setSwitchColor()
        }

        pc.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            settings.isPcGames = isChecked
            setSwitchColor()
        }

        allGames.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            settings.isZeroGames = isChecked
            setSwitchColor()
        }

        fullGames.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            settings.isFullGames = isChecked
            setSwitchColor()
        }

        // With the stored preference true, switching off gives true, and switching back on gives
        // false again.
        shareBackground.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            // True while the switch differs from the stored preference
            changeShareStatus = isChecked != preferencesHelper.shareBackground
            setSwitchColor()
        }
    }
}
