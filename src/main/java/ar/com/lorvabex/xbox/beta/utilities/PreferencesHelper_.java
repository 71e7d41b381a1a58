/*
 * Stores the app's settings, session data and bookkeeping values in the application's default
 * SharedPreferences through static typed accessors. Each named getter or setter pairs one private
 * key constant with one of the overloaded get/set methods, and the overload chosen picks the
 * matching typed SharedPreferences call. Every write opens its own editor and commits at once, so
 * values are visible to the next read from anywhere in the process. A few numeric settings are
 * stored as strings and parsed on read. Whether a user counts as logged in is derived from three
 * keys checked together.
 */
package ar.com.lorvabex.xbox.beta.utilities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ar.com.lorvabex.xbox.beta.XBOXApplication;

public class PreferencesHelper_ {
    /**
     * These strings are the names values are saved under; renaming one leaves any value already
     * saved under the old name unread, and each key must always be read with the same type it was
     * written with, because SharedPreferences throws ClassCastException when a stored value is
     * read as another type.
     */
    private static final String SHELLDATA = "xboxShellData";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String GAMERTAG = "gamerTag";
    private static final String SESSION_ID = "sessionId";
    private static final String AUTHXBOXGLASS = "authXboxGlass";
    private static final String GLASSACCESSTOKEN = "glassAccessToken";
    private static final String GLASSREFRESHTOKEN = "glassRefreshToken";
    private static final String TICKET = "ticket";
    private static final String BACKGROUND_TYPE = "backgroundType";
    private static final String BACKGROUND = "background";
    private static final String LAST_PLEAD_DATE = "lastPleadDate";
    private static final String GAVE_FEEDBACK = "gaveFeedback";
    private static final String LAUNCH_COUNT = "launchCount";
    private static final String RATE_APP_SHOWN = "rateAppShown";
    private static final String UPLOADSERVICEENABLED = "enableUploadService";
    private static final String SHOWALLGAMES = "showAllGames";
    private static final String SHOWHIDDENACHIEVEMENTS = "showHiddenAchievements";
    private static final String SKIPTUTORIAL = "skipTutorial";
    private static final String LASTAPPVERSION = "lastAppVersion";
    private static final String SORTFRIENDS = "sortFriends";
    private static final String SORTMESSAGES = "sortMessages";
    private static final String SORTGAMES = "sortGames";
    private static final String SORTGAMESLIST = "sortGamesList";
    private static final String SORTOTHERSGAME = "sortOthersGame";
    private static final String SORTFAVORITES = "sortFavorites";
    private static final String SORTACHIEVEMENTS = "sortAchievements";
    private static final String SORTACHIEVEMENTSLIST = "sortAchievementsList";
    private static final String FILTERGAMES = "filterGames";
    private static final String BLOGNAME = "blogName";
    private static final String BLOGID = "blogId";
    private static final String FRIENDSONLINE = "friendsOnline";
    private static final String NEXTTIMEGETFRIENDS = "nextTimeGetFriends";
    private static final String NEXTTIMEGETMESSAGES = "nextTimeGetMessages";
    private static final String LASTCHECKALLGAMES = "lastCheckAllGames";
    private static final String SIGNATURE_GAMES = "signatureGames";
    private static final String LASTUPLOADSERVICE = "lastUploadService";
    private static final String SEND_STATISTICS = "sendStatistics";

    private static final String LATESTMESSAGEREAD = "latestMessageRead";
    private static final String LATESTFRIENDSREQUET = "latestFriendsRequest";

    private static final String GCMREGISTRATIONID = "gcmRegistrationId";

    private static final String MESSAGESNOTIFICATIONSENABLED = "enableMessagesNotifications";
    private static final String MESSAGESNOTIFICATIONSVIBRATE = "vibrateMessages";
    /**
     * Light color is kept as a string and turned into an int by getMessagesLightColor, so it must
     * be written with set(String, String), not set(String, int).
     */
    private static final String MESSAGESNOTIFICATIONSRINGTONE = "ringtoneMessages";
    private static final String MESSAGESNOTIFICATIONSLIGHT = "lightColorMessages";
    private static final String MESSAGESNOTIFICATIONSUSESOUND = "useXBOXSoundMessages";

    private static final String MESSAGESSERVICEENABLED = "enableMessagesService";
    /**
     * Interval is kept as a string and parsed by getRefreshMessagesInterval; an int written here
     * would make the getString read throw.
     */
    private static final String MESSAGESSERVICEINTERVAL = "refreshMessagesInterval";
    private static final String MESSAGESSERVICEWIFI = "refreshMessagesWifi";

