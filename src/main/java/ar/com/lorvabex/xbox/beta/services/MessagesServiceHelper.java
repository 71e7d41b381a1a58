/*
 * Keeps the app's conversation list up to date. `run` first checks for credentials. It then reuses
 * the cached `UserConversations` while it is recent or still valid. Otherwise it fetches
 * conversations, keeps cached entries where it can, loads messages and activity content for the
 * rest, and fills in missing or stale profiles. Every path ends in `notifyMessages`, which stores
 * the result on the application and broadcasts `GET_MESSAGES`. A successful fetch is also written
 * back to the same cache key. The static `running` flag is set for the length of `run`, is read
 * through `isRunning`, and is wrapped by two `CONNECTIONS` broadcasts.
 */
package ar.com.lorvabex.xbox.beta.services;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.NotificationHelper;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.network.NetworkUtilities;
import ar.com.lorvabex.xbox.beta.services.arguments.ConversationsArguments;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.ActivityContent;
import ar.com.lorvabex.xbox.model.MessageContent;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.Profiles;
import ar.com.lorvabex.xbox.model.UserConversation;
import ar.com.lorvabex.xbox.model.UserConversations;
import ar.com.lorvabex.xbox.model.UserMessage;
import ar.com.lorvabex.xbox.model.UserMessages;

import java.util.ArrayList;

public class MessagesServiceHelper {

    /**
     * Static, so it is shared by every caller. It is true only between the start and the end of
     * `run`.
     */
    private static boolean running = false;

