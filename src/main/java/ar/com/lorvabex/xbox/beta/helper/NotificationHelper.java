/*
 * Builds and posts the app's Android notifications for wall messages, wall profile requests, new
 * achievements, inbox messages, friend activity and friend requests, and cancels friend
 * notifications. Each posting method starts from getBuilder's shared defaults. Most then add
 * sound, vibration and light settings read from PreferencesHelper. Where one sender or game is
 * shown, they fetch its image synchronously through Glide, with a fallback icon. Each attaches a
 * PendingIntent that reopens the splash activity, with a FRAGMENT extra naming the screen to show.
 * All posts and cancels go through one static NotificationManager, and ids are either fixed
 * constants or a constant plus a hashCode, so a later post with the same key replaces the earlier
 * one.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompat.Builder;
import android.text.Html;
import android.text.TextUtils;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserAchievement;
import ar.com.lorvabex.xbox.model.UserAchievements;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserGame;
import ar.com.lorvabex.xbox.model.UserMessage;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class NotificationHelper
{
	/**
	 * Resolved once in the static block from the application, so this class can only be loaded
	 * once XBOXApplication.getApplication() returns a live application.
	 */
	private static final NotificationManager mNotificationManager;
	// Notification IDs
	private static final int LATEST_TROPHIES = 14011982;
	/**
	 * Some bases are used alone (MESSAGES in the inbox path, FRIENDS_GROUP). Others are offset by
	 * the hashCode of a sender, game or gamertag, giving one slot per key. The int sum wraps on
	 * overflow instead of failing.
	 */
	private static final int MESSAGES = 14011983;
	public static final int PROFILE = 14010984;
	private static final int FRIENDS = 14012983;
	private static final int FRIENDS_GROUP = 14016983;
	private static final int REQUESTS = 14013983;

	static
	{
		mNotificationManager = (NotificationManager) XBOXApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * Returns a new builder on each call, so callers can change it freely. Defaults are the app
	 * icon, the time of the call, and alert-once so that updating an existing id does not alert
	 * again. The notification is also auto-cancelled on tap, not ongoing, and tinted primary_dark.
	 */
	public static Builder getBuilder()
	{
		Builder builder = new Builder(XBOXApplication.getApplication());
		builder.setSmallIcon(R.drawable.notification_icon)
				.setWhen(System.currentTimeMillis())
				.setOnlyAlertOnce(true)
				.setOngoing(false)
				.setAutoCancel(true);
		builder.setColor(ResourcesHelper.getResources().getColor(R.color.primary_dark));

		return builder;
	}

	/**
	 * Reads the intent's string extras "private", "message", "sender" and "avatar", and does
	 * nothing when wall notifications are off. "private" and "sender" must be present: the first
	 * is dereferenced to compare with "1", and the second is hashed for the notification id.
	 */
	public static void showWallMessageNotification(Intent intent)
	{
		if (PreferencesHelper.isWallNotificationsEnabled())
		{
			boolean privateMessage = intent.getStringExtra("private").equalsIgnoreCase("1");
			String message = intent.getStringExtra("message");
			String sender = intent.getStringExtra("sender");
			String avatarUrl = intent.getStringExtra("avatar");

			Builder builder = getBuilder();

			// The public ticker is the default and is replaced only when the "private" extra
			// equals "1", ignoring case.
			String tickerMessage = String.format(ResourcesHelper.getString(R.string.wall_public_message_notification), sender);
			if (privateMessage)
			{
				tickerMessage = String.format(ResourcesHelper.getString(R.string.wall_private_message_notification), sender);
			}
			builder.setTicker(tickerMessage);
			builder.setOnlyAlertOnce(true);
			if (PreferencesHelper.useXBOXSoundOnWall())
			{
				// The android.resource URI is built from the package name and the raw resource id,
				// and points at the bundled alert sound. Otherwise the stored ringtone string is
				// parsed as a URI.
				builder.setSound(Uri.parse("android.resource://" + XBOXApplication.getApplication().getPackageName() + "/" + R.raw.xbox_message_alert));
			} else
			{
				builder.setSound(Uri.parse(PreferencesHelper.getWallRingtone()));
			}
			if (PreferencesHelper.vibrateOnWall())
			{
				// The pattern is wait 0 ms, vibrate 500 ms, pause 250 ms, vibrate 500 ms.
				builder.setVibrate(new long[]{0, 500, 250, 500});
			}
			// 0 is the default priority.
			builder.setPriority(0);
			// A stored color of 0 means none was chosen, so the LED is left unset. Otherwise the
			// LED blinks 100 ms on and 3000 ms off.
			int pref = PreferencesHelper.getWallLightColor();
			if (pref != 0)
				builder.setLights(pref, 100, 3000);
			try
			{
				// The Glide load blocks until the image arrives: override scales it to an
				// achievement_size square, RoundImageTransformation rounds it, and
				// into(-1,-1).get() waits on the calling thread. If the load fails, the app's
				// notification icon is decoded instead, so a large icon is always set.
				Bitmap avatarBitmap = Glide.with(XBOXApplication.getApplication().getApplicationContext())
						.load(avatarUrl)
						.asBitmap()
						.override(ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size),
								ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size))
						.transform(new RoundImageTransformation(XBOXApplication.getApplication()))
						.into(-1, -1).get();
				builder.setLargeIcon(avatarBitmap);
			} catch (InterruptedException | ExecutionException e)
			{
				e.printStackTrace();
				builder.setLargeIcon(BitmapFactory.decodeResource(ResourcesHelper.getResources(),
						R.drawable.notification_icon));
			}
			builder.setContentTitle(sender);
			// Private messages never put their text into the notification, only a fixed string.
			// Public ones show the raw text when collapsed and the HTML-rendered text when
			// expanded.
			if (privateMessage)
			{
				builder.setContentText(ResourcesHelper.getString(R.string.wall_private_message_text));
			} else
			{
				builder.setContentText(message);
				NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
				style.setBigContentTitle(sender);
				style.bigText(Html.fromHtml(message));
				builder.setStyle(style);
			}

			// The tap reopens the splash screen on the "wallMessage" fragment with the message
			// fields. "private" is stored here as a boolean, although it arrived as a string.
			Intent notificationIntent = new Intent(IntentFactory.getSplashActivityIntent(XBOXApplication.getApplication(), true));
			notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			notificationIntent.setAction(Intent.ACTION_MAIN);
			notificationIntent.putExtra("sender", sender);
			notificationIntent.putExtra("avatar", avatarUrl);
			notificationIntent.putExtra("message", message);
			notificationIntent.putExtra("private", privateMessage);
			notificationIntent.putExtra(Constants.ExtraKeys.FRAGMENT, "wallMessage");
			// The time-based data URI keeps this Intent distinct under Intent.filterEquals.
			// Without it, PendingIntent.getActivity with request code 0 and FLAG_UPDATE_CURRENT
			// would overwrite the extras of another pending notification's intent.
			notificationIntent.setData(Uri.withAppendedPath(Uri.parse(Constants.SCHEME + "://data/"), String.valueOf(System.currentTimeMillis())));
			builder.setContentIntent(PendingIntent.getActivity(XBOXApplication.getApplication(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
			// One notification per sender: a later message from the same sender replaces the
			// earlier one.
			mNotificationManager.notify(MESSAGES + sender.hashCode(), builder.build());
		}
	}

	/**
	 * The game's getUserAchievements() list must be non-empty, because element 0 supplies the
	 * title and text. The list size picks the layout: one achievement gets a big-picture style,
	 * more get an inbox list. No preference is checked here; the UserAchievements overload checks
	 * it before calling this one.
	 */
	public static void showLatestTrophiesNotification(UserGame game)
	{
		Builder builder = getBuilder();

		builder.setTicker(ResourcesHelper.getString(R.plurals.ticker_latest_achievements, game.getUserAchievements().size(),
				game.getUserAchievements().size(), game.getName()));
		// Always uses the bundled alert sound; this path reads no sound, vibration or light
		// preferences.
		builder.setSound(Uri.parse("android.resource://" + XBOXApplication.getApplication().getPackageName() + "/" + R.raw.xbox_message_alert));

		Intent intent = new Intent(IntentFactory.getSplashActivityIntent(XBOXApplication.getApplication(), true));
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(Constants.ExtraKeys.FRAGMENT, "latestTrophies");
		// The data URI is the game's title id, so pending intents differ per game. A new
		// notification for the same game updates the existing pending intent's extras.
		intent.setData(Uri.withAppendedPath(Uri.parse(Constants.SCHEME + "://data/"), game.getTitleId()));

		UserAchievement achievement = game.getUserAchievements().get(0);

		builder.setContentTitle(achievement.getName());
		builder.setContentText(achievement.getDescription());

		try
		{
			Bitmap avatarBitmap = Glide.with(XBOXApplication.getApplication().getApplicationContext())
					.load(game.getDisplayImage())
					.asBitmap()
					.override(ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size),
							ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size))
					.transform(new RoundImageTransformation(XBOXApplication.getApplication()))
					.into(-1, -1).get();
			builder.setLargeIcon(avatarBitmap);
		} catch (InterruptedException | ExecutionException e)
		{
			builder.setLargeIcon(BitmapFactory.decodeResource(ResourcesHelper.getResources(),
					R.drawable.notification_icon));
			e.printStackTrace();
		}

		// This second, unscaled load of the same image feeds the big picture and is also saved as
		// a PNG to the game's picture path. If the load fails, bigPicture stays null and the
		// single-achievement layout keeps no style.
		Bitmap bigPicture = null;
		try
		{
			bigPicture = Glide.with(XBOXApplication.getApplication().getApplicationContext())
					.load(game.getDisplayImage())
					.asBitmap()
					.into(-1, -1).get();
			ImagesHelper.saveBitmap(bigPicture, FilesHelper.getGamePicturePath(game.getTitleId()), Bitmap.CompressFormat.PNG, false);
		} catch (InterruptedException | ExecutionException e)
		{
			e.printStackTrace();
		}

		if (game.getUserAchievements().size() == 1)
		{
			// The game is put into the intent only for a single achievement; a tap on the
			// multi-achievement layout opens latestTrophies without it.
			intent.putExtra(Constants.ExtraKeys.GAME, game);
			builder.setSubText(game.getName());

			NotificationCompat.BigPictureStyle bigStyle = new NotificationCompat.BigPictureStyle();
			bigStyle.setBigContentTitle(achievement.getName());
			bigStyle.setSummaryText("");
			if (bigPicture != null)
			{
				bigStyle.bigPicture(bigPicture);
				builder.setStyle(bigStyle);
			}
		} else
		{

			// Example: 10 achievements give number 10, a subtext counting 9 (those after the one
			// in the title), inbox lines for the first 7, and a summary with moreCount 3. With 5
			// achievements, moreCount is -2 and the summary is cleared.
			int achievementsCount = game.getUserAchievements().size();
			int moreCount = (achievementsCount - 7);

			builder.setNumber(achievementsCount);
			builder.setContentTitle(achievement.getName());
			builder.setContentText(achievement.getDescription());
			builder.setSubText(String.format(ResourcesHelper.getString(R.plurals.more_latest_achievements, (achievementsCount - 1)), (achievementsCount - 1)));

			NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
			inboxStyle.setBigContentTitle(ResourcesHelper.getString(R.plurals.ticker_latest_achievements, game.getUserAchievements().size(), game.getUserAchievements().size(), game.getName()));
			if (moreCount > 0)
			{
				inboxStyle.setSummaryText(ResourcesHelper.getString(R.plurals.more_latest_achievements, moreCount, moreCount));
			} else
			{
				inboxStyle.setSummaryText(null);
			}
			int summaryCount = Math.min(achievementsCount, 7);

			for (int i = 0; i < summaryCount; i++)
			{
				// Each line uses the achievement's own getGame() name. After grouping by title id,
				// these all name the same title.
				inboxStyle.addLine(game.getUserAchievements().get(i).getName() + " - " + game.getUserAchievements().get(i).getGame().getName());
			}
			builder.setStyle(inboxStyle);
		}

		builder.setContentIntent(PendingIntent.getActivity(XBOXApplication.getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		// The id uses game.hashCode(), not the title id, so whether two objects for one title
		// share a slot depends on UserGame's hashCode.
		mNotificationManager.notify(LATEST_TROPHIES + game.hashCode(), builder.build());
	}

	/**
	 * Entry point for a batch of achievements: checks the preference, groups achievements by title
	 * id, then posts one notification per game through the overload above.
	 */
	public static void showLatestTrophiesNotification(UserAchievements achievements)
	{

		if (!PreferencesHelper.isLatestAchievementsNotificationsEnabled())
		{
			LogInternal.error("NOTIFICATIONS LATEST TROPHIES DISABLED");
			return;
		}

		// Keyed by title id. The first UserGame object seen for a title becomes the holder, and
		// its achievement list is replaced with a fresh one, discarding whatever it held before.
		// Example: A(t1), B(t2), C(t1) gives t1→[A, C] and t2→[B], so two notifications are
		// posted.
		HashMap<String, UserGame> games = new HashMap<>();

		for (UserAchievement achievement : achievements.getAchievements())
		{
			UserGame game = achievement.getGame();
			UserGame storedGame = games.get(game.getTitleId());
			if (storedGame == null)
			{
				game.setUserAchievements(new ArrayList<>());
				storedGame = game;
				games.put(game.getTitleId(), storedGame);
			}
			storedGame.getUserAchievements().add(achievement);
		}

		// HashMap iteration order is unspecified, so the games post in no fixed order.
		for (UserGame game : games.values())
		{
			showLatestTrophiesNotification(game);
		}
	}

	/**
	 * Always posts under the bare MESSAGES id, so each call replaces the previous inbox
	 * notification. Both the notification and the service preference must be on, and an empty list
	 * posts nothing. usersRequested holds profiles keyed by the decimal string of a xuid and is
	 * consulted before the data manager.
	 */
	public static void showLatestMessagesNotification(ArrayList<UserMessage> newMessages, HashMap<String, Profile> usersRequested)
	{
		LogInternal.error("LATEST MESSAGES " + newMessages);
		if (!PreferencesHelper.isMessagesNotificationsEnabled() || !PreferencesHelper.isMessagesServiceEnabled())
		{
			LogInternal.error("NOTIFICATIONS MESSAGES DISABLED");
			return;
		}

		if (newMessages.size() == 0)
		{
			return;
		}

		Builder builder = getBuilder();

		builder.setTicker(ResourcesHelper.getString(R.plurals.ticker_messages, newMessages.size()));
		builder.setOnlyAlertOnce(true);
		if (PreferencesHelper.useXBOXSoundOnMessages())
		{
			builder.setSound(Uri.parse("android.resource://" + XBOXApplication.getApplication().getPackageName() + "/" + R.raw.xbox_message_alert));
		} else
		{
			LogInternal.error("RING " + PreferencesHelper.getMessagesRingtone());
			builder.setSound(Uri.parse(PreferencesHelper.getMessagesRingtone()));
		}
		if (PreferencesHelper.vibrateOnMessages())
		{
			builder.setVibrate(new long[]{0, 500, 250, 500});
		}
		builder.setPriority(0);
		int lightColor = PreferencesHelper.getMessagesLightColor();
		if (lightColor != 0)
			builder.setLights(lightColor, 100, 3000);

		// Element 0 is treated as the latest message. Its text becomes the collapsed text when
		// non-empty, but the multi-message branch later overwrites it.
		UserMessage lastMessage = newMessages.get(0);
		String messageContent = lastMessage.getReadableContent();
		if (!TextUtils.isEmpty(messageContent))
			builder.setContentText(messageContent);

		Intent intent = new Intent(IntentFactory.getSplashActivityIntent(XBOXApplication.getApplication(), true));
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(Constants.ExtraKeys.FRAGMENT, "messages");
		intent.setData(Uri.withAppendedPath(Uri.parse(Constants.SCHEME + "://data/"), String.valueOf(System.currentTimeMillis())));

		// In the single-message layout, the sender's name and avatar come either from fixed
		// service strings or from the sender's profile.
		if (newMessages.size() == 1)
		{
			String displayImage = null;
			String fromName = null;
			if (lastMessage.isServiceMessage())
			{
				fromName = ResourcesHelper.getString(R.string.xbox_service_message);
				displayImage = ResourcesHelper.getString(R.string.xbox_service_message_avatar);
			} else
			{
				long messageXUID = lastMessage.getXuid();
				// A xuid of 0, or the signed-in user's own xuid, ends the method without posting
				// anything.
				if (messageXUID != 0 && messageXUID != XBOXApplication.getApplication().getUser().getUserXuid())
				{
					// The lookup tries the caller's map first, then the data manager. The result
					// is dereferenced, so it must not be null. When the profile is not successful,
					// the name and avatar stay null.
					Profile messageUser = usersRequested.get(String.valueOf(messageXUID));
					if (messageUser == null)
					{
						messageUser = XBOXApplication.getApplication().getDataManager().getUser(messageXUID);
					}
					if (messageUser.isSuccess())
					{
						displayImage = messageUser.getDisplayPicture();
						// The real name is preferred; the gamertag is used when the real name is
						// empty.
						fromName = messageUser.getRealName();
						if (TextUtils.isEmpty(fromName))
						{
							fromName = messageUser.getGamerTag();
						}
					}
				} else
				{
					return;
				}
			}

			try
			{
				Bitmap avatarBitmap = Glide.with(XBOXApplication.getApplication().getApplicationContext())
						.load(displayImage)
						.asBitmap()
						.override(ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size),
								ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size))
						.transform(new RoundImageTransformation(XBOXApplication.getApplication()))
						.into(-1, -1).get();
				builder.setLargeIcon(avatarBitmap);
			} catch (InterruptedException | ExecutionException e)
			{
				builder.setLargeIcon(BitmapFactory.decodeResource(ResourcesHelper.getResources(),
						R.drawable.notification_icon));
				e.printStackTrace();
			}

			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(messageContent);
			bigTextStyle.setBigContentTitle(String.format(ResourcesHelper.getString(R.string.notification_message_from), fromName));
			builder.setContentTitle(String.format(ResourcesHelper.getString(R.string.notification_message_from), fromName));
			bigTextStyle.setSummaryText(DateHelper.formatDateTime(lastMessage.getReceivedDate()));
			builder.setStyle(bigTextStyle);
		} else
		{
			// Inbox layout example: 9 messages give number 9, a title counting 9 and a summary
			// with moreCount 2, and only the first 7 messages are considered for lines.
			int messagesCount = newMessages.size();
			int moreCount = (messagesCount - 7);

			builder.setNumber(messagesCount);
			builder.setContentTitle(String.format(ResourcesHelper.getString(R.string.notification_new_messages), messagesCount));
			builder.setContentText(ResourcesHelper.getString(R.string.notification_touch_messages));
			NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
			inboxStyle.setBigContentTitle(String.format(ResourcesHelper.getString(R.string.notification_new_messages), messagesCount));
			if (moreCount > 0)
			{
				inboxStyle.setSummaryText(String.format(ResourcesHelper.getString(R.plurals.more_messages, moreCount), moreCount));
			} else
			{
				inboxStyle.setSummaryText(null);
			}
			int summaryCount = Math.min(messagesCount, 7);
			String fromName = null;
			// Skipped messages still use up one of the 7 slots, because the loop walks indices 0
			// to summaryCount-1. So fewer than 7 lines can appear even when more messages exist.
			for (int i = 0; i < summaryCount; i++)
			{

				UserMessage currentMessage = newMessages.get(i);
				fromName = null;
				messageContent = currentMessage.getReadableContent();
				// Empty text is replaced by a video, audio or picture phrase for those kinds of
				// attachment. Any other empty message is left out of the list.
				if (TextUtils.isEmpty(messageContent))
				{
					if (currentMessage.isAttachment())
					{
						if (currentMessage.isVideoMessage())
						{
							messageContent = ResourcesHelper.getString(R.string.user_sent_you_video);
						} else if (currentMessage.isAudio())
						{
							messageContent = ResourcesHelper.getString(R.string.user_sent_you_audio);
						} else if (currentMessage.isScreenShotMessage())
						{
							messageContent = ResourcesHelper.getString(R.string.user_sent_you_picture);
						} else
						{
							continue;
						}
					} else
					{
						continue;
					}
				}

				if (newMessages.get(i).isServiceMessage())
				{
					fromName = ResourcesHelper.getString(R.string.xbox_service_message);
				} else
				{
					long messageXUID = newMessages.get(i).getXuid();
					// The same sender rule as the single layout, except that a xuid of 0 or the
					// user's own xuid skips only this line instead of aborting the post.
					if (messageXUID != 0 && messageXUID != XBOXApplication.getApplication().getUser().getUserXuid())
					{
						Profile messageUser = usersRequested.get(String.valueOf(messageXUID));
						if (messageUser == null)
						{
							messageUser = XBOXApplication.getApplication().getDataManager().getUser(messageXUID);
						}
						if (messageUser.isSuccess())
						{
							fromName = messageUser.getRealName();
							if (TextUtils.isEmpty(fromName))
							{
								fromName = messageUser.getGamerTag();
							}
						}
					} else
					{
						continue;
					}
				}
				// The line is formatted first, then parsed as HTML. fromName can be null when the
				// profile lookup was not successful.
				inboxStyle.addLine(Html.fromHtml(String.format(ResourcesHelper.getString(R.string.notification_new_messages_line), fromName, messageContent)));
			}
			builder.setStyle(inboxStyle);
		}


		builder.setContentIntent(PendingIntent.getActivity(XBOXApplication.getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		mNotificationManager.notify(MESSAGES, builder.build());
	}

	/**
	 * Posts the grouped list of new friends under FRIENDS_GROUP. It returns early when either
	 * friends preference is off or the list is empty. Example: 9 friends give number 9, 7 lines
	 * and a summary count of 2.
	 */
	public static void showFriendsNotification(ArrayList<UserFriend> newFriends)
	{

		if (!PreferencesHelper.isFriendsNotificationsEnabled() || !PreferencesHelper.isFriendsServiceEnabled())
		{
			LogInternal.error("NOTIFICATIONS FRIENDS DISABLED");
			return;
		}

		if (newFriends.size() == 0)
		{
			return;
		}

		Builder builder = getBuilder();

		builder.setTicker(ResourcesHelper.getString(R.string.ticker_friends));
		builder.setOnlyAlertOnce(true);
		if (PreferencesHelper.useXBOXSoundOnFriends())
		{
			builder.setSound(Uri.parse("android.resource://" + XBOXApplication.getApplication().getPackageName() + "/" + R.raw.xbox_message_alert));
		} else
		{
			builder.setSound(Uri.parse(PreferencesHelper.getFriendsRingtone()));
		}
		if (PreferencesHelper.vibrateOnFriends())
		{
			builder.setVibrate(new long[]{0, 500, 250, 500});
		}
		builder.setPriority(0);
		int lightColor = PreferencesHelper.getFriendsLightColor();
		if (lightColor != 0)
			builder.setLights(lightColor, 100, 3000);

		Intent intent = new Intent(IntentFactory.getSplashActivityIntent(XBOXApplication.getApplication(), true));
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(Constants.ExtraKeys.FRAGMENT, "friends");
		intent.setData(Uri.withAppendedPath(Uri.parse(Constants.SCHEME + "://data/"), String.valueOf(System.currentTimeMillis())));

		int friendsCount = newFriends.size();
		int moreCount = (friendsCount - 7);

		builder.setNumber(friendsCount);
		builder.setContentTitle(String.format(ResourcesHelper.getString(R.string.notification_new_friends), friendsCount));
		builder.setContentText(ResourcesHelper.getString(R.string.notification_touch_friends));
		NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
		inboxStyle.setBigContentTitle(String.format(ResourcesHelper.getString(R.string.notification_new_friends), friendsCount));
		if (moreCount > 0)
		{
			inboxStyle.setSummaryText(String.format(ResourcesHelper.getString(R.plurals.more_friends, moreCount), moreCount));
		} else
		{
			inboxStyle.setSummaryText(null);
		}
		int summaryCount = Math.min(friendsCount, 7);
		for (int i = 0; i < summaryCount; i++)
		{

			// Text from the presence object wins over getPresenceText() whenever that object
			// exists. Null or empty text becomes "", so the line format never receives null.
			String friendPresence;

			UserFriend friend = newFriends.get(i);
			friendPresence = friend.getPresenceText();
			if (friend.getPresence() != null)
			{
				friendPresence = friend.getPresence().getPresence();
			}
			if (TextUtils.isEmpty(friendPresence))
			{
				friendPresence = "";
			}

			LogInternal.error("HTML BODY " + Html.fromHtml(String.format(ResourcesHelper.getString(R.string.notification_new_friends_line),
					friend.getGamertag(), friendPresence)));

			inboxStyle.addLine(Html.fromHtml(String.format(ResourcesHelper.getString(R.string.notification_new_friends_line),
					friend.getGamertag(), friendPresence)));
		}
		builder.setStyle(inboxStyle);

		builder.setContentIntent(PendingIntent.getActivity(XBOXApplication.getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		// This is the same id as the grouped path of the single-friend overload, so either call
		// replaces the other.
		mNotificationManager.notify(FRIENDS_GROUP, builder.build());
	}

	/**
	 * When playSound is false, no sound, vibration, light or priority is set, so the post or
	 * update is quiet. Shares the friends preference gate with the list overload.
	 */
	public static void showFriendsNotification(UserFriend friend, boolean playSound)
	{

		if (!PreferencesHelper.isFriendsNotificationsEnabled() || !PreferencesHelper.isFriendsServiceEnabled())
		{
			LogInternal.error("NOTIFICATIONS FRIENDS DISABLED");
			return;
		}

		Builder builder = getBuilder();

		String ticker = String.format(ResourcesHelper.getString(R.string.notification_ticker_friend), friend.getGamertag());
		builder.setTicker(ticker);
		builder.setOnlyAlertOnce(true);
		if (playSound)
		{
			if (PreferencesHelper.useXBOXSoundOnFriends())
			{
				builder.setSound(Uri.parse("android.resource://" + XBOXApplication.getApplication().getPackageName() + "/" + R.raw.xbox_message_alert));
			} else
			{
				builder.setSound(Uri.parse(PreferencesHelper.getFriendsRingtone()));
			}
			if (PreferencesHelper.vibrateOnFriends())
			{
				builder.setVibrate(new long[]{0, 500, 250, 500});
			}
			builder.setPriority(0);
			int lightColor = PreferencesHelper.getFriendsLightColor();
			if (lightColor != 0)
				builder.setLights(lightColor, 100, 3000);
		}
		builder.setContentTitle(ticker);

		// getTitleName() returns a map. The first key from its iterator is shown as the game name,
		// and its value, when non-empty, as the subtext. With several entries, which key comes
		// first depends on the map's iteration order.
		HashMap<String, String> title = null;
		if (friend.getPresence() != null)
		{
			title = friend.getPresence().getTitleName();

			LogInternal.error("NOTIFICATION TITLE " + title + " - " + friend.getPresence().getTitleName());
			if (title != null)
			{
				String gameName = title.keySet().iterator().next();
				LogInternal.error("NOTIFICATION " + gameName + " - " + title.get(gameName));
				builder.setContentText(gameName);
				if (!TextUtils.isEmpty(title.get(gameName)))
				{
					builder.setSubText(title.get(gameName));
				}

			}
		}

		Intent intent = new Intent(IntentFactory.getSplashActivityIntent(XBOXApplication.getApplication(), true));

		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(Constants.ExtraKeys.FRAGMENT, "friend");
		// The USER extra carries the UserFriend object here, while showFriendRequest stores the
		// gamertag string under the same key, so the receiver can get either type.
		intent.putExtra(Constants.ExtraKeys.USER, friend);
		intent.setData(Uri.withAppendedPath(Uri.parse(Constants.SCHEME + "://data/"), String.valueOf(System.currentTimeMillis())));

		String displayImage = friend.getDisplayImage();
		try
		{
			Bitmap avatarBitmap = Glide.with(XBOXApplication.getApplication().getApplicationContext())
					.load(displayImage)
					.asBitmap()
					.override(ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size),
							ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size))
					.transform(new RoundImageTransformation(XBOXApplication.getApplication()))
					.into(-1, -1).get();
			builder.setLargeIcon(avatarBitmap);
		} catch (InterruptedException | ExecutionException e)
		{
			builder.setLargeIcon(BitmapFactory.decodeResource(ResourcesHelper.getResources(),
					R.drawable.notification_icon));
			e.printStackTrace();
		}

		builder.setContentIntent(PendingIntent.getActivity(XBOXApplication.getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		// With grouping on, this post takes FRIENDS_GROUP and replaces the list notification.
		// Otherwise each gamertag gets its own id, which removeNotification cancels.
		if (PreferencesHelper.isFriendsNotificationsGroup())
		{
			mNotificationManager.notify(FRIENDS_GROUP, builder.build());
		} else
		{
			mNotificationManager.notify(FRIENDS + friend.getGamertag().hashCode(), builder.build());
		}
	}

	/**
	 * Gated only by the new-friends preference, but it uses the friends sound, vibration and light
	 * settings. The ticker is empty and the title is the gamertag.
	 */
	public static void showFriendRequest(UserFriend friend)
	{

		if (!PreferencesHelper.isNewFriendsNotificationsEnabled())
		{
			LogInternal.error("NOTIFICATIONS FRIENDS DISABLED");
			return;
		}

		Builder builder = getBuilder();

		String ticker = "";
		builder.setTicker(ticker);
		builder.setOnlyAlertOnce(true);

		if (PreferencesHelper.useXBOXSoundOnFriends())
		{
			builder.setSound(Uri.parse("android.resource://" + XBOXApplication.getApplication().getPackageName() + "/" + R.raw.xbox_message_alert));
		} else
		{
			builder.setSound(Uri.parse(PreferencesHelper.getFriendsRingtone()));
		}
		if (PreferencesHelper.vibrateOnFriends())
		{
			builder.setVibrate(new long[]{0, 500, 250, 500});
		}
		builder.setPriority(0);
		int lightColor = PreferencesHelper.getFriendsLightColor();
		if (lightColor != 0)
			builder.setLights(lightColor, 100, 3000);

		builder.setContentTitle(friend.getGamertag());

		Intent intent = new Intent(IntentFactory.getSplashActivityIntent(XBOXApplication.getApplication(), true));
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(Constants.ExtraKeys.FRAGMENT, "friend");
		intent.putExtra(Constants.ExtraKeys.USER, friend.getGamertag());
		intent.setData(Uri.withAppendedPath(Uri.parse(Constants.SCHEME + "://data/"), String.valueOf(System.currentTimeMillis())));

		String displayImage = friend.getDisplayImage();

		try
		{
			// This avatar uses the RoundImageTransformation constructor that takes Color.WHITE;
			// the other avatars in this class use the single-argument one.
			Bitmap avatarBitmap = Glide.with(XBOXApplication.getApplication().getApplicationContext())
					.load(displayImage)
					.asBitmap()
					.override(ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size),
							ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size))
					.transform(new RoundImageTransformation(XBOXApplication.getApplication(), Color.WHITE))
					.into(-1, -1).get();
			builder.setLargeIcon(avatarBitmap);
		} catch (InterruptedException | ExecutionException e)
		{
			builder.setLargeIcon(BitmapFactory.decodeResource(ResourcesHelper.getResources(),
					R.drawable.notification_icon));
			e.printStackTrace();
		}

		// One notification per gamertag under REQUESTS; neither removal method below cancels this
		// id.
		int notificationId = REQUESTS + friend.getGamertag().hashCode();
		builder.setContentIntent(PendingIntent.getActivity(XBOXApplication.getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		mNotificationManager.notify(notificationId, builder.build());
	}

	/**
	 * Posts a profile notification from the string extras "sender", "avatar" and "profileId".
	 * "sender" must be present because it is hashed for the id. It uses the wall sound, vibration
	 * and light preferences, but unlike showWallMessageNotification it does not check whether wall
	 * notifications are enabled.
	 */
	public static void processNotificationAskProfile(Intent intent)
	{
		String sender = intent.getStringExtra("sender");
		String avatarUrl = intent.getStringExtra("avatar");
		String profileId = intent.getStringExtra("profileId");

		Builder builder = getBuilder();

		builder.setTicker("");
		builder.setOnlyAlertOnce(true);

		if (PreferencesHelper.useXBOXSoundOnWall())
		{
			builder.setSound(Uri.parse("android.resource://" + XBOXApplication.getApplication().getPackageName() + "/" + R.raw.xbox_message_alert));
		} else
		{
			builder.setSound(Uri.parse(PreferencesHelper.getWallRingtone()));
		}
		if (PreferencesHelper.vibrateOnWall())
		{
			builder.setVibrate(new long[]{0, 500, 250, 500});
		}
		builder.setPriority(0);
		int pref = PreferencesHelper.getWallLightColor();
		if (pref != 0)
			builder.setLights(pref, 100, 3000);
		try
		{
			Bitmap avatarBitmap = Glide.with(XBOXApplication.getApplication().getApplicationContext())
					.load(avatarUrl)
					.asBitmap()
					.override(ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size),
							ResourcesHelper.getDimensionPixelSize(R.dimen.achievement_size))
					.transform(new RoundImageTransformation(XBOXApplication.getApplication()))
					.into(-1, -1).get();
			builder.setLargeIcon(avatarBitmap);
		} catch (InterruptedException | ExecutionException e)
		{
			e.printStackTrace();
			builder.setLargeIcon(BitmapFactory.decodeResource(ResourcesHelper.getResources(),
					R.drawable.notification_icon));
		}

		builder.setContentTitle(sender);
		Intent notificationIntent = new Intent(IntentFactory.getSplashActivityIntent(XBOXApplication.getApplication(), true));
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		notificationIntent.setAction(Intent.ACTION_MAIN);
		notificationIntent.putExtra("sender", sender);
		notificationIntent.putExtra("avatar", avatarUrl);
		notificationIntent.putExtra("profileId", profileId);
		notificationIntent.putExtra(Constants.ExtraKeys.FRAGMENT, "wallProfile");
		notificationIntent.setData(Uri.withAppendedPath(Uri.parse(Constants.SCHEME + "://data/"), String.valueOf(System.currentTimeMillis())));
		builder.setContentIntent(PendingIntent.getActivity(XBOXApplication.getApplication(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
		// PROFILE plus the sender's hash gives one notification per sender, kept apart from that
		// sender's wall message notification.
		mNotificationManager.notify(PROFILE + sender.hashCode(), builder.build());
	}

	/**
	 * Cancels only the per-gamertag id, which exists when the friend was notified with grouping
	 * off. Grouped posts need removeFriendGroupNotification.
	 */
	public static void removeNotification(UserFriend friend)
	{
		mNotificationManager.cancel(FRIENDS + friend.getGamertag().hashCode());
	}

	/**
	 * Clears the shared FRIENDS_GROUP notification that both showFriendsNotification overloads can
	 * post.
	 */
	public static void removeFriendGroupNotification()
	{
		mNotificationManager.cancel(FRIENDS_GROUP);
	}
}