    private static final String FRIENDSNOTIFICATIONSENABLED = "enableFriendsNotifications";
    private static final String FRIENDSNOTIFICATIONSVIBRATE = "vibrateFriends";
    private static final String FRIENDSNOTIFICATIONSRINGTONE = "ringtoneFriends";
    private static final String FRIENDSNOTIFICATIONSLIGHT = "lightColorFriends";
    private static final String FRIENDSNOTIFICATIONSUSESOUND = "useXBOXSoundFriends";

    private static final String FRIENDSSERVICEENABLED = "enableFriendsService";
    private static final String FRIENDSSERVICEINTERVAL = "refreshFriendsInterval";
    private static final String FRIENDSSERVICEWIFI = "refreshFriendsWifi";

    /**
     * Filled once when the class is initialized, from the context XBOXApplication.getApplication()
     * returns; every accessor in this class shares this one instance, so no member may be used
     * before that context is available.
     */
    private static SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(XBOXApplication.getApplication());

    /**
     * Removes every key in one commit, so credentials, tokens, counters, timestamps and display
     * settings all fall back to their getter defaults afterwards.
     */
    public static void clear() {
        prefs.edit().clear().commit();
    }

    public static String getAuthXboxGlass() {
        // A null default means the result is null until a token has been stored, so callers must
        // check for it.
        return get(AUTHXBOXGLASS, null);
    }

    public static void setAuthXboxGlass(String authXboxGlass) {
        set(AUTHXBOXGLASS, authXboxGlass);
    }

    public static String getGlassAccessToken() {
        return get(GLASSACCESSTOKEN, null);
    }

    public static void setGlassAccessToken(String glassAccessToken) {
        set(GLASSACCESSTOKEN, glassAccessToken);
    }

    public static String getGlassRefreshToken() {
        return get(GLASSREFRESHTOKEN, null);
    }

    public static void setGlassRefreshToken(String glassRefreshToken) {
        set(GLASSREFRESHTOKEN, glassRefreshToken);
    }

    public static String getFriendsOnline() {
        // Defaults to an empty string rather than null, unlike the token getters.
        return get(FRIENDSONLINE, "");
    }

    public static void setFriendsOnline(String friendsOnline) {
        set(FRIENDSONLINE, friendsOnline);
    }

    public static long getNextTimeGetFriends() {
        // Returns 0 until a time has been stored; the same zero default applies to the other
        // timestamp getters in this class.
        return get(NEXTTIMEGETFRIENDS, 0L);
    }

    public static void setNextTimeGetFriends(long friendsTime) {
        set(NEXTTIMEGETFRIENDS, friendsTime);
    }

    public static long getNextTimeGetMessages() {
        return get(NEXTTIMEGETMESSAGES, 0L);
    }

    public static void setNextTimeGetMessages(long messagesTime) {
        set(NEXTTIMEGETMESSAGES, messagesTime);
    }

    public static long getLastUploadService() {
        return get(LASTUPLOADSERVICE, 0L);
    }

    public static void setLastUploadService(long lastUploadService) {
        set(LASTUPLOADSERVICE, lastUploadService);
    }

    public static boolean sendStatistics() {
        // Defaults to true; this class has no setter for it, but the key can be written through
        // set(String, boolean).
        return get(SEND_STATISTICS, true);
    }

    public static void setShellData(String shellData) {
        set(SHELLDATA, shellData);
    }

    public static String getShellData() {
        return get(SHELLDATA, null);
    }

    public static long getLastPleadDate() {
        return get(LAST_PLEAD_DATE, 0L);
    }

    public static void setLastPleadDate(long lastPleadDate) {
        set(LAST_PLEAD_DATE, lastPleadDate);
    }

    public static boolean gaveFeedback() {
        return get(GAVE_FEEDBACK, false);
    }

    public static void setGaveFeedback(boolean gaveFeedback) {
        set(GAVE_FEEDBACK, gaveFeedback);
    }

    public static int getLaunchCount() {
        // Only stores the number handed in; counting a launch means reading this value, adding one
        // and writing it back, as two separate calls.
        return get(LAUNCH_COUNT, 0);
    }

    public static void setLaunchCount(int launchCount) {
        set(LAUNCH_COUNT, launchCount);
    }

    public static boolean getRateAppShown() {
        return get(RATE_APP_SHOWN, false);
    }

    public static void setRateAppShown(boolean rateAppShown) {
        set(RATE_APP_SHOWN, rateAppShown);
    }

    public static boolean isUploadServiceEnabled() {
        return get(UPLOADSERVICEENABLED, true);
    }

    public static void setUploadServiceEnabled(boolean enabled) {
        set(UPLOADSERVICEENABLED, enabled);
    }