    public static void run() {
        LogInternal.error("isAuthenticated " + PreferencesHelper.hasCredentials());

        // The flag is set before the first `CONNECTIONS` broadcast, so receivers already see
        // `isRunning()` return true.
        running = true;
        DataService.sendBroadCast(XBOXApplication.getApplication(), Constants.Actions.CONNECTIONS, new APIResponse());
        LogInternal.error("------------------------------------------------ BROADCAST CONNECTIONS");

        if (PreferencesHelper.hasCredentials()) {
            long diffLatestRequestSeconds = DateHelper.diffSeconds(PreferencesHelper.getLatestMessagesRequest());
            // Five seconds of slack keeps an alarm that fires right on the interval from being
            // skipped. With an interval of 300, the threshold is 295, so a request made 296
            // seconds ago is fetched again.
            long refreshMessagesIntervalSeconds = PreferencesHelper.getRefreshMessagesInterval() - 5;
            DataManager dataManager = XBOXApplication.getApplication().getDataManager();
            ConversationsArguments arguments = new ConversationsArguments();
            // This reads with the TTL from the arguments. The code below treats null as "no cached
            // list".
            UserConversations userConversations = (UserConversations) dataManager.getDBHelper().getData(arguments.getCacheKey(), arguments.getType(), arguments.getTTL());

            LogInternal.error("DIFF " + diffLatestRequestSeconds  + " - " + refreshMessagesIntervalSeconds + " - " + userConversations);
            // The last request was recent and a cache exists, so the cached list is published
            // without any network call.
            if (diffLatestRequestSeconds < refreshMessagesIntervalSeconds && userConversations != null) {
                LogInternal.error("TOO SOON MESSAGES " + userConversations +  " - " + diffLatestRequestSeconds + " de " + refreshMessagesIntervalSeconds + " - - " + PreferencesHelper.isMessagesServiceEnabled());

                notifyMessages(userConversations);

                updateWidgets(1006);
            } else {
                // A non-empty cached list that does not need an update is reused even when the
                // interval has passed.
                if (userConversations != null && userConversations.getConversations().size() != 0 && !userConversations.needsUpdate()) {
                    updateWidgets(1006);

                    notifyMessages(userConversations);
                } else {
                    boolean isWifi = NetworkUtilities.isWifi();

                    // The fetch is blocked only when the Wi-Fi-only preference is set and the
                    // device is not on Wi-Fi.
                    if (!PreferencesHelper.refreshMessagesOnlyOnWiFi() || isWifi) {
                        updateWidgets(1004);

                        UserConversations newUserConversations = dataManager.getConversations();

                        if (newUserConversations != null && newUserConversations.isSuccess()) {
                            // The timestamp is saved only on success, so a failed fetch does not
                            // push back the next attempt.
                            PreferencesHelper.setLatestMessagesRequest(System.currentTimeMillis());

                            // On a first run, an empty placeholder lets the per-id lookups and
                            // `getUsers()` below work without null checks.
                            if (userConversations == null) {
                                userConversations = new UserConversations();
                            }

                            // Cached profiles carry over, so only missing or stale ones are
                            // requested later.
                            newUserConversations.setUsers(userConversations.getUsers());

                            ArrayList<UserConversation> conversations = new ArrayList<>();
                            ArrayList<UserMessage> unreadMessages = new ArrayList<>();
                            int unread = 0;
                            for (UserConversation userConversation : newUserConversations.getConversations()) {
                                UserConversation dbUserConversation = userConversations.getConversation(userConversation.getId());
                                // The cached copy is used when it exists and is not old, or when
                                // the server reports no last message date. A server entry with no
                                // date and no dated cached copy is dropped.
                                if ((dbUserConversation != null && !dbUserConversation.isOld()) || userConversation.getLastMessageDate() <= 0) {
                                    if (dbUserConversation != null && dbUserConversation.getLastMessageDate() > 0) {
                                        if (dbUserConversation.getUserMessages() != null) {
                                            userConversation = dbUserConversation;

                                            // Unread is counted again from the stored last-read
                                            // time, because cached messages are not fetched again.
                                            userConversation.setUnread(userConversation.getUserMessages().getUnread(dbUserConversation.getLastRead()));
                                        } else {
                                            userConversation = dbUserConversation;
                                        }
                                    } else {
                                        // Null marks the conversation for leaving out of the
                                        // result at the check below.
                                        userConversation = null;
                                    }
                                } else {
                                    UserMessages userMessages = null;

                                    // This branch is reached for conversations that are new, old
                                    // in the cache, or dated by the server without a usable cached
                                    // copy.
                                    userMessages = dataManager.getMessages(userConversation.getId());

                                    LogInternal.error("GET MESSAGES " + userMessages);

                                    if (userMessages.isSuccess()) {
                                        userConversation.setLastMessage(userMessages.getLastMessage());
                                        userConversation.setMessages(userMessages);

                                        if (dbUserConversation != null) {
                                            userConversation.setLastRead(dbUserConversation.getLastRead());
                                            userConversation.setUnread(userMessages.getUnread(dbUserConversation.getLastRead()));
                                        } else {
                                            // A conversation not seen before takes the current
                                            // time as its last-read time, and unread is computed
                                            // against that same time.
                                            userConversation.setLastRead(System.currentTimeMillis());
                                            userConversation.setUnread(userMessages.getUnread(System.currentTimeMillis()));
                                        }

                                        LogInternal.error("UNREAD " + userConversation.getUnread());

                                        // Only the newest message of each conversation with unread
                                        // messages goes into the notification list.
                                        if (userConversation.getUnread() > 0 && userConversation.getUserMessages() != null) {
                                            unreadMessages.add(userConversation.getUserMessages().getLastMessage());
                                        }

                                        // Participants are merged into the shared users map, so
                                        // their profiles can be resolved below.
                                        newUserConversations.addUsers(userConversation.getUsers());

                                    } else {
                                        // If fetching messages fails, the code falls back to the
                                        // cached copy. When there is none, the value is null and
                                        // the conversation is dropped.
                                        userConversation = dbUserConversation;
                                    }
                                }

                                // Activity content is resolved for every kept conversation,
                                // including cached ones. Only kept conversations add to the total
                                // unread count.
                                if (userConversation != null) {
                                    if (userConversation.getUserMessages() != null) {
                                        processActivities(userConversation.getUserMessages());
                                    }

                                    conversations.add(userConversation);

                                    unread = unread + userConversation.getUnread();
                                }
                            }

                            newUserConversations.setUnread(unread);
                            newUserConversations.setConversations(conversations);

                            // This collects the xuids whose profile is missing or reports
                            // `needsUpdate`, for one batched request.
                            ArrayList<String> xuidToGetProfile = new ArrayList<>();
                            for (String xuid : newUserConversations.getUsers().keySet()) {
                                if (newUserConversations.getUsers().get(xuid) == null || newUserConversations.getUsers().get(xuid).needsUpdate()) {
                                    xuidToGetProfile.add(xuid);
                                }
                            }

                            if (xuidToGetProfile.size() > 0) {
                                Profiles newProfiles = dataManager.getUsers(xuidToGetProfile);
                                // On failure the map keeps its old or null entries, and they are
                                // requested again on the next run.
                                if (newProfiles.isSuccess()) {
                                    for (Profile profile : newProfiles.getProfiles()) {
                                        newUserConversations.getUsers().put(String.valueOf(profile.getUserXuid()), profile);
                                    }
                                }
                            }

                            // This runs after the profile step, so the notification can use the
                            // resolved profiles.
                            NotificationHelper.showLatestMessagesNotification(unreadMessages, newUserConversations.getUsers());

                            notifyMessages(newUserConversations);

                            // Written under the key read earlier in `run`, so the next run finds
                            // this list as its cache.
                            dataManager.getDBHelper().insert(arguments.getCacheKey(), newUserConversations);

                            fireNotifications(newUserConversations.getConversations());

                            updateWidgets(1006);
                        } else {
                            // The fetch failed or returned no success. The cached list, which may
                            // be null, is published unchanged.
                            updateWidgets(1002);

                            //Send old data
                            notifyMessages(userConversations);
                        }

                    } else {
                        // Wi-Fi-only blocked the fetch, so the cached list is sent instead.
                        updateWidgets(1007);

                        updateWidgets(1006);

                        //Send old data
                        notifyMessages(userConversations);
                    }
                }
            }
        } else {
            //Not authenticated.
            updateWidgets(1008);

            notifyMessages(null);
        }

        // The flag is cleared before the closing broadcast, so receivers see `isRunning()` return
        // false.
        running = false;

        DataService.sendBroadCast(XBOXApplication.getApplication(), Constants.Actions.CONNECTIONS, new APIResponse());
    }

