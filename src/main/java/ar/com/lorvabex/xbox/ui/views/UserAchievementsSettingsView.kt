/*
 * Presents four switches that choose which achievements to show (hidden, pending, earned, images)
 * and keeps their states in a Settings object that callers read through the public getter. init
 * inflates the layout, loads the saved settings and preferred color from the injected
 * preferencesHelper, sets the switches, and then attaches the listeners. Toggling a switch only
 * changes the in-memory settings and re-applies the switch colors; nothing in this class writes
 * the settings back to preferences.
 */
package ar.com.lorvabex.xbox.ui.views

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.ResourcesHelper
import ar.com.lorvabex.xbox.model.Settings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserAchievementsSettingsView(
    context: Context,
    flag: Boolean
) : Hilt_UserAchievementsSettingsView(context) {


    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    var settings: Settings = Settings()
        private set
    private val hidden: SwitchCompat
    private val pending: SwitchCompat
    private val earned: SwitchCompat
    private val images: SwitchCompat
    private val preferredColor: PreferredColor?

    init {
        inflate(context, R.layout.view_user_achievements_settings, this)
        // preferencesHelper can be used here because the generated Hilt_ base constructor injects
        // fields before this init block runs.
        settings = preferencesHelper.userAchievementsSettings
        preferredColor = preferencesHelper.preferredColor
        orientation = VERTICAL
        hidden = findViewById(R.id.switch_hidden)
        pending = findViewById(R.id.switch_pending)
        earned = findViewById(R.id.switch_earned)
        images = findViewById(R.id.switch_images)

        // These states are set before setListeners attaches any listener, so the assignments don't
        // fire the toggle handlers.
        hidden.isChecked = settings.isShowHidden
        earned.isChecked = settings.isShowEarned
        pending.isChecked = settings.isShowPending
        images.isChecked = settings.isShowImages
        setSwitchColor()
        setListeners()
    }

    private fun setSwitchColor() {
        ResourcesHelper.setSwitchColor(hidden, preferredColor)
        ResourcesHelper.setSwitchColor(earned, preferredColor)
        ResourcesHelper.setSwitchColor(pending, preferredColor)
        ResourcesHelper.setSwitchColor(images, preferredColor)
    }

    fun clearListeners() {
        hidden.setOnCheckedChangeListener(null)
        earned.setOnCheckedChangeListener(null)
        pending.setOnCheckedChangeListener(null)
        images.setOnCheckedChangeListener(null)
    }

    /**
     * Detaching removes all four listeners, and setListeners must be called again before the
     * switches can update settings.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearListeners()
    }

    fun setListeners() {
        hidden.setOnCheckedChangeListener { buttonView, checked ->
            settings.isShowHidden = checked
            setSwitchColor()
        }
        earned.setOnCheckedChangeListener { buttonView, checked ->
            settings.isShowEarned = checked
            setSwitchColor()
        }
        pending.setOnCheckedChangeListener { buttonView, checked ->
            settings.isShowPending = checked
            setSwitchColor()
        }
        images.setOnCheckedChangeListener { buttonView, checked ->
            settings.isShowImages = checked
            setSwitchColor()
        }
    }
}
