/*
 * Sends login analytics events through the tracker held by the application object. Each of the
 * four track methods gives a new builder the same first string, "login", and its own second
 * string, then passes the built object to that tracker. Nothing is stored between calls.
 */
package ar.com.lorvabex.xbox.beta.helper;

import ar.com.lorvabex.xbox.beta.XBOXApplication;

import com.google.android.gms.analytics.d_2;

public class TrackingHelper {

    /*-------------------------------------------------------------------------*
     * CONSTANTS
     *-------------------------------------------------------------------------*/
    public static final String GOOGLE_ID = "UA-00000000-0";

    public static final String SPLASH_FRAGMENT = "splashFragment";
    public static final String USER_GAME_FRAGMENT = "userGameFragment";
    public static final String FRIENDS_FRAGMENT = "friendsFragment";
    public static final String MESSAGES_FRAGMENT = "messagesFragment";

    public static void trackPrivacyPolicy() {

        // The tracker is looked up through the static application accessor on every call, so the
        // application object must exist before any of these methods runs.
        XBOXApplication.getApplication().getTracker().e(new d_2.a_2()
                .bo("login")
                .bp("privacy_policy")
                .tf());
    }

    public static void trackAuthorizeUser() {

        XBOXApplication.getApplication().getTracker().e(new d_2.a_2()
                .bo("login")
                .bp("authorize")
                .tf());
    }

    public static void trackAuthorizeUserOK() {

        XBOXApplication.getApplication().getTracker().e(new d_2.a_2()
                .bo("login")
                .bp("authorize_ok")
                .tf());
    }

    public static void trackAuthorizeUserWrong() {

        XBOXApplication.getApplication().getTracker().e(new d_2.a_2()
                .bo("login")
                .bp("authorize_wrong")
                .tf());
    }

}
