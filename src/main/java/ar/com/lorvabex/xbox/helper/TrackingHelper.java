/*
 * Offers named static entry points for analytics events, each reducing its input to an event name
 * and detail string and forwarding to the trackEvent overloads. Those final overloads,
 * trackService(String, String) and trackScreen have empty bodies, so a call records nothing. Its
 * only observable effect is evaluating the arguments, which can still throw. The class holds no
 * state beyond string constants, and calls need no particular order.
 */
package ar.com.lorvabex.xbox.helper;

import android.app.Activity;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;
import ar.com.lorvabex.xbox.api.model.DBEntity;

@SuppressWarnings({"unused", "ConstantConditions"})
public class TrackingHelper {

    private static final String SERVICE = "service";

    // EVENTS definition
    public static final String ACHIEVEMENTS = "achievements";
    public static final String API = "api";
    public static final String NOTIFICATION = "notification";
    public static final String GUIDE = "guide";
    public static final String MESSAGES = "messages";
    public static final String FRIENDS = "friends";
    public static final String WALL_REQUEST = "wall_request";
    public static final String WALL_INVITE = "wall_invite";
    public static final String WALL_MESSAGES = "wall_messages";
    public static final String USER_ACHIEVEMENTS = "user_achievements";
    public static final String USER_GAMES = "user_games";
    public static final String GAMES_FILE = "games_file";
    public static final String LATEST_ACHIEVEMENTS = "latest_achievements";
    public static final String VIDEO = "video";
    public static final String READ = "read";
    public static final String REVIEWS = "reviews";
    public static final String GAMES = "games";
    public static final String ADD = "add";
    public static final String SEND = "send";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String FEEDBACK = "feedback";
    public static final String BLOG = "blog";

    // Delegates with a null action.
    public static void trackService(String name) {
        trackService(name,null);
    }

    public static void trackService(String name, String action) {
    }

    public static void trackNewMessage() {
        trackEvent("messages","new");
    }

    public static void trackReplyMessage() {
        trackEvent("messages","reply");
    }

    public static void trackRenameMessage() {
        trackEvent("messages","rename");
    }

    public static void trackDeleteMessage() {
        trackEvent("messages","delete");
    }

    public static void trackSendMessage() {
        trackEvent("messages","send");
    }

    public static void trackProfileSave() {
        trackEvent("profile","save");
    }

    public static void trackProfile() {
        trackEvent("profile","view");
    }

    public static void trackAppStart() {
        // Passes a fixed version string as the parameters argument of the public three-argument
        // overload.
        trackEvent("app_open","app_version", "1.5.03");
    }

    // A null response throws NullPointerException at getClass() before any tracking call; the
    // detail is only the runtime class's simple name.
    public static void trackAuthenticationError(DBEntity response) {
        trackEvent("auth_error",response.getClass().getSimpleName());
    }

    public static void trackAuthenticationError(APIResponse response) {
        trackEvent("auth_error",response.getClass().getSimpleName());
    }

    // The detail joins the class simple name and the message with a colon; a null message appears
    // as the text "null", and a null response throws NullPointerException.
    public static void trackNetworkError(DBEntity response, String message) {
        trackEvent("api_error",response.getClass().getSimpleName() + ":" + message);
    }

    public static void trackNetworkError(APIResponse response, String message) {
        trackEvent("api_error",response.getClass().getSimpleName() + ":" + message);
    }

    // For error 404 and message "timeout" the detail is "404:timeout".
    public static void trackNetworkError(int error, String message) {
        trackEvent("api_error", String.valueOf(error) + ":" + message);
    }

    public static void trackRemoveFriend() {
        trackEvent("friends","remove");
    }

    public static void trackAddFriend() {
        trackEvent("friends","add");
    }

    public static void trackFeedbackSend() {
        trackEvent("feedback","send");
    }

    public static void trackRefreshProfile() {
        trackEvent("refresh","profile");
    }

    public static void trackAddReview() {
        trackEvent("games","send_review");
    }

    public static void trackSearchUser() {
        trackEvent("users","search");
    }

    public static void trackAuthorizeUser() {
        trackEvent("login","authorize");
    }

    public static void trackAuthorizeUserOK() {
        trackEvent("login","authorize_ok");
    }

    public static void trackAuthorizeUserWrong() {
        trackEvent("login","authorize_wrong");
    }

    public static void trackPrivacyPolicy() {
        trackEvent("login","privacy_policy");
    }

    // Routes the count to the private int overload instead of folding it into the detail string;
    // trackFirestoreWrites does the same.
    public static void trackFirestoreWrties(String collection, int size) {
        trackEvent("firestore_writes",collection,size);
    }

    public static void trackFirestoreWrites(String collection, int size) {
        trackEvent("firestore_writes",collection,size);
    }

    // Unlike the write methods, folds the count into the detail, so collection "users" with 5
    // reads gives "users:5".
    public static void trackFirestoreReads(String collection, int size) {
        trackEvent("firestore_reads",collection + ":" + size);
    }

    public static void trackScreen(Activity activity, String page) {
    }

    // The null literal cannot bind to the int parameter, so this resolves to the String overload
    // with null parameters.
    public static void trackEvent(String event, String detail) {
        trackEvent(event,detail,null);
    }

    // Private, so only callers in this class can pass a numeric value.
    private static void trackEvent(String event, String detail, int value) {
    }

    public static void trackEvent(String event, String detail, String parameters) {
    }
}
