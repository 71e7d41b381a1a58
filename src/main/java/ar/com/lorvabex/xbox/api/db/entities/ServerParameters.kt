package ar.com.lorvabex.xbox.api.db.entities

import P7.h_2
import P7.m_2

import android.app.Activity

import ar.com.lorvabex.xbox.utilities.AppUtilities

import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.reflect.TypeToken

import d8.d_2

import java.util.HashSet
import java.util.concurrent.TimeUnit

import ua.a_2

/**
 * Each getter reads its key from firebaseRemoteConfig on every call. Nothing is cached here, so a
 * completed fetch shows up at once in later reads.
 */
class ServerParameters(
    private val appUtilities: AppUtilities,
    private val gson: d_2
) {

    companion object {
        const val MICROSOFT_URL = "https://www.live.com"

        /**
         * 24 hours is 86,400 seconds. This value is passed to the settings builder before the
         * first fetch starts.
         */
        private val ONE_DAY = TimeUnit.HOURS.toSeconds(24);


        /**
         * These strings are the key names read by the getters. Changing a string changes which
         * stored value is read, not just a label.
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
     * This stops fetches from overlapping. It is set before a fetch starts and cleared only in the
     * complete listener.
     */
    private var fetching = false
    private val firebaseRemoteConfig = h_2.h()

    /**
     * The settings are applied before fetchValues, so even the first fetch runs with them.
     */
    init {
        val configSettings = m_2.b_2()
            .d(ONE_DAY)
            .c()
        firebaseRemoteConfig.q(configSettings)
        fetchValues()
    }

    fun refresh(){
        fetchValues()
    }

    /**
     * The listener is called only if this call starts a fetch and that fetch succeeds. It is never
     * called when the device is offline or a fetch is already running.
     */
    fun refresh(activity: Activity?, listener: OnSuccessListener<Void?>?){
        fetchValues(activity, listener)
    }

    /**
     * The checks run in this order: being offline returns before the fetching flag is looked at or
     * set. In both early returns, any listener passed in is dropped without being called.
     */
    private fun fetchValues(activity: Activity? = null, listener: OnSuccessListener<Void?>? = null){
        a_2.a.b("-------------> Fetch Values")
        if (!appUtilities.getOnline()){
            return
        }
        if (fetching){
            return
        }
        fetching = true
        firebaseRemoteConfig.f()
            .addOnCompleteListener {
                a_2.a.b("-------------> Complete Fetch Values")
                fetching = false
                firebaseRemoteConfig.e()
            }.let { task ->
                activity?.let {
                    listener?.let {
                        task.addOnSuccessListener(activity, listener)
                    }
                }
            }
    }

    fun getLogin(): String = firebaseRemoteConfig.k(LOGIN)

    fun getAuthorize(): String = firebaseRemoteConfig.k(AUTHORIZE)

    fun getAuthenticate(): String = firebaseRemoteConfig.k(AUTHENTICATE)

    fun getRefreshToken(): String = firebaseRemoteConfig.k(REFRESH_TOKEN)

    fun getEditProfile(): String = firebaseRemoteConfig.k(EDIT_PROFILE)

    fun getInboxMessages(): String = firebaseRemoteConfig.k(INBOX_MESSAGES)

    fun getGroupMessages(): String = firebaseRemoteConfig.k(GROUP_MESSAGES)

    fun getAddFriend(): String = firebaseRemoteConfig.k(ADD_FRIEND)

    fun getValidateAddFriend(): String = firebaseRemoteConfig.k(VALIDATE_ADD_FRIEND)

    fun getProfile(): String = firebaseRemoteConfig.k(PROFILE)

    fun getProfileSettings(): String = firebaseRemoteConfig.k(PROFILE_SETTINGS)

    fun getRemoveFriend(): String = firebaseRemoteConfig.k(REMOVE_FRIEND)

    fun getLatestAchievements(): String = firebaseRemoteConfig.k(LATEST_ACHIEVEMENTS)

    fun getInbox(): String = firebaseRemoteConfig.k(INBOX)

    fun getUserPresence(): String = firebaseRemoteConfig.k(USER_PRESENCE)

    fun getUserGamesAchievements(): String = firebaseRemoteConfig.k(USER_GAME_ACHIEVEMENTS)

    fun getUserAchievements(): String = firebaseRemoteConfig.k(USER_ACHIEVEMENTS)

    fun getUserAchievements360(): String = firebaseRemoteConfig.k(USER_ACHIEVEMENTS_360)

    fun getUserAchievements360Earned(): String = firebaseRemoteConfig.k(USER_ACHIEVEMENTS_360_EARNED)

    fun getUserByGamerTag(): String = firebaseRemoteConfig.k(USER_BY_GAMERTAG)

    fun getGameStats(): String = firebaseRemoteConfig.k(GAME_STATS)

    fun getAvatarsManifest(): String = firebaseRemoteConfig.k(AVATARS_MANIFEST)

    fun getXboxActivity(): String = firebaseRemoteConfig.k(XBOX_ACTIVITY)

    fun getFriends(): String = firebaseRemoteConfig.k(FRIENDS)

    fun getProfiles(): String = firebaseRemoteConfig.k(PROFILES)

    fun getFullProfile(): String = firebaseRemoteConfig.k(FULL_PROFILE)

    fun getSearchUsers(): String = firebaseRemoteConfig.k(SEARCH_USERS)

    fun getGamesUrl(): String = firebaseRemoteConfig.k(GAMES_URL)

    fun getWallGroupsUrl(): String =
        firebaseRemoteConfig.k(WALL_GROUPS_URL)

    fun getWallUploadsUrl(): String = firebaseRemoteConfig.k(WALL_UPLOADS_URL)

    fun getCreateImageUrl(): String = firebaseRemoteConfig.k(CREATE_IMAGE_URL)

    fun getMessageImageUrl(): String = firebaseRemoteConfig.k(MESSAGE_IMAGE_URL)

    fun getThemeCardUrl(): String = firebaseRemoteConfig.k(THEME_CARD_URL)

    fun getAddRemoveFriend(): String = firebaseRemoteConfig.k(ADD_REMOVE_FRIEND_URL)

    /**
     * toInt() throws NumberFormatException when the stored text is not a decimal integer, for
     * example "3.5" or "abc".
     */
    fun getMaxCommunitiesAllowed(): Int = firebaseRemoteConfig.k(MAX_COMMUNITIES_ALLOWED).toInt()

    fun getGamesUpdateUrl(): String = firebaseRemoteConfig.k(GAMES_UPDATE_URL)

    fun getCloudFlareDomain(): String = firebaseRemoteConfig.k(CLOUDFLARE_DOMAIN)

    fun getUserGames(): String = firebaseRemoteConfig.k(USER_GAMES)

    fun getUserGame(): String = firebaseRemoteConfig.k(USER_GAME)

    fun getOthersWhoPlay(): String = firebaseRemoteConfig.k(OTHERS_WHO_PLAY)

    fun getColors(): String = firebaseRemoteConfig.k(COLORS)

    /**
     * The anonymous TypeToken subclass keeps the full HashSet<String> type, which type erasure
     * would otherwise lose. The stored text is expected to be a JSON array of strings, for example
     * ["en","es"].
     */
    fun getLanguages(): HashSet<String> {
        val languages = firebaseRemoteConfig.k(LANGUAGES)
        return gson.k<HashSet<String>>(languages, object : TypeToken<HashSet<String>>() {}.type)
    }

    fun getGroupSummary() = firebaseRemoteConfig.k(GROUP_SUMMARY)

    fun getLeaveGroup() = firebaseRemoteConfig.k(LEAVE_GROUP)

    fun getMuteConversation() = firebaseRemoteConfig.k(MUTE_CONVERSATION)

    fun getConversation() = firebaseRemoteConfig.k(CONVERSATION)

    fun getFollowers() = firebaseRemoteConfig.k(FOLLOWERS)

    fun getUpdateConversation() = firebaseRemoteConfig.k(READ_CONVERSATION)

    fun getScreenshotsCaptures() = firebaseRemoteConfig.k(CAPTURES_SCREENSHOTS)

    fun getGameClipsCaptures() = firebaseRemoteConfig.k(CAPTURES_GAME_CLIPS)

    fun getAvatars() = firebaseRemoteConfig.k(AVATARS)

    /**
     * These flag getters use g rather than k, unlike the string getters around them.
     */
    fun getDalleEnabled() = firebaseRemoteConfig.g(DALLE_ENABLED)

    fun getGptEnabled() = firebaseRemoteConfig.g(GPT_ENABLED)

    fun getGroups() = firebaseRemoteConfig.k(GROUPS)

    fun getMuteGroup() = firebaseRemoteConfig.k(MUTE_GROUP)

    fun getTipsEnabled() = firebaseRemoteConfig.g(TIPS_ENABLED)

    /**
     * This is true only when no fetch is running and the login value is non-empty. A non-empty
     * login is taken as the sign that values are present.
     */
    fun isSuccess() = fetching == false && getLogin().isNotEmpty()


}
