/*
 * Sends Firebase Analytics events for screen navigation, widget failures and arbitrary named
 * events, with screens identified by the string values of the nested Screen enum. Each public
 * method builds a Bundle of string parameters and calls logEvent inside a try block. Any Exception
 * thrown while logging is handed to Crashlytics.logException instead of reaching the caller. The
 * Firebase instance is fetched once when an Analytics object is built and is reused by all its
 * methods.
 */
package ar.com.lorvabex.xbox.helper

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class Analytics {

    companion object {
        /**
         * Event name used by logNavigation; the source and destination screens travel as
         * parameters, not as separate event names.
         */
        const val NAVIGATE = "navigate"
    }

    private val firebaseAnalytics = Firebase.analytics

    /**
     * Arguments come destination first, then source, while the debug log and the bundle put source
     * first; for example logNavigation(GAME, GAMES) sends source "games" and destination "game".
     */
    fun logNavigation(destination: Screen, source: Screen) {
        try {
            Timber.d("Track Screen: $source -> $destination")
            firebaseAnalytics.logEvent(
                NAVIGATE, bundleOf(
                    "source" to source.value,
                    "destination" to destination.value
                )
            )
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
        }
    }

    /**
     * Reports a widget failure with only a free-text reason; unlike the other two methods it
     * writes no debug log first.
     */
    fun logWidgetError(reason: String) {
        try {
            firebaseAnalytics.logEvent("widget_error", bundleOf("reason" to reason))
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
        }
    }

    /**
     * The caller chooses the event name, so one helper serves many events, each carrying a single
     * "path" parameter.
     */
    fun logFirebaseEvent(name: String, path: String) {
        try {
            Timber.d("Track Firebase Event: $name -> $path")
            firebaseAnalytics.logEvent(name, bundleOf("path" to path))
        } catch (exception: Exception) {
            Crashlytics.logException(exception)
        }
    }

    /**
     * Only the value strings leave the app, so renaming a constant changes nothing that is
     * reported, but changing a value does.
     */
    enum class Screen(val value: String) {
        MY_USER_GAME("my_user_game"),
        OTHER_USER_GAME("other_user_game"),
        MY_PROFILE("my_profile"),
        EDIT_PROFILE("edit_profile"),
        OTHER_USER_PROFILE("other_user_profile"),
        REVIEWS("reviews"),
        FRIENDS("friends"),
        REQUESTS("requests"),
        MESSAGES("messages"),
        MESSAGE("message"),
        LATEST_ACHIEVEMENT("latest_achievement"),
        IMAGE("image"),
        VIDEO("video"),
        PLATINUM_CREATOR("platinum_creator"),
        SHARE_PROFILE("share_profile"),
        OTHERS_WITH_GAME("others_with_game"),

        SHARE_GAME("share_game"),
        CREATE_PARTY("create_party"),
        MESSAGE_MEMBERS("message_members"),
        ADD_EDIT_WALL_GROUP("add_edit_wall_group"),
        PICK_COLOR("pick_color"),

        LATEST_ACHIEVEMENTS("latest_achievements"),
        GAMES("games"),
        GAME("game"),
        WALL_GROUPS("wall_groups"),
        WALL_GROUP("wall_group"),
        FAVORITES("favorites"),
        CAPTURES("captures"),
        STORE("store"),

        BLOGS("blogs"),
        BLOG("blog"),
        NEWS("news"),
        SETTINGS("settings"),

        TIPS("tips"),
        TIP("tip"),
        TIP_FAQ("tip_faq"),
        STORE_GAME("store_game"),

        LEFT_MENU("left_menu"),
        DONATE("donate"),
        GUIDES("guides"),
        YOUTUBE("youtube"),
        SUBSCRIPTION("subscription"),

        WALL_GROUP_MEMBERS("wall_group_members"),
        ADD_REVIEW("add_review"),
        ADD_FRIEND("add_friend"),
        COMPARE_USER("compare_user"),
        COMPARE_GAME("compare_game"),
        CONFIGURE_WIDGET("configure_widget"),
        NOTIFICATIONS("notifications"),

        SETTINGS_FRIENDS("settings_friends"),
        FEEDBACK("feedback"),
        PRIVACY_POLICY("privacy_policy"),
        SETTINGS_REQUESTS("settings_requests"),
        SETTINGS_ACHIEVEMENTS("settings_achievements"),
        SETTINGS_MESSAGES("settings_messages"),
        SETTINGS_WALL("settings_wall"),

        INITIAL("initial"),
        FRIENDS_SETTINGS("friends_settings"),
        MESSAGES_SETTINGS("messages_settings"),
        LATEST_TROPHIES_SETTINGS("latest_trophies_settings"),
        WALL_SETTINGS("wall_settings"),

        // Widgets
        ACHIEVEMENTS_WIDGET("trophies_widget"),
        MESSAGES_WIDGET("messages_widget"),
        FRIENDS_WIDGET("friends_widget")
    }

}
