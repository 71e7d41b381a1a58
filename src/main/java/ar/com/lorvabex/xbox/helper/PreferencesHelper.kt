/*
 * Stores the app's settings in the default SharedPreferences of the given Context, through typed
 * operator get/set pairs keyed by string constants from the companion object. Plain values map
 * straight onto the matching SharedPreferences type. Structured objects such as Settings,
 * LocalSettings or FriendsStatus are written as JSON text with the injected Gson and parsed again
 * on every read; most fall back to a fresh default object when absent, while a few return null
 * instead. Several keys are templates filled with an id, so each group, user or online id gets its
 * own entry. The preferences instance is created lazily, a background load starts at construction,
 * and Kotlin properties at the end forward to the same get/set functions.
 */
package ar.com.lorvabex.xbox.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.model.FriendsStatus
import ar.com.lorvabex.xbox.model.GameStatsServiceParameters
import ar.com.lorvabex.xbox.model.LocalSettings
import ar.com.lorvabex.xbox.model.MenuVisibility
import ar.com.lorvabex.xbox.model.Settings
import ar.com.lorvabex.xbox.model.WallGroupSettings
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.HashSet

/**
 * The Gson instance is kept for every JSON read and write. The context is not stored as a field;
 * only the lazy initializer reads it.
 */
class PreferencesHelper(context: Context, private val gson: Gson) {

