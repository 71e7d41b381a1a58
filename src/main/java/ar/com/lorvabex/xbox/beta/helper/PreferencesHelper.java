/*
 * Stores and reads the app's settings and saved state in the default SharedPreferences, with one
 * typed getter and setter per key and a default returned whenever a key was never written. The
 * named accessors go through the generic get and set overloads at the end. Those overloads pick
 * the SharedPreferences method by the Java type of the default or value, so a key must be read
 * with the same type it was written with. Settings and FriendsStatus objects are kept as JSON
 * strings, built and parsed with the Gson instance from the application's data manager. Each write
 * is committed on its own.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.model.FriendsStatus;
import ar.com.lorvabex.xbox.beta.model.Settings;

public class PreferencesHelper {

	/**
	 * The string values, not the constant names, are what is stored on the device. Changing a
	 * string makes existing saved values unreachable, and its getter falls back to the default.
	 */
	private static final String LAST_APP_VERSION = "lastAppVersion";
	
	private static final String LAUNCH_COUNT = "launchCount";
	
	private static final String HOME_SETTINGS = "homeSettings";
	
	private static final String LANGUAGE = "language";
	
	private static final String GAVE_FEEDBACK = "gaveFeedback";
	
	private static final String PURCHASED = "purchased";
	
	private static final String DOWNLOAD_STICKERS = "downloadStickers";

	private static final String GCM_REGISTRATION_ID = "gcmRegistrationId";
	
	private static final String WALL_NOTIFICATIONS_ENABLED = "enableWallNotifications";
	
	/**
	 * The stored key says "Trophies" while the constant says achievements; keep the string as it
	 * is so saved choices still load.
	 */
	private static final String LATEST_ACHIEVEMENTS_NOTIFICATIONS_ENABLED = "enableLatestTrophiesNotifications";
	
	private static final String FRIENDS_SERVICE_ENABLED = "enableFriendsService";
	
	private static final String FRIENDS_NOTIFICATIONS_ENABLED = "enableFriendsNotifications";
	
	private static final String ENABLE_NEW_FRIENDS_NOTIFICATIONS = "enableNewFriendsNotifications";
	
	private static final String FRIENDS_NOTIFICATIONS_RINGTONE = "ringtoneFriends";
	
	private static final String FRIENDS_NOTIFICATIONS_LIGHT = "lightColorFriends";
	
	private static final String FRIENDS_NOTIFICATIONS_GAME = "notifyGameChangesFriends";
	
	private static final String FRIENDS_NOTIFICATIONS_GROUP = "groupFriendsNotifications";
	
	private static final String FRIENDS_NOTIFICATIONS_USE_SOUND = "useXBOXSoundFriends";
	
	private static final String FRIENDS_NOTIFICATIONS_VIBRATE = "vibrateFriends";
	
	private static final String MESSAGES_SERVICE_ENABLED = "enableMessagesService";
	
	private static final String MESSAGES_NOTIFICATIONS_ENABLED = "enableMessagesNotifications";
	
	private static final String MESSAGES_NOTIFICATIONS_RINGTONE = "ringtoneMessages";
	
	private static final String MESSAGES_NOTIFICATIONS_LIGHT = "lightColorMessages";
	
	private static final String MESSAGES_NOTIFICATIONS_GROUP = "groupMessagesNotifications";
	
	private static final String MESSAGES_NOTIFICATIONS_USE_SOUND = "useXBOXSoundMessages";
	
	private static final String MESSAGES_NOTIFICATIONS_VIBRATE = "vibrateMessages";
	
	private static final String MESSAGES_NOTIFICATIONS_GAME = "notifyGameChangesMessages";
	
	private static final String ACHIEVEMENTS_NOTIFICATIONS_RINGTONE = "ringtoneAchievements";
	
	private static final String ACHIEVEMENTS_NOTIFICATIONS_LIGHT = "lightColorAchievements";
	
	private static final String ACHIEVEMENTS_NOTIFICATIONS_USE_SOUND = "useXBOXSoundAchievements";
	
	private static final String ACHIEVEMENTS_NOTIFICATIONS_VIBRATE = "vibrateAchievements";
	
	private static final String FRIENDS_SERVICE_INTERVAL = "refreshFriendsInterval";
	
	private static final String FRIENDS_SERVICE_WIFI = "refreshFriendsWifi";
	
	private static final String LATEST_MESSAGES_REQUEST = "latestMessagesRequest";
	
	private static final String MESSAGES_SERVICE_INTERVAL = "refreshMessagesInterval";
	
	private static final String MESSAGES_SERVICE_WIFI = "refreshMessagesWifi";
	
	private static final String WALL_NOTIFICATIONS_RINGTONE = "ringtoneWall";
	
	private static final String WALL_NOTIFICATIONS_LIGHT = "lightColorWall";
	
	private static final String WALL_NOTIFICATIONS_USE_SOUND = "useXBOXSoundWall";
	
	private static final String WALL_NOTIFICATIONS_VIBRATE = "vibrateWall";
	
	private static final String FACEBOOK_POST_ACHIEVEMENTS = "postAchievementsFacebook";
	
	private static final String TWITTER_POST_ACHIEVEMENTS = "postAchievementsTwitter";
	
	private static final String XUID = "xuid";
	
	private static final String NOTIFY_ALL_FRIENDS = "notifyAllFriends";

	private static final String LAST_DONATE_DIALOG = "lastDonateDialog";
	
	private static final String LAST_PURCHASE_DIALOG = "lastPurchaseDialog";
	
	private static final String LAST_PLEAD_DATE = "lastPleadDate";
	
	private static final String LAST_UPDATE_SERVICE_RUN = "lastUpdateServiceRun";
	
	private static final String PURCHASE_VERIFICATION = "purchaseVerification";
	
	private static final String IS_PIN_WALL = "isPinWall";
	
	private static final String BLOG_NAME = "blogName";
	
	private static final String BLOG_ID = "blogId";
	
	private static final String BLOG_INDEX = "blogIndex";
	
	private static final String KEYBOARD_HEIGHT = "keyboardHeight";
	
	private static final String IS_NIGHT_MODE = "isNightMode";
	
	private static final String IS_NIGHT_MODE_FRIENDS = "isNightModeFriends";
	
	private static final String IS_NIGHT_MODE_MESSAGES = "isNightModeMessages";
	
	private static final String AUTH_XBOX_GLASS = "authXboxGlass";
	
	private static final String GLASS_ACCESS_TOKEN = "glassAccessToken";
	
	private static final String WHICH_FRIENDS = "whichFriends";
	
	private static final String LATEST_FRIENDS_REQUEST = "latestFriendsRequest";
	
	private static final String FRIENDS_STATUS = "friendsStatus";
	
	private static final String SHOW_DONATE = "showDonate";
	
	private static final String SHOW_PURCHASE = "showPurchase";
	
	private static final String IM_I_ON_WALL = "amIOnWall";
	
	/**
	 * Resolved once, when the class is first loaded, so XBOXApplication.getApplication() must
	 * already return the application by then; all accessors share this one instance.
	 */
	private static SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(XBOXApplication.getApplication());
	
	public static String getBlogName() {
		// A blog name that was never written reads as an empty string, not null.
		return get(BLOG_NAME, "");
	}
	
	public static void setBlogName(String blogName) {
		set(BLOG_NAME, blogName);
	}
	
	public static int getBlogId() {
		// The blog id defaults to 1, while the blog index below defaults to 0.
		return get(BLOG_ID, 1);
	}
	
	public static void setBlogId(int blogId) {
		set(BLOG_ID, blogId);
	}
	
	public static int getBlogIndex() {
		return get(BLOG_INDEX, 0);
	}
	
	public static void setBlogIndex(int blogIndex) {
		set(BLOG_INDEX, blogIndex);
	}

	public static Settings getHomeSettings() {
		// Null here means no settings were ever saved, so the freshly constructed Settings, with
		// its own field defaults, is returned instead.
		String json = get(HOME_SETTINGS, null);
		Settings settings = new Settings();
		if (json != null) {
			settings = XBOXApplication.getApplication().getDataManager().getGson().fromJson(json, Settings.class);
		}
		return settings;
	}
	
	public static void setHomeSettings(Settings settings) {
		// The whole Settings object is serialized into one JSON string under a single key, so any
		// change means reading, editing and writing back the full object.
		String json = XBOXApplication.getApplication().getDataManager().getGson().toJson(settings);
		set(HOME_SETTINGS, json);
	}
	
	public static String getLanguage() {
		// Falls back to "en-US" when no language was stored.
		return get(LANGUAGE, "en-US");
	}
	
	public static boolean postTwitterAchievements() {
		return get(TWITTER_POST_ACHIEVEMENTS, true);
	}
	
	public static void setPostTwitterAchievements(boolean enabled) {
		set(TWITTER_POST_ACHIEVEMENTS, enabled);
	}
	
	public static boolean postFacebookAchievements() {
		return get(FACEBOOK_POST_ACHIEVEMENTS, true);
	}
	
	public static void setPostFacebookAchievements(boolean enabled) {
		set(FACEBOOK_POST_ACHIEVEMENTS, enabled);
	}
	
	public static void removeCredentials() {
		// Writing 0 marks the user as signed out, because hasCredentials treats an xuid of 0 as no
		// credentials; the key stays present with that value.
		setUserXuid(0L);
	}
	
	public static int getWallLightColor() {
		// The light color is kept as a string and parsed on each read. The default "0" gives 0,
		// and a stored value that is not a decimal int makes Integer.parseInt throw
		// NumberFormatException.
		return Integer.parseInt(get(WALL_NOTIFICATIONS_LIGHT, "0"));
	}
	
	public static boolean isWallNotificationsEnabled() {
		return get(WALL_NOTIFICATIONS_ENABLED, true);
	}
	
	public static void setWallNotificationsEnabled(boolean enabled) {
		set(WALL_NOTIFICATIONS_ENABLED, enabled);
	}
	
	public static boolean useXBOXSoundOnWall() {
		return get(WALL_NOTIFICATIONS_USE_SOUND, true);
	}
	
	public static String getWallRingtone() {
		// Defaults to the content URI of the system's default notification sound; the
		// achievements, friends and messages ringtones use the same default.
		return get(WALL_NOTIFICATIONS_RINGTONE, "content://settings/system/notification_sound");
	}
	
	public static boolean vibrateOnWall() {
		return get(WALL_NOTIFICATIONS_VIBRATE, false);
	}
	
	public static int getAchievementsLightColor() {
		return Integer.parseInt(get(ACHIEVEMENTS_NOTIFICATIONS_LIGHT, "0"));
	}
	
	public static String getAchievementsRingtone() {
		return get(ACHIEVEMENTS_NOTIFICATIONS_RINGTONE, "content://settings/system/notification_sound");
	}
	
	public static boolean isLatestAchievementsNotificationsEnabled() {
		return get(LATEST_ACHIEVEMENTS_NOTIFICATIONS_ENABLED, true);
	}
	
	public static void setLatestAchievementsNotificationsEnabled(boolean enabled) {
		set(LATEST_ACHIEVEMENTS_NOTIFICATIONS_ENABLED, enabled);
	}
	
	public static String getFriendsRingtone() {
		return get(FRIENDS_NOTIFICATIONS_RINGTONE, "content://settings/system/notification_sound");
	}
	
	public static String getWhichFriends() {
		// Unlike most string keys here, this one defaults to null, so callers must handle a
		// missing value.
		return get(WHICH_FRIENDS, null);
	}
	
	public static void setWhichFriends(String whichFriends) {
		set(WHICH_FRIENDS, whichFriends);
	}
	
	public static int getFriendsLightColor() {
		return Integer.parseInt(get(FRIENDS_NOTIFICATIONS_LIGHT, "0"));
	}
	
	public static boolean getNotifyAllFriends() {
		return get(NOTIFY_ALL_FRIENDS, true);
	}
	
	public static void setNotifyAllFriends(boolean enabled) {
		set(NOTIFY_ALL_FRIENDS, enabled);
	}
	
	public static void setLatestFriendsRequest(long time) {
		set(LATEST_FRIENDS_REQUEST, time);
	}
	
	public static long getLatestFriendsRequest() {
		// Request times are stored as longs and read back as 0 when none was recorded. Reading
		// this key with an int default would call getInt, and SharedPreferences would throw
		// ClassCastException on the stored long.
		return get(LATEST_FRIENDS_REQUEST, 0L);
	}
	
	public static boolean vibrateOnFriends() {
		return get(FRIENDS_NOTIFICATIONS_VIBRATE, false);
	}
	
	public static boolean refreshFriendsOnlyOnWiFi() {
		return get(FRIENDS_SERVICE_WIFI, false);
	}
	
	public static boolean useXBOXSoundOnFriends() {
		return get(FRIENDS_NOTIFICATIONS_USE_SOUND, true);
	}
	
	public static int getRefreshFriendsInterval() {
		// Stored as a string and parsed on each read; the default "900" becomes the int 900.
		return Integer.parseInt(get(FRIENDS_SERVICE_INTERVAL, "900"));
	}
	
	public static boolean isFriendsServiceEnabled() {
		return get(FRIENDS_SERVICE_ENABLED, true);
	}
	
	public static void setFriendsServiceEnabled(boolean enabled) {
		set(FRIENDS_SERVICE_ENABLED, enabled);
	}
	
	public static boolean isFriendsNotificationsEnabled() {
		return get(FRIENDS_NOTIFICATIONS_ENABLED, true);
	}
	
	public static void setFriendsNotificationsEnabled(boolean enabled) {
		set(FRIENDS_NOTIFICATIONS_ENABLED, enabled);
	}
	
	public static boolean isNewFriendsNotificationsEnabled() {
		return get(ENABLE_NEW_FRIENDS_NOTIFICATIONS, true);
	}
	
	public static void setNewFriendsNotificationsEnabled(boolean enabled) {
		set(ENABLE_NEW_FRIENDS_NOTIFICATIONS, enabled);
	}
	
	public static boolean isFriendsNotificationsGameChange() {
		return get(FRIENDS_NOTIFICATIONS_GAME, true);
	}
	
	public static void setFriendsNotificationsGameChange(boolean enabled) {
		set(FRIENDS_NOTIFICATIONS_GAME, enabled);
	}
	
	public static boolean isFriendsNotificationsGroup() {
		return get(FRIENDS_NOTIFICATIONS_GROUP, false);
	}
	
	public static void setFriendsNotificationsGroup(boolean enabled) {
		set(FRIENDS_NOTIFICATIONS_GROUP, enabled);
	}
	
	public static FriendsStatus getFriendsStatus() {
		// A missing key reads as null here, so the result is an empty FriendsStatus rather than
		// null.
		String json = get(FRIENDS_STATUS, null);
		FriendsStatus friendsStatus = new FriendsStatus();
		if (json != null) {
			friendsStatus = XBOXApplication.getApplication().getDataManager().getGson().fromJson(json, FriendsStatus.class);
		}
		return friendsStatus;
	}
	
	public static void setFriendsStatus(FriendsStatus friendsStatus) {
		// A null status is written as a null string, which SharedPreferences treats as removing
		// the key; the next getFriendsStatus then returns a new FriendsStatus.
		String json = null;
		if (friendsStatus != null) {
			json = XBOXApplication.getApplication().getDataManager().getGson().toJson(friendsStatus);
		}
		set(FRIENDS_STATUS, json);
	}
	
	public static String getMessagesRingtone() {
		return get(MESSAGES_NOTIFICATIONS_RINGTONE, "content://settings/system/notification_sound");
	}
	
	public static int getMessagesLightColor() {
		return Integer.parseInt(get(MESSAGES_NOTIFICATIONS_LIGHT, "0"));
	}
	
	public static void setLatestMessagesRequest(long time) {
		set(LATEST_MESSAGES_REQUEST, time);
	}
	
	public static long getLatestMessagesRequest() {
		return get(LATEST_MESSAGES_REQUEST, 0L);
	}
			
	public static boolean vibrateOnMessages() {
		return get(MESSAGES_NOTIFICATIONS_VIBRATE, false);
	}
	
	public static boolean refreshMessagesOnlyOnWiFi() {
		return get(MESSAGES_SERVICE_WIFI, false);
	}
	
	public static boolean useXBOXSoundOnMessages() {
		return get(MESSAGES_NOTIFICATIONS_USE_SOUND, true);
	}
	
	public static int getRefreshMessagesInterval() {
		// Parsed from a string like the friends interval, with the same "900" default.
		return Integer.parseInt(get(MESSAGES_SERVICE_INTERVAL, "900"));
	}
	
	public static boolean isMessagesServiceEnabled() {
		return get(MESSAGES_SERVICE_ENABLED, true);
	}
	
	public static void setMessagesServiceEnabled(boolean enabled) {
		set(MESSAGES_SERVICE_ENABLED, enabled);
	}
	
	public static boolean isMessagesNotificationsEnabled() {
		return get(MESSAGES_NOTIFICATIONS_ENABLED, true);
	}
	
	public static void setMessagesNotificationsEnabled(boolean enabled) {
		set(MESSAGES_NOTIFICATIONS_ENABLED, enabled);
	}
	
	public static boolean showDonate() {
		// Both showDonate and showPurchase read true until their setters store false.
		return get(SHOW_DONATE, true);
	}
	
	public static void setShowDonate(boolean enabled) {
		set(SHOW_DONATE, enabled);
	}
	
	public static boolean showPurchase() {
		return get(SHOW_PURCHASE, true);
	}
	
	public static void setShowPurchase(boolean enabled) {
		set(SHOW_PURCHASE, enabled);
	}
	
	public static long getLastDonateDialog() {
		// The dialog and plead times read 0 until a setter stores a time.
		return get(LAST_DONATE_DIALOG, 0L);
	}
	
	public static void setLastDonateDialog(long time) {
		set(LAST_DONATE_DIALOG, time);
	}
	
	public static long getLastPurchaseDialog() {
		return get(LAST_PURCHASE_DIALOG, 0L);
	}
	
	public static void setLastPurchaseDialog(long time) {
		set(LAST_PURCHASE_DIALOG, time);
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

	public static void setGaveFeedback(boolean b) {
		set(GAVE_FEEDBACK, b);
	}
	
	public static boolean isPurchased() {
		return get(PURCHASED, false);
	}

	public static void setPurchased(boolean b) {
		set(PURCHASED, b);
	}
	
	public static boolean downloadStickers() {
		return get(DOWNLOAD_STICKERS, true);
	}

	public static void setDownloadStickers(boolean b) {
		set(DOWNLOAD_STICKERS, b);
	}
	
	public static int getLastAppVersion() {
		// Reads 0 when no version has been saved yet.
		return get(LAST_APP_VERSION, 0);
	}

	public static void setLastAppVersion(int version) {
		set(LAST_APP_VERSION, version);
	}
	
	public static boolean getAmIOnWall() {
		return get(IM_I_ON_WALL, false);
	}

	public static void setAmIOnWall(boolean amIOnWall) {
		set(IM_I_ON_WALL, amIOnWall);
	}
	
	public static int getLaunchCount() {
		// This class only stores the count; incrementing it means a getLaunchCount followed by
		// setLaunchCount(count + 1).
		return get(LAUNCH_COUNT, 0);
	}

	public static void setLaunchCount(int count) {
		set(LAUNCH_COUNT, count);
	}
	
	public static long getLastUpdateServiceRun() {
		return get(LAST_UPDATE_SERVICE_RUN, 0L);
	}
	
	public static void setLastUpdateServiceRun(long lastUpdateServiceRun) {
		set(LAST_UPDATE_SERVICE_RUN, lastUpdateServiceRun);
	}
	
	public static boolean verifyPurchase() {
		return get(PURCHASE_VERIFICATION, true);
	}
	
	public static void setPurchaseVerification(boolean b) {
		set(PURCHASE_VERIFICATION, b);
	}
	
	public static boolean isPinWall() {
		return get(IS_PIN_WALL, false);
	}

	public static void setPinWall(boolean b) {
		set(IS_PIN_WALL, b);
	}
	
	public static boolean isNightModeFriends() {
		return get(IS_NIGHT_MODE_FRIENDS, false);
	}
	
	public static boolean isNightModeMessages() {
		return get(IS_NIGHT_MODE_MESSAGES, false);
	}
	
	public static boolean isNightMode() {
		return get(IS_NIGHT_MODE, false);
	}
	
	public static void setNightMode(boolean b) {
		set(IS_NIGHT_MODE, b);
	}
	
	public static int getKeyboardHeight() {
		// Java evaluates the fallback on every call, so the stickers_height dimension is read from
		// resources even when a height set by setKeyboardHeight is stored and returned instead.
		return get(KEYBOARD_HEIGHT, ResourcesHelper.getDimensionPixelSize(R.dimen.stickers_height));
	}
	
	public static void setKeyboardHeight(int height) {
		set(KEYBOARD_HEIGHT, height);
	}

	public static long getUserXuid() {
		return get(XUID, 0L);
	}
	
	public static boolean hasCredentials() {
		// An xuid of 0, which is both the default and what removeCredentials writes, counts as
		// signed out; any other value counts as having credentials.
		return getUserXuid() != 0L;
	}

	public static void setUserXuid(long xuid) {
		set(XUID, xuid);
	}
	
	public static String getGcmRegistrationId() {
		// Null when no registration id was stored.
		return get(GCM_REGISTRATION_ID, null);
	}

	public static void setGcmRegistrationId(String registrationId) {
		set(GCM_REGISTRATION_ID, registrationId);
	}
	
	public static void clear() {
		// Clears every key in the default preferences file, not only the ones named here. That
		// includes the xuid, so hasCredentials returns false afterwards.
		prefs.edit().clear().commit();
	}
	
	/**
	 * The overload is chosen by the static type of the default: 0 picks this int version and 0L
	 * picks the long one. SharedPreferences throws ClassCastException if the stored value has a
	 * different type.
	 */
	public static int get(String key, int def) {
		return prefs.getInt(key, def);
	}

	public static String get(String key, String def) {
		return prefs.getString(key, def);
	}

	public static float get(String key, float def) {
		return prefs.getFloat(key, def);
	}

	public static boolean get(String key, boolean def) {
		return prefs.getBoolean(key, def);
	}
	
	public static long get(String key, long def) {
		return prefs.getLong(key, def);
	}
	
	public static void set(String key, long val) {
		// commit writes to disk synchronously on the calling thread, and its boolean result is
		// dropped. Each setter runs its own edit, so calling several setters means several
		// separate writes.
		prefs.edit().putLong(key, val).commit();
	}
	
	public static void set(String key, int val) {
		prefs.edit().putInt(key, val).commit();
	}

	public static void set(String key, String val) {
		// A null val removes the key, so a later get returns the supplied default.
		prefs.edit().putString(key, val).commit();
	}

	public static void set(String key, float val) {
		prefs.edit().putFloat(key, val).commit();
	}

	public static void set(String key, boolean val) {
		prefs.edit().putBoolean(key, val).commit();
	}
	
	public static void remove(String key) {
		// After removal, the getter for this key returns its default.
		prefs.edit().remove(key).commit();
	}
}
