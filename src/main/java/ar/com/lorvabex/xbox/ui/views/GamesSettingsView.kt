/*
 * Shows four platform switches with a game counter beside each, backed by a Settings object loaded
 * from PreferencesHelper when the view is built. Each toggle writes straight into that same
 * settings instance, which callers read back through the public getter, and then recolors all four
 * switches with the stored preferred color. clearListeners and setListeners let a caller stop and
 * resume that tracking, and setCounters fills the labels from a Games record.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.db.entities.Games
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.Settings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GamesSettingsView(context: Context) : Hilt_GamesSettingsView(context) {

    /**
     * The switches map one-to-one onto settings flags: xbox to isXboxGames, xboxOne to
     * isXboxOneGames, xboxX to isXboxSeriesXGames and pc to isPcGames.
     */
    private val xbox: SwitchCompat
    private val xboxOne: SwitchCompat
    private val xboxX: SwitchCompat
    private val pc: SwitchCompat
    private val xbox360Text: TextView
    private val xboxOneText: TextView
    private val xboxXText: TextView
    private val pcText: TextView

    /**
     * Replaced by the stored settings in init, then changed in place by the listeners, so it
     * reflects every toggle since construction.
     */
    var settings: Settings = Settings()
        private set
    /**
     * Read once at construction and may be null; every recoloring passes it on unchanged.
     */
    private val preferredColor: PreferredColor?

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        inflate(context, R.layout.view_games_settings, this)

        // preferencesHelper must already be injected at this point, because init reads it before
        // any other setup.
        settings = preferencesHelper.getGamesSettings()
        preferredColor = preferencesHelper.getPreferredColor()

        this.orientation = VERTICAL
        xbox360Text = findViewById<TextView>(R.id.xbox_360_games_text_counter)
        xboxOneText = findViewById<TextView>(R.id.xbox_one_games_text_counter)
        xboxXText = findViewById<TextView>(R.id.xbox_x_games_text_counter)
        pcText = findViewById<TextView>(R.id.pc_games_text_counter)
        xbox = findViewById<SwitchCompat>(R.id.switch_xbox_360)
        xboxOne = findViewById<SwitchCompat>(R.id.switch_xbox_one)
        xboxX = findViewById<SwitchCompat>(R.id.switch_xbox_x)
        pc = findViewById<SwitchCompat>(R.id.switch_pc)
        // The checked states are restored before setListeners runs, so restoring them does not
        // write back into settings.
        xbox.isChecked = settings.isXboxGames
        xboxX.isChecked = settings.isXboxSeriesXGames
        xboxOne.isChecked = settings.isXboxOneGames
        pc.isChecked = settings.isPcGames

        setSwitchColor()

        setListeners()
    }

    private fun setSwitchColor() {
        ResourcesHelper.setSwitchColor(xbox, preferredColor)
        ResourcesHelper.setSwitchColor(xboxX, preferredColor)
        ResourcesHelper.setSwitchColor(xboxOne, preferredColor)
        ResourcesHelper.setSwitchColor(pc, preferredColor)
    }


    /**
     * With the listeners detached, a caller can change isChecked without copying the change into
     * settings or recoloring; setListeners resumes tracking.
     */
    fun clearListeners() {
        xbox.setOnCheckedChangeListener(null)
        xboxX.setOnCheckedChangeListener(null)
        xboxOne.setOnCheckedChangeListener(null)
        pc.setOnCheckedChangeListener(null)
    }

    /**
     * Every label uses the same R.string.counter format, with the matching count from games as its
     * only argument.
     */
    fun setCounters(games: Games) {
        xbox360Text.text = String.format(context.getString(R.string.counter), games.xbox360Games)
        xboxOneText.text = String.format(context.getString(R.string.counter), games.xboxOneGames)
        xboxXText.text = String.format(context.getString(R.string.counter), games.xboxXGames)
        pcText.text = String.format(context.getString(R.string.counter), games.pcGames)
    }

    fun setListeners() {
        // Each listener stores the new state and then recolors all four switches, not only the one
        // that changed.
        xbox.setOnCheckedChangeListener { buttonView, isChecked ->
            settings.isXboxGames = isChecked
            setSwitchColor()
        }
        xboxX.setOnCheckedChangeListener { buttonView, isChecked ->
            settings.isXboxSeriesXGames = isChecked
            setSwitchColor()
        }
        xboxOne.setOnCheckedChangeListener { buttonView, isChecked ->
            settings.isXboxOneGames = isChecked
            setSwitchColor()
        }
        pc.setOnCheckedChangeListener { buttonView, isChecked ->
            settings.isPcGames = isChecked
            setSwitchColor()
        }
    }
}