    /**
     * Never cancelled. Because of the SupervisorJob, a failure in the load coroutine does not
     * throw here; the load is then retried on first access.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Loaded once, on first access. A get or set made before the background load in init finishes
     * waits for the load instead of being dropped.
     */
    private val preferences: SharedPreferences? by lazy {
        // Uses the app's default preference file. The theme and the message interval are read as
        // Strings and parsed by getTheme and getRefreshMessagesInterval, so anything that writes
        // those keys must store them as strings.
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    init {
        // Preferences start loading in the background; early reads wait for the load.
        applicationScope.launch {
            // Reading the property is enough to run the lazy initializer on an IO thread, so the
            // disk read usually happens off the caller's thread before the first get.
            preferences
        }
    }

    /**
     * SharedPreferences already returns defaultValue for an absent key; the Elvis branch only
     * covers preferences itself being null. If the key holds a value of another type, getInt
     * throws ClassCastException, so each key must always be read and written through the same
     * type's overload.
     */
    operator fun get(key: String, defaultValue: Int): Int {
        return preferences?.getInt(key, defaultValue) ?: defaultValue
    }

    operator fun set(key: String, value: Long) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    /**
     * Because defaultValue defaults to null, a plain get(KEY) resolves to this String overload.
     * The JSON getters rely on that and treat a null result as nothing stored.
     */
    operator fun get(key: String, defaultValue: String? = null): String? {
        return preferences?.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * The set goes to the editor as given. Sets later read back through getStringSet are not to be
     * modified in place, so callers should copy before changing them.
     */
    operator fun set(key: String, value: Set<String>) {
        preferences?.edit()?.putStringSet(key, value)?.apply()
    }

    operator fun get(key: String, defaultValue: Float): Float {
        return preferences?.getFloat(key, defaultValue) ?: defaultValue
    }

    operator fun set(key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    operator fun get(key: String, defaultValue: Boolean): Boolean {
        return preferences?.getBoolean(key, defaultValue) ?: defaultValue
    }

    /**
     * Passing null removes the key. This is how setBackgroundFile, setConversationPosition or
     * setGcmRegistrationId with a null value clear their entry, after which reads return their
     * defaults.
     */
    operator fun set(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    /**
     * The overload is chosen by the default's static type: get(KEY, 0L) lands here, while get(KEY,
     * 0) lands on the Int version. A Long stored by setLastUpdateServiceRun and read back with an
     * Int default would therefore throw ClassCastException.
     */
    operator fun get(key: String, defaultValue: Long): Long {
        return preferences?.getLong(key, defaultValue) ?: defaultValue
    }

    operator fun set(key: String, value: Float) {
        preferences?.edit()?.putFloat(key, value)?.apply()
    }

    operator fun set(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * A null default lets the Elvis operator tell an absent key apart from a stored set.
     * missingValue is returned when the key is absent.
     */
    private fun getSet(key: String, missingValue: Set<String>): Set<String> {
        return preferences?.getStringSet(key, null) ?: missingValue
    }

    /**
     * Writes synchronously with commit and returns its success flag, unlike the setters, which use
     * apply.
     */
    fun clear() = preferences?.edit()?.clear()?.commit()

    /**
     * An absent key gives a new Settings(). If the stored text is the JSON literal null, fromJson
     * returns null and the Elvis also yields Settings(). Text that is not valid JSON for Settings
     * makes Gson throw, and nothing here catches it.
     */
    fun getAchievementsSettings(): Settings {
        return get(ACHIEVEMENTS_SETTINGS)?.let {
            gson.fromJson(it, Settings::class.java)
        } ?: Settings()
    }

    fun getAskPictureMessage(): Boolean {
        return get(ASK_PICTURE_MESSAGE, false)
    }

    fun getAskShareGroup(): Boolean {
        return get(ASK_SHARE_GROUP, true)
    }

    /**
     * The key is built per online id: for "abc" the template gives "backgroundFile_abc".
     * setBackgroundFile must format the same template so both sides meet on one entry.
     */
    fun getBackgroundFile(onlineId: String): String? {
        return get(String.format(BACKGROUND_FILE, onlineId))
    }

    /**
     * %s formats the Long id with its toString, so id 42 reads the key "backgroundVersion_42".
     */
    fun getBackgroundVersion(id: Long): String? {
        return get(String.format(BACKGROUND_VERSION, id), null)
    }

    fun getBlogId(): Int {
        return get(BLOG_ID, 0)
    }

    fun getCheckForMissingAlarmPermission(): Boolean {
        return get(CHECK_FOR_MISSING_ALARM_PERMISSION, true)
    }

    fun getCheckForMissingNotificationsPermission(): Boolean {
        return get(CHECK_FOR_MISSING_NOTIFICATIONS_PERMISSION, true)
    }

    fun getColorPicker(): Int {
        return get(COLOR_PICKER_SELECTED_COLOR, 0)
    }

    /**
     * The template has no separator before the id, so group "g1" maps to
     * "conversation_positiong1". The offset for the same group is stored under
     * "conversation_position_offsetg1".
     */
    fun getConversationPosition(groupId: String): String? {
        return get(String.format(CONVERSATION_POSITION, groupId), null)
    }

    fun getConversationPositionOffset(groupId: String): Int {
        return get(String.format(CONVERSATION_POSITION_OFFSET, groupId), 0)
    }

    /**
     * The -1 default lets callers tell a version that was never stored from a stored version 0.
     */
    fun getCurrentGamesVersion(): Int {
        return get(CURRENT_GAMES_VERSION, -1)
    }

    fun getDoNotDisturb(): Boolean {
        return get(DO_NOT_DISTURB, true)
    }

    /**
     * Each call parses the stored text again and returns a new object. Changing that object stores
     * nothing until setFriendsSettings is called with it; the same holds for the other Settings
     * getters.
     */
    fun getFriendsSettings(): Settings {
        return get(FRIENDS_SETTINGS)?.let {
            gson.fromJson(it, Settings::class.java)
        } ?: Settings()
    }

    fun getFriendsStatus(): FriendsStatus {
        return get(FRIENDS_STATUS)?.let {
            gson.fromJson(it, FriendsStatus::class.java)
        } ?: FriendsStatus()
    }

    fun getGamerTag(): String {
        // An absent tag reads as the empty string, so a stored "" and a missing tag look the same
        // to callers.
        return get(GAMER_TAG) ?: ""
    }

    fun getGamesSettings(): Settings {
        return get(GAMES_SETTINGS)?.let {
            gson.fromJson(it, Settings::class.java)
        } ?: Settings()
    }

    fun getGcmRegistrationId(): String? {
        return get(GCM_REGISTRATION_ID, null)
    }

    fun getHomeSettings(): Settings {
        return get(HOME_SETTINGS)?.let {
            gson.fromJson(it, Settings::class.java)
        } ?: Settings()
    }

    fun getInitializeGamesVersion(): Int {
        return get(INITIALIZE_GAMES_VERSION, 0)
    }

    fun getInitializeVersion(): Int {
        return get(INITIALIZE_VERSION, 1500)
    }

    fun getKeyboardHeight(): Int {
        // When nothing is stored, the default is looked up from the stickers_height dimension on
        // each call, in pixels for the current configuration. Only setKeyboardHeight pins a fixed
        // value.
        return get(KEYBOARD_HEIGHT, ResourcesHelper.getDimensionPixelSize(R.dimen.stickers_height))
    }

    fun getLanguage(): String {
        // A missing language reads as "en-US", never null.
        return get(LANGUAGE) ?: "en-US"
    }

    fun getLastAppVersion(): Int {
        return get(LAST_APP_VERSION, 0)
    }

    fun getLastBackgroundCheck(onlineId: String): Long {
        return get(String.format(LAST_BACKGROUND_CHECK, onlineId), 0L)
    }

    fun getLastMessageNotified(): Long {
        // Unlike the other timestamps, the default here is the current time, not 0. Until a value
        // is stored, each call returns the moment of that call.
        return get(LATEST_MESSAGE_READ, System.currentTimeMillis())
    }

    fun getLastUpdateServiceRun(): Long {
        return get(LAST_UPDATE_SERVICE_RUN, 0L)
    }

    fun getLatestAchievementEarned(): Long {
        return get(LATEST_ACHIEVEMENTS_EARNED, 0L)
    }

    fun getLatestAchievementsRequest(): Long {
        return get(LATEST_ACHIEVEMENTS_REQUEST, 0L)
    }

    fun getLatestFriendsRequest(): Long {
        return get(LATEST_FRIENDS_REQUEST, 0L)
    }

    fun getLatestGroupMessage(groupId: String): Long {
        return get(String.format(LATEST_GROUP_MESSAGE, groupId), 0L)
    }

    fun getLatestHelpUpdate(): Long {
        return get(LATEST_HELP_UPDATE, 0L)
    }

    fun getLatestMessagesRequest(): Long {
        return get(LATEST_MESSAGES_REQUEST, 0L)
    }

    fun getLatestUserAchievements(userId: Long): Int {
        // Uses the Int overload. The template has no separator, so userId 7 reads
        // "latestUserAchievements7".
        return get(String.format(LATEST_USER_ACHIEVEMENTS, userId), 0)
    }

    fun getLaunchUserGamesStatsService(): Boolean {
        return get(LAUNCH_USER_GAMES_STATS_SERVICE, false)
    }

    /**
     * Both this and setLocalSettings lock on the helper instance, so one parse and one write of
     * local settings never overlap. A caller's read, change and write is still two separate calls,
     * with the lock released between them.
     */
    @Synchronized
    fun getLocalSettings(): LocalSettings {
        return get(LOCAL_SETTINGS)?.let {
            gson.fromJson(it, LocalSettings::class.java)
        } ?: LocalSettings()
    }

    /**
     * Unlike the Settings getters, this returns null both when the key is absent and when
     * setMenuVisibility stored null, since that writes the text null.
     */
    fun getMenuVisibility(): MenuVisibility? {
        return get(MENU_VISIBILITY)?.let {
            gson.fromJson(it, MenuVisibility::class.java)
        }
    }

    fun getNextAlarm(): Long {
        return get(NEXT_ALARM, 0L)
    }

    fun getNotifyAllFriends(): Boolean {
        return get(NOTIFY_ALL_FRIENDS, true)
    }

    fun getPreferredColor(): PreferredColor? {
        return get(PREFERRED_COLOR, null)
            ?.let {
                // refreshColors runs on each freshly parsed object before it is returned. When the
                // stored text is null, fromJson gives null and the safe call skips it.
                gson.fromJson<PreferredColor?>(it, PreferredColor::class.java)?.apply { refreshColors() }
            }
    }

    fun getPreviousAppVersion(): Int {
        return get(PREVIOUS_APP_VERSION, 0)
    }

    @Synchronized
    fun getProcessingUserGamesStats(): GameStatsServiceParameters {
        // An absent key yields parameters wrapping a new, empty HashMap.
        return get(PROCESSING_USER_GAMES_STATS)?.let {
            gson.fromJson(it, GameStatsServiceParameters::class.java)
        } ?: GameStatsServiceParameters(HashMap())
    }

    fun getRefreshMessagesInterval(): Int {
        // The interval is kept as a String: absent reads "900" and returns 900. A stored value
        // must be numeric text, or toInt throws NumberFormatException.
        return get(MESSAGES_SERVICE_INTERVAL, "900")!!.toInt()
    }

    fun getRefreshMessagesOnlyOnWiFi(): Boolean {
        return get(MESSAGES_SERVICE_WIFI, false)
    }

    fun getShareBackground(): Boolean {
        return get(SHARE_BACKGROUND, true)
    }

    fun getShowXBOXUpgrade(): Boolean {
        return get(SHOW_XBOX_UPGRADE_MESSAGE, true)
    }

    fun getTheme(): Int {
        // Stored as text like the interval: absent reads "0" and returns 0.
        return get(THEME, "0")!!.toInt()
    }

    fun getUserAchievementsSettings(): Settings {
        return get(USER_ACHIEVEMENTS_SETTINGS)?.let {
            gson.fromJson(it, Settings::class.java)
        } ?: Settings()
    }

    fun getUserSettings(): Settings {
        return get(USER_SETTINGS)?.let {
            gson.fromJson(it, Settings::class.java)
        } ?: Settings()
    }

    fun getUserXuId(): Long {
        return get(XUID, 0L)
    }

    fun getWallGroupSettings(): WallGroupSettings? {
        return get(WALL_GROUPS_SETTINGS)?.let {
            gson.fromJson(it, WallGroupSettings::class.java)
        }
    }

    fun getWallGroupsLayoutGrid(): Boolean {
        return get(WALL_GROUPS_LAYOUT, true)
    }

    fun getWhichFriends(): Set<String> {
        // An absent key returns a new empty HashSet on each call. A stored set comes from
        // getStringSet and should be copied before changing.
        return getSet(WHICH_FRIENDS, HashSet<String>())
    }

    /**
     * A xuid of 0 counts as signed out.
     */
    fun isAuthenticated(): Boolean {
        // getUserXuId also defaults to 0L, so a xuid that was never stored reads as signed out.
        return getUserXuId() != 0.toLong()
    }

    fun isFriendsNotificationsEnabled(): Boolean {
        return get(FRIENDS_NOTIFICATIONS_ENABLED, true)
    }

    fun isFriendsNotificationsGameChange(): Boolean {
        return get(FRIENDS_NOTIFICATIONS_GAME, true)
    }

    fun isFriendsServiceEnabled(): Boolean {
        return get(FRIENDS_SERVICE_ENABLED, true)
    }

    fun isFullVersion(): Boolean {
        // True when either flag is stored true; both default to false, so a fresh install reads as
        // not full.
        return isPurchased() || isSubscribed()
    }

    fun isGiphyModeStickers(): Boolean {
        return get(GIPHY_MODE_STICKERS, false)
    }

    fun isLatestAchievementsNotificationsEnabled(): Boolean {
        return get(LATEST_ACHIEVEMENTS_NOTIFICATIONS_ENABLED, true)
    }

    fun isLatestAchievementsServiceEnabled(): Boolean {
        return get(LATEST_ACHIEVEMENTS_SERVICE_ENABLED, true)
    }

    fun isMessagesNotificationMediaEnabled(): Boolean {
        return get(ENABLE_MESSAGES_NOTIFICATION_MEDIA, true)
    }

    fun isMessagesNotificationMessageEnabled(): Boolean {
        return get(ENABLE_MESSAGES_NOTIFICATION_MESSAGE, true)
    }

    fun isMessagesNotificationsEnabled(): Boolean {
        return get(MESSAGES_NOTIFICATIONS_ENABLED, true)
    }

    fun isMessagesServiceEnabled(): Boolean {
        return get(MESSAGES_SERVICE_ENABLED, true)
    }

    fun isPurchased(): Boolean {
        return get(PURCHASED, false)
    }

    fun isSubscribed(): Boolean {
        return get(SUBSCRIBED, false)
    }

    fun isWallNotificationMediaEnabled(): Boolean {
        return get(ENABLE_WALL_NOTIFICATION_MEDIA, true)
    }

    fun isWallNotificationMessageEnabled(): Boolean {
        return get(ENABLE_WALL_NOTIFICATION_MESSAGE, true)
    }

    fun isWallNotificationsEnabled(): Boolean {
        return get(WALL_NOTIFICATIONS_ENABLED, true)
    }

    fun remove(key: String) {
        // The removal is applied asynchronously.
        preferences?.edit()?.remove(key)?.apply()
    }

    /**
     * Only the JSON text is stored, not the object. Later changes to value are not saved until
     * this is called again.
     */
    fun setAchievementsSettings(value: Settings) {
        set(ACHIEVEMENTS_SETTINGS, gson.toJson(value))
    }

    fun setAskPictureMessage(value: Boolean) {
        set(ASK_PICTURE_MESSAGE, value)
    }

    fun setAskShareGroup(value: Boolean) {
        set(ASK_SHARE_GROUP, value)
    }

    /**
     * A null value removes the entry for that online id only; other ids keep theirs.
     */
    fun setBackgroundFile(onlineId: String, value: String?) {
        set(String.format(BACKGROUND_FILE, onlineId), value)
    }

    fun setBackgroundVersion(id: Long, value: String?) {
        set(String.format(BACKGROUND_VERSION, id), value)
    }

    fun setBlogId(value: Int) {
        set(BLOG_ID, value)
    }

    fun setCheckForMissingAlarmPermission(value: Boolean) {
        set(CHECK_FOR_MISSING_ALARM_PERMISSION, value)
    }

    fun setCheckForMissingNotificationsPermission(value: Boolean) {
        set(CHECK_FOR_MISSING_NOTIFICATIONS_PERMISSION, value)
    }

    fun setColorPicker(value: Int) {
        set(COLOR_PICKER_SELECTED_COLOR, value)
    }

    /**
     * Must format the same template as getConversationPosition; a null value removes the group's
     * entry.
     */
    fun setConversationPosition(groupId: String, value: String?) {
        set(String.format(CONVERSATION_POSITION, groupId), value)
    }

    fun setConversationPositionOffset(groupId: String, value: Int) {
        set(String.format(CONVERSATION_POSITION_OFFSET, groupId), value)
    }

    fun setCurrentGamesVersion(value: Int) {
        set(CURRENT_GAMES_VERSION, value)
    }

    fun setDoNotDisturb(value: Boolean) {
        set(DO_NOT_DISTURB, value)
    }

    fun setFriendsNotificationsEnabled(value: Boolean) {
        set(FRIENDS_NOTIFICATIONS_ENABLED, value)
    }

    fun setFriendsNotificationsGameChange(value: Boolean) {
        set(FRIENDS_NOTIFICATIONS_GAME, value)
    }

    fun setFriendsServiceEnabled(value: Boolean) {
        set(FRIENDS_SERVICE_ENABLED, value)
    }

    fun setFriendsSettings(value: Settings) {
        set(FRIENDS_SETTINGS, gson.toJson(value))
    }

    fun setFriendsStatus(value: FriendsStatus) {
        set(FRIENDS_STATUS, gson.toJson(value))
    }

    fun setGamerTag(value: String) {
        set(GAMER_TAG, value)
    }

    fun setGamesSettings(value: Settings) {
        set(GAMES_SETTINGS, gson.toJson(value))
    }

    fun setGcmRegistrationId(value: String?) {
        set(GCM_REGISTRATION_ID, value)
    }

    fun setGiphyModeStickers(value: Boolean) {
        set(GIPHY_MODE_STICKERS, value)
    }

    fun setHomeSettings(value: Settings) {
        set(HOME_SETTINGS, gson.toJson(value))
    }

    fun setInitializeGamesVersion(value: Int) {
        set(INITIALIZE_GAMES_VERSION, value)
    }

    fun setInitializeVersion(value: Int) {
        set(INITIALIZE_VERSION, value)
    }

    fun setKeyboardHeight(value: Int) {
        set(KEYBOARD_HEIGHT, value)
    }

    fun setLanguage(value: String) {
        set(LANGUAGE, value)
    }

    fun setLastAppVersion(value: Int) {
        set(LAST_APP_VERSION, value)
    }

    fun setLastBackgroundCheck(onlineId: String, value: Long) {
        set(String.format(LAST_BACKGROUND_CHECK, onlineId), value)
    }

    fun setLastMessageNotified(value: Long) {
        set(LATEST_MESSAGE_READ, value)
    }

    fun setLastUpdateServiceRun(value: Long) {
        set(LAST_UPDATE_SERVICE_RUN, value)
    }

    fun setLatestAchievementEarned(value: Long) {
        set(LATEST_ACHIEVEMENTS_EARNED, value)
    }

    fun setLatestAchievementsNotificationsEnabled(value: Boolean) {
        set(LATEST_ACHIEVEMENTS_NOTIFICATIONS_ENABLED, value)
    }

    fun setLatestAchievementsRequest(value: Long) {
        set(LATEST_ACHIEVEMENTS_REQUEST, value)
    }

    fun setLatestAchievementsServiceEnabled(value: Boolean) {
        set(LATEST_ACHIEVEMENTS_SERVICE_ENABLED, value)
    }

    fun setLatestFriendsRequest(value: Long) {
        set(LATEST_FRIENDS_REQUEST, value)
    }

    fun setLatestGroupMessage(groupId: String, value: Long) {
        set(String.format(LATEST_GROUP_MESSAGE, groupId), value)
    }

    fun setLatestHelpUpdate(value: Long) {
        set(LATEST_HELP_UPDATE, value)
    }

    fun setLatestMessagesRequest(value: Long) {
        set(LATEST_MESSAGES_REQUEST, value)
    }

    /**
     * Writes through the Int overload, matching getLatestUserAchievements; reading this key with a
     * Long default would throw.
     */
    fun setLatestUserAchievements(userId: Long, value: Int) {
        set(String.format(LATEST_USER_ACHIEVEMENTS, userId), value)
    }

    fun setLaunchUserGamesStatsService(value: Boolean) {
        set(LAUNCH_USER_GAMES_STATS_SERVICE, value)
    }

    /**
     * Shares the instance lock with getLocalSettings, so this write never runs while another
     * thread is parsing local settings through the helper.
     */
    @Synchronized
    fun setLocalSettings(value: LocalSettings) {
        set(LOCAL_SETTINGS, gson.toJson(value))
    }

    /**
     * A null value is turned into the text "null" by gson.toJson, so the key stays present;
     * getMenuVisibility then reads it back as null.
     */
    fun setMenuVisibility(value: MenuVisibility?) {
        set(MENU_VISIBILITY, gson.toJson(value))
    }

    fun setMessagesNotificationMediaEnabled(value: Boolean) {
        set(ENABLE_MESSAGES_NOTIFICATION_MEDIA, value)
    }

    fun setMessagesNotificationMessageEnabled(value: Boolean) {
        set(ENABLE_MESSAGES_NOTIFICATION_MESSAGE, value)
    }

    fun setMessagesNotificationsEnabled(value: Boolean) {
        set(MESSAGES_NOTIFICATIONS_ENABLED, value)
    }

    fun setMessagesServiceEnabled(value: Boolean) {
        set(MESSAGES_SERVICE_ENABLED, value)
    }

    fun setNextAlarm(value: Long) {
        set(NEXT_ALARM, value)
    }

    fun setNotifyAllFriends(value: Boolean) {
        set(NOTIFY_ALL_FRIENDS, value)
    }

    /**
     * As with menu visibility, null is stored as the text "null", which getPreferredColor turns
     * back into null without calling refreshColors.
     */
    fun setPreferredColor(value: PreferredColor?) {
        set(PREFERRED_COLOR, gson.toJson(value))
    }

    fun setPreviousAppVersion(value: Int) {
        set(PREVIOUS_APP_VERSION, value)
    }

    /**
     * Locked together with getProcessingUserGamesStats, on the same instance lock as the local
     * settings pair.
     */
    @Synchronized
    fun setProcessingUserGamesStats(value: GameStatsServiceParameters) {
        set(PROCESSING_USER_GAMES_STATS, gson.toJson(value))
    }

    fun setPurchased(purchased: Boolean) {
        set(PURCHASED, purchased)
    }

    fun setShareBackground(value: Boolean) {
        set(SHARE_BACKGROUND, value)
    }

    fun setShowXBOXUpgrade(value: Boolean) {
        set(SHOW_XBOX_UPGRADE_MESSAGE, value)
    }

    fun setSubscribed(subscribed: Boolean) {
        set(SUBSCRIBED, subscribed)
    }

    fun setUserAchievementsSettings(value: Settings) {
        set(USER_ACHIEVEMENTS_SETTINGS, gson.toJson(value))
    }

    fun setUserSettings(value: Settings) {
        set(USER_SETTINGS, gson.toJson(value))
    }

    /**
     * Storing 0 makes isAuthenticated return false.
     */
    fun setUserXuId(value: Long) {
        set(XUID, value)
    }

    /**
     * A null value is stored as the text "null", and getWallGroupSettings returns null for it.
     */
    fun setWallGroupSettings(value: WallGroupSettings?) {
        set(WALL_GROUPS_SETTINGS, gson.toJson(value))
    }

    fun setWallGroupsLayoutGrid(value: Boolean) {
        set(WALL_GROUPS_LAYOUT, value)
    }

    fun setWallNotificationMediaEnabled(value: Boolean) {
        set(ENABLE_WALL_NOTIFICATION_MEDIA, value)
    }

    fun setWallNotificationMessageEnabled(value: Boolean) {
        set(ENABLE_WALL_NOTIFICATION_MESSAGE, value)
    }

    fun setWallNotificationsEnabled(value: Boolean) {
        set(WALL_NOTIFICATIONS_ENABLED, value)
    }

    // The first call schedules a check one day ahead; once due, it returns true and reschedules 33 days ahead.
    fun shouldShowReview(): Boolean {
        val reviewCheck = get(NEXT_REVIEW_CHECK, 0L)

        // 0L marks that no check has been scheduled yet. The first call only stores now plus one
        // day and returns false; 1000 * 60 * 60 * 24 is 86,400,000 ms, which still fits in an Int.
        return if (reviewCheck == 0L) {
            set(NEXT_REVIEW_CHECK, System.currentTimeMillis() + 1000 * 60 * 60 * 24)
            false
        } else {
            // If the first call ran at time T, the stored value is T + 86,400,000. A call at T +
            // 90,000,000 returns true and stores now plus 2,851,200,000 ms. That exceeds Int's
            // 2,147,483,647, so the 1000L makes the product Long.
            if (reviewCheck < System.currentTimeMillis()) {
                set(
                    NEXT_REVIEW_CHECK,
                    System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 33
                )
                true
            } else {
                false
            }
        }
    }

    companion object {

        /**
         * The string values are the key names on disk. Changing a value loses access to what was
         * stored under the old name, while renaming the constant itself does not.
         */
        private const val ACHIEVEMENTS_SETTINGS = "achievementsSettings"
        private const val ASK_PICTURE_MESSAGE = "askPictureMessage"
        private const val ASK_SHARE_GROUP = "askShareGroup"
        /**
         * The constants holding %s are templates filled by String.format with an id before use;
         * the rest are used as is.
         */
        private const val BACKGROUND_FILE = "backgroundFile_%s"
        private const val BACKGROUND_VERSION = "backgroundVersion_%s"
        private const val BLOG_ID = "blogId"
        private const val CHECK_FOR_MISSING_ALARM_PERMISSION = "checkForMissingAlarmPermission"
        private const val CHECK_FOR_MISSING_NOTIFICATIONS_PERMISSION = "checkForMissingNotificationsPermission"
        private const val COLOR_PICKER_SELECTED_COLOR = "colorPickerSelectedColor"
        private const val CONVERSATION_POSITION = "conversation_position%s"
        private const val CONVERSATION_POSITION_OFFSET = "conversation_position_offset%s"
        private const val CURRENT_GAMES_VERSION = "currentGamesVersion"
        private const val DO_NOT_DISTURB = "do_not_disturb"
        private const val ENABLE_MESSAGES_NOTIFICATION_MEDIA = "enableMessagesNotificationsMedia"
        private const val ENABLE_MESSAGES_NOTIFICATION_MESSAGE = "enableMessagesNotificationsMessage"
        private const val ENABLE_WALL_NOTIFICATION_MEDIA = "enableWallNotificationsMedia"
        private const val ENABLE_WALL_NOTIFICATION_MESSAGE = "enableWallNotificationsMessage"
        private const val FRIENDS_NOTIFICATIONS_ENABLED = "enableFriendsNotifications"
        private const val FRIENDS_NOTIFICATIONS_GAME = "notifyGameChangesFriends"
        private const val FRIENDS_SERVICE_ENABLED = "enableFriendsService"
        private const val FRIENDS_SETTINGS = "friendsSettings"
        private const val FRIENDS_STATUS = "friendsStatus"
        /**
         * The only key not private, so other code can refer to the same entry that getWhichFriends
         * reads.
         */
        const val WHICH_FRIENDS = "whichFriendsNotification"
        private const val GAMER_TAG = "gamerTag"
        private const val GAMES_SETTINGS = "gameSettings"

        private const val GCM_REGISTRATION_ID = "gcmRegistrationId"
        private const val GIPHY_MODE_STICKERS = "giphyModeStickers"
        private const val HOME_SETTINGS = "homeSettings"
        private const val INITIALIZE_GAMES_VERSION = "initializeGamesVersion"
        private const val INITIALIZE_VERSION = "initializeVersion"

        private const val LATEST_ACHIEVEMENTS_EARNED = "latestAchievementsEarned"
        private const val LATEST_ACHIEVEMENTS_NOTIFICATIONS_ENABLED = "enableLatestAchievementsNotifications"
        private const val LATEST_ACHIEVEMENTS_REQUEST = "latestAchievementsRequest"
        private const val LATEST_ACHIEVEMENTS_SERVICE_ENABLED = "enableLatestAchievementsService"
        private const val LATEST_FRIENDS_REQUEST = "latestFriendsRequest"
        private const val LATEST_GROUP_MESSAGE = "latest_group_message%s"
        private const val LATEST_HELP_UPDATE = "latestHelpUpdate"
        private const val LATEST_MESSAGE_READ = "latestMessageRead"
        private const val LATEST_MESSAGES_REQUEST = "latestMessagesRequest"
        private const val LATEST_USER_ACHIEVEMENTS = "latestUserAchievements%s"
        private const val LAUNCH_USER_GAMES_STATS_SERVICE = "launchUserGamesStatsService"
        private const val LAST_APP_VERSION = "lastAppVersion"
        private const val LAST_BACKGROUND_CHECK = "lastBackgroundCheck_%s"
        private const val LAST_UPDATE_SERVICE_RUN = "lastUpdateServiceRun"
        private const val KEYBOARD_HEIGHT = "keyboardHeight"
        private const val LANGUAGE = "language"

        private const val LOCAL_SETTINGS = "local_settings"
        private const val MENU_VISIBILITY = "menu_visibility"

        private const val MESSAGES_NOTIFICATIONS_ENABLED = "enableMessagesNotifications"
        private const val MESSAGES_SERVICE_ENABLED = "enableMessagesService"
        /**
         * Read with the String overload; writing it with the Int setter would make
         * getRefreshMessagesInterval throw ClassCastException.
         */
        private const val MESSAGES_SERVICE_INTERVAL = "refreshMessagesInterval"
        private const val MESSAGES_SERVICE_WIFI = "refreshMessagesWifi"
        private const val NEXT_ALARM = "nextAlarm"
        /**
         * Holds an epoch time in milliseconds and is read and written only by shouldShowReview.
         */
        private const val NEXT_REVIEW_CHECK = "nextReviewCheck"
        private const val NOTIFY_ALL_FRIENDS = "notifyAllFriends"
        private const val PURCHASED = "purchased"
        private const val SUBSCRIBED = "subscribed"
        private const val PREFERRED_COLOR = "preferredColor"
        private const val PREVIOUS_APP_VERSION = "previousAppVersion"
        private const val PROCESSING_USER_GAMES_STATS = "processingUserGamesStats"

        private const val SHARE_BACKGROUND = "shareBackground"
        /**
         * The stored key name differs from the constant's name, so search by the string value when
         * tracing it on disk.
         */
        private const val SHOW_XBOX_UPGRADE_MESSAGE = "showUpgradeMessage"
        private const val THEME = "appTheme"
        private const val USER_ACHIEVEMENTS_SETTINGS = "userAchievementsSettings"
        private const val USER_SETTINGS = "userSettings"

        private const val WALL_GROUPS_SETTINGS = "wallGroupsSettings"
        private const val WALL_GROUPS_LAYOUT = "wallGroupsLayout"
        private const val WALL_NOTIFICATIONS_ENABLED = "enableWallNotifications"
        private const val XUID = "xuid"
    }

    // Property access for the get/is/set functions above, as Kotlin offers it on a Java class:
    // callers use either form (preferencesHelper.userXuId or getUserXuId()). The accessors get
    // other JVM names so that they don't clash with those functions.
    var achievementsSettings: Settings
        /**
         * Each property access calls through to the function, so nothing is cached and every read
         * hits SharedPreferences, and for JSON values Gson, again.
         */
        @JvmName("achievementsSettingsProperty") get() = getAchievementsSettings()
        @JvmName("setAchievementsSettingsProperty") set(value) = setAchievementsSettings(value)
    var blogId: Int
        @JvmName("blogIdProperty") get() = getBlogId()
        @JvmName("setBlogIdProperty") set(value) = setBlogId(value)
    var checkForMissingAlarmPermission: Boolean
        @JvmName("checkForMissingAlarmPermissionProperty") get() = getCheckForMissingAlarmPermission()
        @JvmName("setCheckForMissingAlarmPermissionProperty") set(value) = setCheckForMissingAlarmPermission(value)
    var checkForMissingNotificationsPermission: Boolean
        @JvmName("checkForMissingNotificationsPermissionProperty") get() = getCheckForMissingNotificationsPermission()
        @JvmName("setCheckForMissingNotificationsPermissionProperty") set(value) = setCheckForMissingNotificationsPermission(value)
    var colorPicker: Int
        @JvmName("colorPickerProperty") get() = getColorPicker()
        @JvmName("setColorPickerProperty") set(value) = setColorPicker(value)
    var friendsSettings: Settings
        @JvmName("friendsSettingsProperty") get() = getFriendsSettings()
        @JvmName("setFriendsSettingsProperty") set(value) = setFriendsSettings(value)
    var friendsStatus: FriendsStatus
        @JvmName("friendsStatusProperty") get() = getFriendsStatus()
        @JvmName("setFriendsStatusProperty") set(value) = setFriendsStatus(value)
    var gamerTag: String
        @JvmName("gamerTagProperty") get() = getGamerTag()
        @JvmName("setGamerTagProperty") set(value) = setGamerTag(value)
    var gamesSettings: Settings
        @JvmName("gamesSettingsProperty") get() = getGamesSettings()
        @JvmName("setGamesSettingsProperty") set(value) = setGamesSettings(value)
    /**
     * Nullable, because getGcmRegistrationId returns null when nothing is stored; assigning null
     * removes the key.
     */
    var gcmRegistrationId: String?
        @JvmName("gcmRegistrationIdProperty") get() = getGcmRegistrationId()
        @JvmName("setGcmRegistrationIdProperty") set(value) = setGcmRegistrationId(value)
    var homeSettings: Settings
        @JvmName("homeSettingsProperty") get() = getHomeSettings()
        @JvmName("setHomeSettingsProperty") set(value) = setHomeSettings(value)
    /**
     * The JVM setter carries the Is prefix of the property name, but it forwards to
     * setFriendsNotificationsEnabled.
     */
    var isFriendsNotificationsEnabled: Boolean
        @JvmName("isFriendsNotificationsEnabledProperty") get() = isFriendsNotificationsEnabled()
        @JvmName("setIsFriendsNotificationsEnabledProperty") set(value) = setFriendsNotificationsEnabled(value)
    var isFriendsNotificationsGameChange: Boolean
        @JvmName("isFriendsNotificationsGameChangeProperty") get() = isFriendsNotificationsGameChange()
        @JvmName("setIsFriendsNotificationsGameChangeProperty") set(value) = setFriendsNotificationsGameChange(value)
    var isFriendsServiceEnabled: Boolean
        @JvmName("isFriendsServiceEnabledProperty") get() = isFriendsServiceEnabled()
        @JvmName("setIsFriendsServiceEnabledProperty") set(value) = setFriendsServiceEnabled(value)
    /**
     * Read-only because the value is derived from two flags; change it through setPurchased or
     * setSubscribed.
     */
    val isFullVersion: Boolean
        @JvmName("isFullVersionProperty") get() = isFullVersion()
    var isLatestAchievementsNotificationsEnabled: Boolean
        @JvmName("isLatestAchievementsNotificationsEnabledProperty") get() = isLatestAchievementsNotificationsEnabled()
        @JvmName("setIsLatestAchievementsNotificationsEnabledProperty") set(value) = setLatestAchievementsNotificationsEnabled(value)
    var isLatestAchievementsServiceEnabled: Boolean
        @JvmName("isLatestAchievementsServiceEnabledProperty") get() = isLatestAchievementsServiceEnabled()
        @JvmName("setIsLatestAchievementsServiceEnabledProperty") set(value) = setLatestAchievementsServiceEnabled(value)
    /**
     * Read-only as a property, though setMessagesNotificationMediaEnabled can still change the
     * stored flag.
     */
    val isMessagesNotificationMediaEnabled: Boolean
        @JvmName("isMessagesNotificationMediaEnabledProperty") get() = isMessagesNotificationMediaEnabled()
    val isMessagesNotificationMessageEnabled: Boolean
        @JvmName("isMessagesNotificationMessageEnabledProperty") get() = isMessagesNotificationMessageEnabled()
    val isMessagesNotificationsEnabled: Boolean
        @JvmName("isMessagesNotificationsEnabledProperty") get() = isMessagesNotificationsEnabled()
    val isPurchased: Boolean
        @JvmName("isPurchasedProperty") get() = isPurchased()
    val isSubscribed: Boolean
        @JvmName("isSubscribedProperty") get() = isSubscribed()
    val isWallNotificationMediaEnabled: Boolean
        @JvmName("isWallNotificationMediaEnabledProperty") get() = isWallNotificationMediaEnabled()
    val isWallNotificationMessageEnabled: Boolean
        @JvmName("isWallNotificationMessageEnabledProperty") get() = isWallNotificationMessageEnabled()
    val isWallNotificationsEnabled: Boolean
        @JvmName("isWallNotificationsEnabledProperty") get() = isWallNotificationsEnabled()
    var keyboardHeight: Int
        @JvmName("keyboardHeightProperty") get() = getKeyboardHeight()
        @JvmName("setKeyboardHeightProperty") set(value) = setKeyboardHeight(value)
    var language: String
        @JvmName("languageProperty") get() = getLanguage()
        @JvmName("setLanguageProperty") set(value) = setLanguage(value)
    /**
     * Reads with the same current-time default as getLastMessageNotified.
     */
    var lastMessageNotified: Long
        @JvmName("lastMessageNotifiedProperty") get() = getLastMessageNotified()
        @JvmName("setLastMessageNotifiedProperty") set(value) = setLastMessageNotified(value)
    val latestFriendsRequest: Long
        @JvmName("latestFriendsRequestProperty") get() = getLatestFriendsRequest()
    var latestHelpUpdate: Long
        @JvmName("latestHelpUpdateProperty") get() = getLatestHelpUpdate()
        @JvmName("setLatestHelpUpdateProperty") set(value) = setLatestHelpUpdate(value)
    val latestMessagesRequest: Long
        @JvmName("latestMessagesRequestProperty") get() = getLatestMessagesRequest()
    var launchUserGamesStatsService: Boolean
        @JvmName("launchUserGamesStatsServiceProperty") get() = getLaunchUserGamesStatsService()
        @JvmName("setLaunchUserGamesStatsServiceProperty") set(value) = setLaunchUserGamesStatsService(value)
    /**
     * Each read returns a freshly parsed LocalSettings. Changing a field of it saves nothing; the
     * object must be assigned back, which goes through the locked setLocalSettings.
     */
    var localSettings: LocalSettings
        @JvmName("localSettingsProperty") get() = getLocalSettings()
        @JvmName("setLocalSettingsProperty") set(value) = setLocalSettings(value)
    /**
     * Nullable; reading yields null both for an absent key and after null was assigned.
     */
    var menuVisibility: MenuVisibility?
        @JvmName("menuVisibilityProperty") get() = getMenuVisibility()
        @JvmName("setMenuVisibilityProperty") set(value) = setMenuVisibility(value)
    val notifyAllFriends: Boolean
        @JvmName("notifyAllFriendsProperty") get() = getNotifyAllFriends()
    /**
     * Each read parses again and runs refreshColors on the new object.
     */
    var preferredColor: PreferredColor?
        @JvmName("preferredColorProperty") get() = getPreferredColor()
        @JvmName("setPreferredColorProperty") set(value) = setPreferredColor(value)
    var processingUserGamesStats: GameStatsServiceParameters
        @JvmName("processingUserGamesStatsProperty") get() = getProcessingUserGamesStats()
        @JvmName("setProcessingUserGamesStatsProperty") set(value) = setProcessingUserGamesStats(value)
    /**
     * Read-only; the value is parsed from the stored text on each access.
     */
    val refreshMessagesInterval: Int
        @JvmName("refreshMessagesIntervalProperty") get() = getRefreshMessagesInterval()
    val refreshMessagesOnlyOnWiFi: Boolean
        @JvmName("refreshMessagesOnlyOnWiFiProperty") get() = getRefreshMessagesOnlyOnWiFi()
    var shareBackground: Boolean
        @JvmName("shareBackgroundProperty") get() = getShareBackground()
        @JvmName("setShareBackgroundProperty") set(value) = setShareBackground(value)
    var showXBOXUpgrade: Boolean
        @JvmName("showXBOXUpgradeProperty") get() = getShowXBOXUpgrade()
        @JvmName("setShowXBOXUpgradeProperty") set(value) = setShowXBOXUpgrade(value)
    val theme: Int
        @JvmName("themeProperty") get() = getTheme()
    var userAchievementsSettings: Settings
        @JvmName("userAchievementsSettingsProperty") get() = getUserAchievementsSettings()
        @JvmName("setUserAchievementsSettingsProperty") set(value) = setUserAchievementsSettings(value)
    var userSettings: Settings
        @JvmName("userSettingsProperty") get() = getUserSettings()
        @JvmName("setUserSettingsProperty") set(value) = setUserSettings(value)
    /**
     * Assigning 0 makes isAuthenticated return false.
     */
    var userXuId: Long
        @JvmName("userXuIdProperty") get() = getUserXuId()
        @JvmName("setUserXuIdProperty") set(value) = setUserXuId(value)
    /**
     * Read-only; each access returns either the stored set or a new empty HashSet.
     */
    val whichFriends: Set<String>
        @JvmName("whichFriendsProperty") get() = getWhichFriends()
}
