/*
 * Refreshes the signed-in user's friend list, publishes it to the application with a GET_FRIENDS
 * broadcast, and raises or clears friend presence notifications. run works synchronously on the
 * caller's thread: it chooses between the cached list and a network fetch from the time since the
 * last successful request, the cache state and the Wi-Fi-only preference. It sets running and
 * sends a CONNECTIONS broadcast at the start and again at the end, so listeners can read
 * isRunning. fireNotifications compares each online friend's presence text with the saved
 * FriendsStatus and writes that status back, and notify reads the whichFriends list that
 * fireNotifications loads first.
 */
package ar.com.lorvabex.xbox.beta.services;

import ar.com.lorvabex.xbox.beta.Constants;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.DateHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.MultipleSelectionList;
import ar.com.lorvabex.xbox.beta.helper.NotificationHelper;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.model.FriendsStatus;
import ar.com.lorvabex.xbox.beta.network.NetworkUtilities;
import ar.com.lorvabex.xbox.beta.services.arguments.FriendsArguments;
import ar.com.lorvabex.xbox.model.APIResponse;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserFriends;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class FriendsServiceHelper {

    private static boolean running = false;
    /**
     * Comma-separated gamertags loaded from preferences at the start of fireNotifications, before
     * notify reads it.
     */
    private static String whichFriends;

    public static void run() {
        LogInternal.error("isAuthenticated " + PreferencesHelper.hasCredentials());
        running = true;

        DataService.sendBroadCast(XBOXApplication.getApplication(), Constants.Actions.CONNECTIONS, new APIResponse());
        LogInternal.error("------------------------------------------------ BROADCAST CONNECTIONS");

        // Without credentials a null list is published, so receivers see no friends.
        if (!PreferencesHelper.hasCredentials()) {
            FriendsServiceHelper.updateWidgets(1008);
            notifyFriends(null);
        } else {
            // diff is the time in seconds since the last successful fetch and limit is the refresh
            // interval less 5 seconds of slack, e.g. an interval of 300 gives 295, so a run 296
            // seconds later goes ahead.
            long diff = DateHelper.diffSeconds(PreferencesHelper.getLatestFriendsRequest());
            long limit = PreferencesHelper.getRefreshFriendsInterval() - 5;

            DataManager dataManager = XBOXApplication.getApplication().getDataManager();

            FriendsArguments friendsArguments = new FriendsArguments();

            // May be null when nothing usable is cached for this key.
            UserFriends friends = (UserFriends) dataManager.getDBHelper().getData(friendsArguments.getCacheKey(), friendsArguments.getType(), friendsArguments.getTTL());

            LogInternal.error("DIFF " + diff + " - " + limit);

            if (diff >= limit) {
                // A non-empty cached list that needs no update is used as is, without a network
                // call.
                if (friends != null && friends.getPeople().size() != 0 && !friends.needsUpdate()) {
                    FriendsServiceHelper.updateWidgets(1006);
                    notifyFriends(friends);
                } else {
                    boolean wifi = NetworkUtilities.isWifi();

                    // With the Wi-Fi-only preference set, a fetch happens only on Wi-Fi; otherwise
                    // it always happens.
                    if (PreferencesHelper.refreshFriendsOnlyOnWiFi() ? wifi : true) {
                        FriendsServiceHelper.updateWidgets(1004);
                        UserFriends people = dataManager.getPeople();

                        if (people != null && people.isSuccess()) {
                            // The request time is recorded only on success, so after a failure
                            // diff keeps growing and the next run tries again.
                            PreferencesHelper.setLatestFriendsRequest(System.currentTimeMillis());
                            notifyFriends(people);
                            dataManager.getDBHelper().insert(friendsArguments.getCacheKey(), people);
                            FriendsServiceHelper.fireNotifications(people.getPeople());
                            FriendsServiceHelper.updateWidgets(1006);
                        } else {
                            // A failed fetch falls back to the cached list, which may be null.
                            FriendsServiceHelper.updateWidgets(1002);
                            notifyFriends(friends);
                        }
                    } else {
                        FriendsServiceHelper.updateWidgets(1007);
                        FriendsServiceHelper.updateWidgets(1006);
                        notifyFriends(friends);
                    }
                }
            } else {
                // Too soon since the last fetch: the cached list is published without any network
                // call.
                LogInternal.error("TOO SOON FRIENDS " + friends + " - " + diff + " de " + limit + " - - " + PreferencesHelper.isFriendsServiceEnabled());
                notifyFriends(friends);
                FriendsServiceHelper.updateWidgets(1006);
            }

        }

        running = false;
        DataService.sendBroadCast(XBOXApplication.getApplication(), Constants.Actions.CONNECTIONS, new APIResponse());
    }

    /**
     * An empty list returns at once, leaving saved statuses and notifications untouched.
     */
    private static void fireNotifications(ArrayList<UserFriend> friends) {
        int totalFriends = friends.size();

        if (totalFriends > 0) {

            FriendsStatus friendsStatus = PreferencesHelper.getFriendsStatus();

            whichFriends = MultipleSelectionList.commaSeparated(PreferencesHelper.getWhichFriends());

            ArrayList<UserFriend> friendsOnline = new ArrayList<UserFriend>();

            // Stays true until the first online friend whose presence changed; that friend's
            // individual notification gets true and later ones false, and after the loop false
            // means at least one change.
            boolean fresh = true;

            // Se fija si el status online varió, de ser así dispara la notificación
            for (int i = 0; i < totalFriends; i++) {
                UserFriend currentFriend = friends.get(i);
                // Null presence is compared as an empty string, so a friend with no presence text
                // can still be matched against the saved status.
                String presenceText = "";
                if (currentFriend.isOnline()) {
                    LogInternal.error(currentFriend.getGamertag() + " IS ONLINE");
                    if (currentFriend.getPresenceText() != null) {
                        presenceText = currentFriend.getPresenceText();
                    }
                    if(notify(currentFriend.getGamertag())) {
                        if (friendsStatus.isOnlineStatusDifferent(currentFriend.getGamertag(), presenceText)) {
                            LogInternal.error(currentFriend.getGamertag() + " CAMBIO DE JUEGO");
                            if (PreferencesHelper.isFriendsNotificationsGroup()) {
                                LogInternal.error(currentFriend.getGamertag() + " VA A PARAR AL GRUPO");
                                friendsOnline.add(currentFriend);
                            } else {
                                LogInternal.error(currentFriend.getGamertag() + " NOTIFICO INDIVIDUAL");
                                NotificationHelper.showFriendsNotification(currentFriend, fresh);
                            }
                            fresh = false;
                        } else {
                            // In group mode unchanged friends are kept too, so the group
                            // notification lists every online notified friend, not only those that
                            // changed.
                            LogInternal.error(currentFriend.getGamertag() + " LO MANTENGO PARA LA LISTA ");
                            if (PreferencesHelper.isFriendsNotificationsGroup()) {
                                friendsOnline.add(currentFriend);
                            }
                        }
                    } else {
                        LogInternal.error(currentFriend.getGamertag() + " NO ME INTERESA");
                    }
                } else {
                    // Offline friends are dropped from the saved status, so their next time online
                    // counts as a change.
                    LogInternal.error(currentFriend.getGamertag() + " OFFLINE LO SACO DE NOTIFICACION Y STATUS");
                    friendsStatus.removeFriend(currentFriend.getGamertag());
                    NotificationHelper.removeNotification(currentFriend);
                }
            }

            LogInternal.error("BORRO LA NOTIFICACION");

            // The group notification is shown only when something changed; e.g. in group mode with
            // two online friends, one of them changed, the group of two is shown, while with just
            // one the group is removed and a single notification shown.
            if (!fresh) {
                LogInternal.error("HAY NUEVOS");
                if (friendsOnline.size() > 1) {
                    LogInternal.error("MOSTRAR GRUPOS");
                    NotificationHelper.showFriendsNotification(friendsOnline);
                } else if (friendsOnline.size() == 1) {
                    LogInternal.error("ES UNO SOLO");
                    NotificationHelper.removeFriendGroupNotification();
                    NotificationHelper.showFriendsNotification(friendsOnline.get(0), true);
                }
            }

            // With no one collected, which is always so in individual mode, any group notification
            // is removed.
            if (friendsOnline.size() == 0) {
                NotificationHelper.removeFriendGroupNotification();
            }

            // The updated presence map is saved for comparison on the next run.
            PreferencesHelper.setFriendsStatus(friendsStatus);
        }
    }

    /**
     * When notifying all friends, the result is true; otherwise the gamertag, lowercased with
     * Locale.US, must appear in whichFriends split on commas with surrounding spaces. For "alpha,
     * Beta" and user "Beta", "beta" does not equal the stored "Beta", so the result is false; a
     * null list also gives false.
     */
    private static boolean notify(String userName) {
        boolean result = true;
        if (PreferencesHelper.getNotifyAllFriends()) {
            LogInternal.error("EVERY FUCKING FRIEND");
            result = true;
        } else if(whichFriends != null) {
            LogInternal.error("BUSCO A " + userName + " EN " + whichFriends);
            if (!Arrays.asList(whichFriends.trim().split("\\s*,\\s*")).contains(userName.toLowerCase(Locale.US))) {
                result = false;
            }
        } else {
            result = false;
        }

        LogInternal.error("NOTIFY THIS USER " + result);
        return result;
    }

    /**
     * The list is stored on the application and an empty response is broadcast, so receivers read
     * the friends from the application rather than from the intent.
     */
    private static void notifyFriends(UserFriends friends) {
        XBOXApplication.getApplication().setFriends(friends);
        DataService.sendBroadCast(XBOXApplication.getApplication().getApplicationContext(), Constants.Actions.GET_FRIENDS, new APIResponse());
    }

    public static void updateWidgets(int status) {
    }

    public static boolean isRunning() {
        return running;
    }

}
