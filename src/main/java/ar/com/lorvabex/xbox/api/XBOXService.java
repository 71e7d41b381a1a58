/*
 * Declares the Retrofit calls to the Xbox services: the sign-in token exchange, then reads of
 * games, achievements, friends, profile, presence, settings, messages and conversations. Every
 * method takes its address through @Url, so callers must build each URL, and an absolute one
 * replaces the Retrofit base URL. Most calls carry an Authorization header plus an
 * x-xbl-contract-version header, while the messaging calls send a Cookie header instead. The
 * interface is package-private, so only code in this package can use it.
 */
package ar.com.lorvabex.xbox.api;

import ar.com.lorvabex.xbox.model.AccessToken;
import ar.com.lorvabex.xbox.model.ActivityContent;
import ar.com.lorvabex.xbox.model.AuthXBOXGlass;
import ar.com.lorvabex.xbox.model.MessageContent;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.ProfileSettings;
import ar.com.lorvabex.xbox.model.ProfileSettingsParameters;
import ar.com.lorvabex.xbox.model.SkypeToken;
import ar.com.lorvabex.xbox.model.UserAchievements;
import ar.com.lorvabex.xbox.model.UserConversations;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserFriends;
import ar.com.lorvabex.xbox.model.UserGames;
import ar.com.lorvabex.xbox.model.UserMessages;
import ar.com.lorvabex.xbox.model.UserPresence;
import ar.com.lorvabex.xbox.model.UserPresenceParameters;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface XBOXService {

    /**
     * authenticate and authorize return the same AuthXBOXGlass type but post different nested
     * request bodies.
     */
    @POST
    Call<AuthXBOXGlass> authenticate(@Url String url, @Body AuthXBOXGlass.RequestAuthenticate value);

    @POST
    Call<AuthXBOXGlass> authorize(@Url String url, @Body AuthXBOXGlass.RequestAuthorize value);

    @GET
    Call<AccessToken> refreshToken(@Url String url);

    @GET
    Call<UserGames> getUserGames(@Url String userGamesUrl, @Header("Authorization") String authorization, @Header("x-xbl-contract-version") String contractVersion);

    @GET
    Call<UserAchievements> getUserAchievements(@Url String userAchievementsUrl, @Header("Authorization") String authorization, @Header("x-xbl-contract-version") String contractVersion);

    @GET
    Call<UserFriends> getUserFriends(@Url String userFriendsUrl, @Header("Authorization") String authorization, @Header("x-xbl-contract-version") String contractVersion);

    /**
     * Messages and conversations authenticate with a Cookie header string rather than an
     * Authorization header, so the caller assembles the cookie text.
     */
    @GET
    Call<UserMessages> getMessages(@Url String userMessagesUrl, @Header("Cookie") String cookieJar, @Header("x-xbl-contract-version") String value);

    @GET
    Call<Profile> getMyProfile(@Url String myProfileUrl, @Header("Authorization") String authorization, @Header("x-xbl-contract-version") String contractVersion);

    @GET
    Call<UserConversations> getUserConversations(@Url String url, @Header("Cookie") String cookie, @Header("x-xbl-contract-version") String value);

    /**
     * Presence comes back as a bare JSON array, hence the ArrayList response type instead of a
     * wrapper model.
     */
    @POST
    Call<ArrayList<UserPresence>> getUserPresence(@Url String userPresenceUrl, @Body UserPresenceParameters requestParameters, @Header("Authorization") String authorization, @Header("x-xbl-contract-version") String contractVersion);

    @POST
    Call<ProfileSettings> getProfileSettings(@Url String profileSettingsUrl, @Body ProfileSettingsParameters requestParameters, @Header("Authorization") String authorization, @Header("x-xbl-contract-version") String contractVersion);

    /**
     * Sends no auth or contract header, so the URL alone must be enough to fetch the color.
     */
    @GET
    Call<UserFriend.PreferredColor> getPreferredColor(@Url String urlPreferredColor);

    @POST
    Call<SkypeToken> getSkypeToken(@Url String skypeTokenUrl, @Header("Authorization") String authorization);

    @POST
    Call<ActivityContent> getXboxActivity(@Url String xboxActivityUrl, @Body MessageContent message, @Header("Authorization") String authorization, @Header("x-xbl-contract-version") String contractVersion);
}