    /**
     * Fills in activity content for activity messages that lack it. Each one parses the message
     * JSON into a `MessageContent`, fetches the activity by its locator, and attaches the result
     * only on success. Messages that already have content are skipped, so cached conversations do
     * not fetch again. The changes are made in place, so they are saved with the list.
     */
    private static void processActivities(UserMessages userMessages) {
        for (UserMessage userMessage : userMessages.getMessages()) {
            if (userMessage.isActivityMessage() && userMessage.getActivityContent() == null) {
                MessageContent messageContent = XBOXApplication.getApplication().getDataManager().getGson().fromJson(userMessage.getContent(), MessageContent.class);
                ActivityContent activityContent = XBOXApplication.getApplication().getDataManager().getXboxActivity(messageContent.getLocator());
                if (activityContent.isSuccess()) {
                    userMessage.setActivityContent(activityContent);
                }
            }
        }
    }

    private static void fireNotifications(ArrayList<UserConversation> conversations) {
    }

    /**
     * The application's messages are set before the broadcast, so receivers of `GET_MESSAGES` read
     * the new value. Null is accepted and passed through.
     */
    public static void notifyMessages(UserConversations userConversations) {
        LogInternal.error("NOTIFY MESSAGES " + (userConversations != null && userConversations.isSuccess()));
        XBOXApplication.getApplication().setMessages(userConversations);

        DataService.sendBroadCast(XBOXApplication.getApplication().getApplicationContext(), Constants.Actions.GET_MESSAGES, new APIResponse());
    }

    /**
     * `run` passes 1004 before a network fetch and 1006 after data is published. It passes 1002
     * when the fetch fails, 1007 when Wi-Fi-only blocks it, and 1008 without credentials.
     */
    public static void updateWidgets(int code) {
    }

    public static boolean isRunning() {
        return running;
    }
}