    public static long getLatestMessageRead() {
        return get(LATESTMESSAGEREAD, 0L);
    }

    public static void setLatestMessageRead(long timestamp) {
        set(LATESTMESSAGEREAD, timestamp);
    }

    public static int getMessagesLightColor() {
        // Reads the stored string and parses it as a decimal int; when unset the default "0" gives
        // 0, and a stored string that is empty or not a number makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(get(MESSAGESNOTIFICATIONSLIGHT, "0"));
    }

    public static String getMessagesRingtone() {
        // When unset, returns the URI string of the system default notification sound.
        return get(MESSAGESNOTIFICATIONSRINGTONE, "content://settings/system/notification_sound");
    }

    public static boolean isMessagesServiceEnabled() {
        return get(MESSAGESSERVICEENABLED, true);
    }

    public static boolean isMessagesNotificationsEnabled() {
        return get(MESSAGESNOTIFICATIONSENABLED, true);
    }

    public static int getRefreshMessagesInterval() {
        // Same string-to-int path as the light color: unset gives "900" and so 900, while a stored
        // "1800" would return 1800.
        return Integer.parseInt(get(MESSAGESSERVICEINTERVAL, "900"));
    }

    public static boolean vibrateOnMessages() {
        return get(MESSAGESNOTIFICATIONSVIBRATE, false);
    }


    public static boolean refreshMessagesOnlyOnWiFi() {
        return get(MESSAGESSERVICEWIFI, false);
    }

    public static boolean useXBOXSoundOnMessages() {
        return get(MESSAGESNOTIFICATIONSUSESOUND, true);
    }

    public static int getFriendsLightColor() {
        // Friends notification getters mirror the messages ones, with the same defaults and the
        // same string parsing.
        return Integer.parseInt(get(FRIENDSNOTIFICATIONSLIGHT, "0"));
    }

    public static String getFriendsRingtone() {
        return get(FRIENDSNOTIFICATIONSRINGTONE, "content://settings/system/notification_sound");
    }

    public static boolean isFriendsServiceEnabled() {
        return get(FRIENDSSERVICEENABLED, true);
    }

    public static boolean isFriendsNotificationsEnabled() {
        return get(FRIENDSNOTIFICATIONSENABLED, true);
    }

    public static int getRefreshFriendsInterval() {
        // Parsed from a string with a "900" default, so a non-numeric stored value throws
        // NumberFormatException here as well.
        return Integer.parseInt(get(FRIENDSSERVICEINTERVAL, "900"));
    }

    public static boolean vibrateOnFriends() {
        return get(FRIENDSNOTIFICATIONSVIBRATE, false);
    }


    public static boolean refreshFriendsOnlyOnWiFi() {
        return get(FRIENDSSERVICEWIFI, false);
    }

    public static boolean useXBOXSoundOnFriends() {
        return get(FRIENDSNOTIFICATIONSUSESOUND, true);
    }

    public static long getLatestFriendsRequest() {
        return get(LATESTFRIENDSREQUET, 0L);
    }

    public static void setLatestFriendsRequest(long timestamp) {
        set(LATESTFRIENDSREQUET, timestamp);
    }

    public static String getBlogName() {
        return get(BLOGNAME, "");
    }

    public static void setBlogName(String user) {
        set(BLOGNAME, user);
    }

    public static int getBlogId() {
        // Returns 3 when no id has been stored.
        return get(BLOGID, 3);
    }

    public static void setBlogId(int xuid) {
        set(BLOGID, xuid);
    }

    public static void setLastCheckAllGames(long lastCheckAllGames) {
        set(LASTCHECKALLGAMES, lastCheckAllGames);
    }

    public static long getLastCheckAllGames() {
        return get(LASTCHECKALLGAMES, 0L);
    }

    public static void setSignatureGames(String games) {
        set(SIGNATURE_GAMES, games);
    }

    public static String getSignatureGames() {
        // Default is the string "0", not null or empty.
        return get(SIGNATURE_GAMES, "0");
    }

    public static void setSortFriends(int sort) {
        set(SORTFRIENDS, sort);
    }

    public static int getSortFriends() {
        // Sort defaults differ by list: friends and messages 1, games and games list 3, other
        // players' games and favorites 0.
        return get(SORTFRIENDS, 1);
    }

    public static void setSortMessages(int sort) {
        set(SORTMESSAGES, sort);
    }

    public static int getSortMessages() {
        return get(SORTMESSAGES, 1);
    }

    public static void setSortGames(int sort) {
        set(SORTGAMES, sort);
    }

    public static int getSortGames() {
        return get(SORTGAMES, 3);
    }

    public static void setSortAchievements(int sort) {
        set(SORTACHIEVEMENTS, sort);
    }

