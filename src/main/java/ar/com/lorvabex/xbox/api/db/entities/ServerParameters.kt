/*
 * ServerParameters wraps the shared Firebase Remote Config instance and exposes server-supplied
 * strings and feature flags as getters. Building an instance sets a one-day minimum fetch interval
 * and starts a fetch straight away; the `refresh` overloads start later ones. `fetchValues` skips
 * the fetch when offline or when one is already running, then fetches, clears the `fetching` flag
 * and activates. The getters cache nothing and read the active value on every access, so what they
 * return changes once a fetch is activated. `isSuccess` combines the flag with the presence of the
 * login value.
 */
package ar.com.lorvabex.xbox.api.db.entities

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import android.app.Activity

import ar.com.lorvabex.xbox.utilities.AppUtilities

import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.reflect.TypeToken

import com.google.gson.Gson

import java.util.HashSet
import java.util.concurrent.TimeUnit

import timber.log.Timber

class ServerParameters(
    private val appUtilities: AppUtilities,
    private val gson: Gson
) {

    companion object {
        const val MICROSOFT_URL = "https://www.live.com"

        /**
         * 24 hours in seconds is 86400. It is used as the minimum fetch interval, so a `fetch()`
         * within that window is answered from cached values instead of the server.
         */
        private val ONE_DAY = TimeUnit.HOURS.toSeconds(24);


        /**
         * Each key is a Remote Config parameter name read by one getter below. Getter names do not
         * always match their key: `userByGamerTag` reads `search_users`, `searchUsers` reads
         * `_1500_search_users`, and `updateConversation` reads `read_conversation`.
         */
        private const val LOGIN = "login"
        private const val AUTHORIZE = "authorize"
        private const val AUTHENTICATE = "authenticate"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val EDIT_PROFILE = "edit_profile"
        private const val INBOX_MESSAGES = "inbox_messages"
        private const val GROUP_MESSAGES = "group_messages"
        private const val ADD_FRIEND = "add_friend"
        private const val VALIDATE_ADD_FRIEND = "validate_add_friend"
        private const val PROFILE = "profile"
        private const val PROFILE_SETTINGS = "profile_settings"
        private const val REMOVE_FRIEND = "remove_friend"
        private const val LATEST_ACHIEVEMENTS = "latest_achievements"
        private const val INBOX = "inbox"
        private const val USER_PRESENCE = "user_presence"
        private const val USER_GAME_ACHIEVEMENTS = "_1500_user_game_achievements"
        private const val USER_ACHIEVEMENTS = "user_achievements"
        private const val USER_ACHIEVEMENTS_360 = "user_achievements_360"
        private const val USER_ACHIEVEMENTS_360_EARNED = "user_achievements_360_earned"
        private const val USER_BY_GAMERTAG = "search_users"
        private const val GAME_STATS = "game_stats"
        private const val AVATARS_MANIFEST = "avatars_manifest"
        private const val XBOX_ACTIVITY = "xbox_activity"
        private const val FRIENDS = "_1500_friends"
        private const val FULL_PROFILE = "_1500_full_profile"
        private const val PROFILES = "_1500_profiles"
        private const val SEARCH_USERS = "_1500_search_users"
        private const val GAMES_URL = "_1500_games_url"
        private const val WALL_GROUPS_URL = "_1500_wall_groups_url"
        private const val WALL_UPLOADS_URL = "_1500_wall_uploads_url"
        private const val CREATE_IMAGE_URL = "_1500_create_image_url"
        private const val MESSAGE_IMAGE_URL = "_1500_message_image_url"
        private const val THEME_CARD_URL = "_1500_theme_card_url"
        private const val ADD_REMOVE_FRIEND_URL = "_1500_add_remove_friend"
        private const val MAX_COMMUNITIES_ALLOWED = "max_communities_allowed"
        private const val GAMES_UPDATE_URL = "_1500_games_update_url"
        private const val CLOUDFLARE_DOMAIN = "_1500_cloudflare_domain"
        private const val USER_GAMES = "_1500_user_games"
        private const val USER_GAME = "_1500_user_game"
        private const val OTHERS_WHO_PLAY = "_1500_others_who_play"
        private const val COLORS = "colors"
        private const val LANGUAGES = "languages"
        private const val GROUP_SUMMARY = "_1500_group_summary"
        private const val LEAVE_GROUP = "leave_group"
        private const val MUTE_CONVERSATION = "mute_conversation"
        private const val CONVERSATION = "_1500_conversation"
        private const val FOLLOWERS = "_1500_followers"
        private const val READ_CONVERSATION = "read_conversation"
        private const val CAPTURES_SCREENSHOTS = "_1500_captures_screenshots"
        private const val CAPTURES_GAME_CLIPS = "_1500_captures_game_clips"
        private const val AVATARS = "avatars"
        private const val DALLE_ENABLED = "_1500_dalle_enabled"
        private const val GPT_ENABLED = "_1500_gpt_enabled"
        private const val GROUPS = "_1500_groups"
        private const val MUTE_GROUP = "_1500_mute_group"
        private const val TIPS_ENABLED = "_1500_tips_enabled"
    }

    /**
     * This flag is true from the start of a fetch until that fetch completes, whether it succeeds
     * or fails. It blocks overlapping fetches and keeps `isSuccess` false in the meantime.
     */
    private var fetching = false
    /**
     * `getInstance` returns the default app's shared instance, so its settings and activated
     * values are shared with every other user of that instance.
     */
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * The one-day interval is requested first and the first fetch starts during construction.
     * Until that fetch is activated, the getters return whatever the instance already holds.
     */
    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(ONE_DAY)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        fetchValues()
    }

    /**
     * Starts a fetch with no completion callback, so the caller cannot tell whether it happened or
     * succeeded.
     */
    fun refresh(){
        fetchValues()
    }

    /**
     * The listener is attached only when both `activity` and `listener` are non-null. It fires
     * only on success, never when the call is skipped.
     */
    fun refresh(activity: Activity?, listener: OnSuccessListener<Void?>?){
        fetchValues(activity, listener)
    }

    private fun fetchValues(activity: Activity? = null, listener: OnSuccessListener<Void?>? = null){
        Timber.d("-------------> Fetch Values")
        // When offline, the method returns before setting `fetching`, and the caller's listener is
        // never attached or called.
        if (!appUtilities.online){
            return
        }
        // A call made while a fetch is running returns here without attaching its own listener.
        // Only the first caller's listener can fire.
        if (fetching){
            return
        }
        fetching = true
        // `continueWithTask` runs after the fetch whether it succeeded or failed, so `fetching` is
        // always reset. Activation runs next, and the outer chain returns `fetchTask` once
        // activation finishes. The final task therefore carries the fetch's outcome: an activation
        // failure does not stop the success listener.
        firebaseRemoteConfig.fetch()
            .continueWithTask { fetchTask ->
                Timber.d("-------------> Complete Fetch Values")
                fetching = false
                firebaseRemoteConfig.activate().continueWithTask { fetchTask }
            }.let { task ->
                activity?.let {
                    listener?.let {
                        // The activity-scoped overload removes the listener when the activity
                        // stops, so a late result does not reach a stopped screen.
                        task.addOnSuccessListener(activity, listener)
                    }
                }
            }
    }

    /**
     * Each string getter reads the active value on every call. Remote Config returns an empty
     * string for a key that has no value.
     */
    val login: String get() = firebaseRemoteConfig.getString(LOGIN)

    val authorize: String get() = firebaseRemoteConfig.getString(AUTHORIZE)

    val authenticate: String get() = firebaseRemoteConfig.getString(AUTHENTICATE)

    val refreshToken: String get() = firebaseRemoteConfig.getString(REFRESH_TOKEN)

    val editProfile: String get() = firebaseRemoteConfig.getString(EDIT_PROFILE)

    val inboxMessages: String get() = firebaseRemoteConfig.getString(INBOX_MESSAGES)

    val groupMessages: String get() = firebaseRemoteConfig.getString(GROUP_MESSAGES)

    val addFriend: String get() = firebaseRemoteConfig.getString(ADD_FRIEND)

    val validateAddFriend: String get() = firebaseRemoteConfig.getString(VALIDATE_ADD_FRIEND)

    val profile: String get() = firebaseRemoteConfig.getString(PROFILE)

    val profileSettings: String get() = firebaseRemoteConfig.getString(PROFILE_SETTINGS)

    val removeFriend: String get() = firebaseRemoteConfig.getString(REMOVE_FRIEND)

    val latestAchievements: String get() = firebaseRemoteConfig.getString(LATEST_ACHIEVEMENTS)

    val inbox: String get() = firebaseRemoteConfig.getString(INBOX)

    val userPresence: String get() = firebaseRemoteConfig.getString(USER_PRESENCE)

    val userGamesAchievements: String get() = firebaseRemoteConfig.getString(USER_GAME_ACHIEVEMENTS)

    val userAchievements: String get() = firebaseRemoteConfig.getString(USER_ACHIEVEMENTS)

    val userAchievements360: String get() = firebaseRemoteConfig.getString(USER_ACHIEVEMENTS_360)

    val userAchievements360Earned: String get() = firebaseRemoteConfig.getString(USER_ACHIEVEMENTS_360_EARNED)

    val userByGamerTag: String get() = firebaseRemoteConfig.getString(USER_BY_GAMERTAG)

    val gameStats: String get() = firebaseRemoteConfig.getString(GAME_STATS)

    val avatarsManifest: String get() = firebaseRemoteConfig.getString(AVATARS_MANIFEST)

    val xboxActivity: String get() = firebaseRemoteConfig.getString(XBOX_ACTIVITY)

    val friends: String get() = firebaseRemoteConfig.getString(FRIENDS)

    val profiles: String get() = firebaseRemoteConfig.getString(PROFILES)

    val fullProfile: String get() = firebaseRemoteConfig.getString(FULL_PROFILE)

    val searchUsers: String get() = firebaseRemoteConfig.getString(SEARCH_USERS)

    val gamesUrl: String get() = firebaseRemoteConfig.getString(GAMES_URL)

    val wallGroupsUrl: String get() =
        firebaseRemoteConfig.getString(WALL_GROUPS_URL)

    val wallUploadsUrl: String get() = firebaseRemoteConfig.getString(WALL_UPLOADS_URL)

    val createImageUrl: String get() = firebaseRemoteConfig.getString(CREATE_IMAGE_URL)

    val messageImageUrl: String get() = firebaseRemoteConfig.getString(MESSAGE_IMAGE_URL)

    val themeCardUrl: String get() = firebaseRemoteConfig.getString(THEME_CARD_URL)

    val addRemoveFriend: String get() = firebaseRemoteConfig.getString(ADD_REMOVE_FRIEND_URL)

    /**
     * The raw string is parsed with `toInt`, so "5" gives 5. Text that is not an integer throws
     * `NumberFormatException` to the caller.
     */
    val maxCommunitiesAllowed: Int get() = firebaseRemoteConfig.getString(MAX_COMMUNITIES_ALLOWED).toInt()

    val gamesUpdateUrl: String get() = firebaseRemoteConfig.getString(GAMES_UPDATE_URL)

    val cloudFlareDomain: String get() = firebaseRemoteConfig.getString(CLOUDFLARE_DOMAIN)

    val userGames: String get() = firebaseRemoteConfig.getString(USER_GAMES)

    val userGame: String get() = firebaseRemoteConfig.getString(USER_GAME)

    val othersWhoPlay: String get() = firebaseRemoteConfig.getString(OTHERS_WHO_PLAY)

    val colors: String get() = firebaseRemoteConfig.getString(COLORS)

    /**
     * The value is expected to be a JSON array of strings, so ["en","es"] gives the set {en, es}
     * and duplicates collapse. The anonymous `TypeToken` keeps the `HashSet<String>` type that
     * erasure would otherwise lose.
     */
    val languages: HashSet<String> get() {
        val languages = firebaseRemoteConfig.getString(LANGUAGES)
        return gson.fromJson<HashSet<String>>(languages, object : TypeToken<HashSet<String>>() {}.type)
    }

    /**
     * Getters without a declared type still have the type String, inferred from `getString`.
     */
    val groupSummary get() = firebaseRemoteConfig.getString(GROUP_SUMMARY)

    val leaveGroup get() = firebaseRemoteConfig.getString(LEAVE_GROUP)

    val muteConversation get() = firebaseRemoteConfig.getString(MUTE_CONVERSATION)

    val conversation get() = firebaseRemoteConfig.getString(CONVERSATION)

    val followers get() = firebaseRemoteConfig.getString(FOLLOWERS)

    val updateConversation get() = firebaseRemoteConfig.getString(READ_CONVERSATION)

    val screenshotsCaptures get() = firebaseRemoteConfig.getString(CAPTURES_SCREENSHOTS)

    val gameClipsCaptures get() = firebaseRemoteConfig.getString(CAPTURES_GAME_CLIPS)

    val avatars get() = firebaseRemoteConfig.getString(AVATARS)

    /**
     * These flag getters use getBoolean rather than getString, unlike the string getters around them.
     */
    val dalleEnabled get() = firebaseRemoteConfig.getBoolean(DALLE_ENABLED)

    /**
     * Remote Config's `getBoolean` returns false when the key has no value, so an unset flag
     * counts as disabled.
     */
    val gptEnabled get() = firebaseRemoteConfig.getBoolean(GPT_ENABLED)

    val groups get() = firebaseRemoteConfig.getString(GROUPS)

    val muteGroup get() = firebaseRemoteConfig.getString(MUTE_GROUP)

    val tipsEnabled get() = firebaseRemoteConfig.getBoolean(TIPS_ENABLED)

    /**
     * This is true only when no fetch is running and the active config holds a non-empty `login`
     * value. Because of the one-day interval, it can also be true from values fetched earlier.
     */
    val isSuccess get() = fetching == false && login.isNotEmpty()


}