    public static void setSortAchievementsList(int sort) {
        set(SORTACHIEVEMENTSLIST, sort);
    }

    public static void setSortGamesList(int sort) {
        set(SORTGAMESLIST, sort);
    }

    public static int getSortGamesList() {
        return get(SORTGAMESLIST, 3);
    }

    public static void setSortOthersGame(int sort) {
        set(SORTOTHERSGAME, sort);
    }

    public static int getSortOthersGame() {
        return get(SORTOTHERSGAME, 0);
    }

    public static void setSortFavorites(int sort) {
        set(SORTFAVORITES, sort);
    }

    public static int getSortFavorites() {
        return get(SORTFAVORITES, 0);
    }

    public static void setFilterGames(String filter) {
        set(FILTERGAMES, filter);
    }

    public static String getFilterGames() {
        // Returns "all" when no filter has been saved.
        return get(FILTERGAMES, "all");
    }

    public static void setBackground(String background) {
        set(BACKGROUND, background);
    }

    public static String getBackground() {
        return get(BACKGROUND, null);
    }

    public static void setBackgroundType(int backgroundType) {
        set(BACKGROUND_TYPE, backgroundType);
    }

    public static int getBackgroundType() {
        // -1 is returned when unset and is also the value removeCredentials writes back.
        return get(BACKGROUND_TYPE, -1);
    }

    public static void setUser(String user) {
        set(GAMERTAG, user);
    }

    public static String getUser() {
        return get(GAMERTAG, null);
    }

    public static void setSessionId(String sessionId) {
        set(SESSION_ID, sessionId);
    }

    public static String getSessionId() {
        return get(SESSION_ID, null);
    }

    public static void setTicket(String ticket) {
        set(TICKET, ticket);
    }

    public static String getTicket() {
        return get(TICKET, null);
    }

    /**
     * Writing null for a string key removes that key from SharedPreferences, so afterwards email,
     * password, gamer tag and background read as null and isAuthenticated returns false; session
     * id, ticket and the glass tokens are left as they are.
     */
    public static void removeCredentials() {
        set(EMAIL, null);
        set(PASSWORD, null);
        set(GAMERTAG, null);
        set(BACKGROUND, null);
        set(BACKGROUND_TYPE, -1);
    }

    public static boolean showAllGames() {
        return get(SHOWALLGAMES, true);
    }

    public static boolean showHiddenAchievements() {
        return get(SHOWHIDDENACHIEVEMENTS, true);
    }

    public static boolean skipTutorial() {
        return get(SKIPTUTORIAL, false);
    }

    public static void setSkipTutorial(boolean skipTutorial) {
        set(SKIPTUTORIAL, skipTutorial);
    }

    public static void setLastAppVersion(int version) {
        set(LASTAPPVERSION, version);
    }

    public static int getLastAppVersion() {
        return get(LASTAPPVERSION, 0);
    }

    public static boolean isAuthenticated() {
        // All three values must be non-null and non-empty; for example, email and password set but
        // gamer tag empty still returns false.
        String email = get(EMAIL, null);
        String password = get(PASSWORD, null);
        String gamerTag = get(GAMERTAG, null);
        return (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(gamerTag));
    }

    public static String getGcmRegistrationId() {
        return get(GCMREGISTRATIONID, null);
    }

    public static void setGcmRegistrationId(String registrationId) {
        set(GCMREGISTRATIONID, registrationId);
    }

    public static String getEmail() {
        return get(EMAIL, null);
    }

    public static void setEmail(String email) {
        set(EMAIL, email);
    }

    public static String getPassword() {
        return get(PASSWORD, null);
    }

    public static void setPassword(String password) {
        set(PASSWORD, password);
    }


    /**
     * The overload is chosen by the static type of the default, so a long key must be read with a
     * long default: get(key, 0) calls getInt and throws ClassCastException on a value stored by
     * set(key, someLong), while get(key, 0L) reads it.
     */
    public static int get(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static String get(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static float get(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static long get(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static void set(String key, long value) {
        // Each setter builds a fresh editor and commits it synchronously on the calling thread, so
        // every call is a separate disk write.
        prefs.edit().putLong(key, value).commit();
    }

    public static void set(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public static void set(String key, String value) {
        // Passing null removes the key rather than storing an empty value, which is how
        // removeCredentials clears its string entries.
        prefs.edit().putString(key, value).commit();
    }

    public static void set(String key, float value) {
        prefs.edit().putFloat(key, value).commit();
    }

    public static void set(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Deletes one key so its getter returns its default again.
     */
    public static void remove(String key) {
        prefs.edit().remove(key).commit();
    }
}
