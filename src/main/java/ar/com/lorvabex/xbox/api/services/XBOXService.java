/*
 * Declares the Retrofit endpoints used for account, profile, messaging, friend and title data.
 * Seen from Java, every method is a Kotlin suspend function: it takes the full request URL through
 * @Url, ends with a Continuation for the typed result, and returns Object. Most methods fix their
 * x-xbl-contract-version header in @Headers, while getUserGame, getUserAchievements and
 * getLatestAchievements take it per call. Calls that need only the outcome return Response<Void>,
 * which exposes status and headers without converting a body, and the conversation mute pair
 * returns a raw ResponseBody.
 */
package ar.com.lorvabex.xbox.api.services;

import okhttp3.ResponseBody;

import ar.com.lorvabex.xbox.api.db.entities.Achievements;
import ar.com.lorvabex.xbox.api.db.entities.Captures;
import ar.com.lorvabex.xbox.api.db.entities.LatestAchievements;
import ar.com.lorvabex.xbox.api.db.entities.MessageConversation;
import ar.com.lorvabex.xbox.api.db.entities.MessageGroup;
import ar.com.lorvabex.xbox.api.db.entities.Profile;
import ar.com.lorvabex.xbox.api.db.entities.UserGame;
import ar.com.lorvabex.xbox.api.db.entities.UserGames;
import ar.com.lorvabex.xbox.api.model.EditProfileSettings;
import ar.com.lorvabex.xbox.api.model.Friends;
import ar.com.lorvabex.xbox.api.model.GamerPicUploadResponse;
import ar.com.lorvabex.xbox.api.model.GamerPicUploadSettings;
import ar.com.lorvabex.xbox.api.model.MessageImageResponse;
import ar.com.lorvabex.xbox.api.model.MessagesConversations;
import ar.com.lorvabex.xbox.api.model.MessagesGroups;
import ar.com.lorvabex.xbox.api.model.ProfileSettings;
import ar.com.lorvabex.xbox.api.model.ProfileSettingsParameters;
import ar.com.lorvabex.xbox.api.model.Profiles;
import ar.com.lorvabex.xbox.api.requests.ActivitiesRequest;
import ar.com.lorvabex.xbox.api.requests.CapturesRequest;
import ar.com.lorvabex.xbox.api.requests.ConversationRequest;
import ar.com.lorvabex.xbox.api.requests.CreateConversationGroupRequest;
import ar.com.lorvabex.xbox.api.requests.FriendRequest;
import ar.com.lorvabex.xbox.api.requests.GameStatsRequest;
import ar.com.lorvabex.xbox.api.requests.RequestMuteGroup;
import ar.com.lorvabex.xbox.api.requests.SendImageMessageRequest;
import ar.com.lorvabex.xbox.api.requests.SendTextMessageRequest;
import ar.com.lorvabex.xbox.api.responses.ActivityContentResponse;
import ar.com.lorvabex.xbox.api.responses.CreateConversationGroupResponse;
import ar.com.lorvabex.xbox.api.responses.GameStatsResponse;
import ar.com.lorvabex.xbox.api.responses.MessageGroupSummaryResponse;
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse;
import ar.com.lorvabex.xbox.api.responses.SendMessageResponse;
import ar.com.lorvabex.xbox.api.responses.UserByGamerTagResponse;
import ar.com.lorvabex.xbox.model.XuIds;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * This handle the calls to the XBOX Live API.
 */
public interface XBOXService {

    // Account -----------------------------------------------------------------------------------

    @Headers({"x-xbl-contract-version: 2"})
    @GET
    Object getMyProfile(@Url String url,
                        Continuation<? super Profile> continuation);

    /**
     * Uses contract version 5 and converts to Profiles, unlike getMyProfile, which returns a
     * single Profile at version 2.
     */
    @Headers({"x-xbl-contract-version: 5"})
    @GET
    Object getFullProfile(@Url String url,
                          Continuation<? super Profiles> continuation);

    // Profile -----------------------------------------------------------------------------------

    @Headers({"x-xbl-contract-version: 2"})
    @POST
    Object updateProfile(@Url String url,
                         @Body EditProfileSettings editProfileSettings,
                         Continuation<? super Response<Void>> continuation);


    /**
     * Reads settings with a POST: the ProfileSettingsParameters body carries the query, and the
     * reply converts to ProfileSettings.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @POST
    Object getProfileSettings(@Url String url,
                              @Body ProfileSettingsParameters profileSettingsParameters,
                              Continuation<? super ProfileSettings> continuation);

    // Messages ----------------------------------------------------------------------------------

    @Headers({"x-xbl-contract-version: 1"})
    @GET
    Object getMessagesGroups(@Url String url,
                             Continuation<? super MessagesGroups> continuation);

    /**
     * Fetches one group at contract version 3, while the group list above uses version 1.
     */
    @Headers({"x-xbl-contract-version: 3"})
    @GET
    Object getMessagesGroup(@Url String url,
                            Continuation<? super MessageGroup> continuation);

    /**
     * Returns the conversation list at version 2; the single-conversation call below uses version
     * 3.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @GET
    Object getMessagesConversations(@Url String url,
                                    Continuation<? super MessagesConversations> continuation);

    @Headers({"x-xbl-contract-version: 3"})
    @GET
    Object getMessagesConversation(@Url String url,
                                   Continuation<? super MessageConversation> continuation);

    /**
     * Has the same version-3 GET shape as getMessagesGroup but converts the reply into
     * MessageGroupSummaryResponse.
     */
    @Headers({"x-xbl-contract-version: 3"})
    @GET
    Object getMessageGroupSummary(@Url String url,
                                  Continuation<? super MessageGroupSummaryResponse> continuation);

    /**
     * Creates a group from the request body and converts the reply into a
     * CreateConversationGroupResponse, not an empty response.
     */
    @Headers({"x-xbl-contract-version: 3"})
    @POST
    Object createConversationGroup(@Url String url,
                                   @Body CreateConversationGroupRequest createConversationGroupRequest,
                                   Continuation<? super CreateConversationGroupResponse> continuation);

    /**
     * Sends the whole ConversationRequest by PUT; only the status comes back.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @PUT
    Object updateConversation(@Url String url,
                              @Body ConversationRequest updateConversationRequest,
                              Continuation<? super Response<Void>> continuation);

    /**
     * A DELETE with no body, so the URL alone selects the group.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @DELETE
    Object leaveGroup(@Url String url, Continuation<? super Response<Void>> continuation);

    /**
     * PUTs a RequestMuteGroup body at version 1, whereas the conversation mute pair below sends no
     * body.
     */
    @Headers({"x-xbl-contract-version: 1"})
    @PUT
    Object setGroupNotifications(@Url String url,
                                 @Body RequestMuteGroup muteGroupRequest,
                                 Continuation<? super Response<Void>> continuation);

    /**
     * Text and image messages share this method name; the static type of the body picks the
     * overload, and with it version 3 for text.
     */
    @Headers({"x-xbl-contract-version: 3"})
    @POST
    Object sendMessage(@Url String url, @Body SendTextMessageRequest sendTextMessageRequest,
                       Continuation<? super SendMessageResponse> continuation);

    /**
     * The image overload uses contract version 1, so switching a caller from text to image also
     * changes the header sent.
     */
    @Headers({"x-xbl-contract-version: 1"})
    @POST
    Object sendMessage(@Url String url, @Body SendImageMessageRequest sendImageMessageRequest,
                       Continuation<? super SendMessageResponse> continuation);

    /**
     * Posts GamerPicUploadSettings at version 3 and converts the reply to GamerPicUploadResponse.
     */
    @Headers({"x-xbl-contract-version: 3"})
    @POST
    Object getProfileImageUrl(@Url String url,
                              @Body GamerPicUploadSettings gamerPicUploadSettings,
                              Continuation<? super GamerPicUploadResponse> continuation);

    /**
     * A version-1 GET converted to MessageImageResponse; only the URL changes from one image to
     * the next.
     */
    @Headers({"x-xbl-contract-version: 1"})
    @GET
    Object getMessageImageUrl(@Url String url,
                              Continuation<? super MessageImageResponse> continuation);

    /**
     * Mute uses PUT and unmute uses DELETE, neither with a body; the raw ResponseBody is left for
     * the caller to read or close.
     */
    @Headers({"x-xbl-contract-version: 1"})
    @PUT
    Object muteConversationNotifications(@Url String url,
                                         Continuation<? super ResponseBody> continuation);

    @Headers({"x-xbl-contract-version: 1"})
    @DELETE
    Object unmuteConversationNotifications(@Url String url,
                                           Continuation<? super ResponseBody> continuation);

    // Connections -------------------------------------------------------------------------------

    @Headers({"x-xbl-contract-version: 5"})
    @GET
    Object searchUser(@Url String url, Continuation<? super SearchUserResponse> continuation);

    /**
     * addFriend and removeFriend differ only in HTTP method, PUT versus DELETE, both at version 2.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @PUT
    Object addFriend(@Url String url, Continuation<? super Response<Void>> continuation);

    @Headers({"x-xbl-contract-version: 2"})
    @DELETE
    Object removeFriend(@Url String url, Continuation<? super Response<Void>> continuation);

    /**
     * Posts an XuIds body to fetch several profiles in one call, converted into Profiles.
     */
    @Headers({"x-xbl-contract-version: 5"})
    @POST
    Object getProfiles(@Url String url, @Body XuIds requestGetProfiles,
                       Continuation<? super Profiles> continuation);

    /**
     * A version-9 POST whose FriendRequest body carries only the friend's XUID in its array,
     * because both numeric ids there are transient.
     */
    @Headers({"x-xbl-contract-version: 9"})
    @POST
    Object friend(@Url String url, @Body FriendRequest friendRequest,
                  Continuation<? super Response<Void>> continuation);

    /**
     * getFriends and getFriendsWhoPlay share version 5 and the Friends reply type; they differ
     * only in the URL the caller passes.
     */
    @Headers({"x-xbl-contract-version: 5"})
    @GET
    Object getFriends(@Url String url,
                      Continuation<? super Friends> continuation);

    @Headers({"x-xbl-contract-version: 5"})
    @GET
    Object getFriendsWhoPlay(@Url String url,
                             Continuation<? super Friends> continuation);

    /**
     * Converts a version-2 GET into a UserByGamerTagResponse.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @GET
    Object userByGamerTag(@Url String url,
                      Continuation<? super UserByGamerTagResponse> continuation);

    // Titles ------------------------------------------------------------------------------------

    @Headers({"x-xbl-contract-version: 2"})
    @GET
    Object getUserGames(@Url String url,
                        Continuation<? super UserGames> continuation);

    @GET
    Object getUserGame(@Url String url,
                       @Header("x-xbl-contract-version") String contractVersion,
                       Continuation<? super UserGame> continuation);

    /**
     * Takes the same per-call version header as getUserGame and converts to Achievements.
     */
    @GET
    Object getUserAchievements(@Url String url,
                               @Header("x-xbl-contract-version") String contractVersion,
                               Continuation<? super Achievements> continuation);

    /**
     * Takes the same per-call version header and converts to LatestAchievements.
     */
    @GET
    Object getLatestAchievements(@Url String url,
                               @Header("x-xbl-contract-version") String contractVersion,
                               Continuation<? super LatestAchievements> continuation);

    /**
     * Converts to UserGames, the same reply type and version 2 as getUserGames.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @GET
    Object getUserGameAchievements(@Url String url,
                                   Continuation<? super UserGames> continuation);

    /**
     * Posts a GameStatsRequest at version 2 and converts the reply to GameStatsResponse.
     */
    @Headers({"x-xbl-contract-version: 2"})
    @POST
    Object getUserGameStats(@Url String url, @Body GameStatsRequest gameStatsRequest,
                            Continuation<? super GameStatsResponse> continuation);

    /**
     * Posts an ActivitiesRequest, whose locator list is its only field, and converts the reply
     * into ActivityContentResponse.
     */
    @Headers({"x-xbl-contract-version: 3"})
    @POST
    Object getXboxActivity(@Url String url,
                           @Body ActivitiesRequest body,
                           Continuation<? super ActivityContentResponse> continuation);


    /**
     * Sets Content-Type to application/json explicitly alongside the version header; the
     * screenshot and clip calls share the CapturesRequest body and the Captures reply type.
     */
    @Headers({"Content-Type: application/json", "x-xbl-contract-version: 3"})
    @POST
    Object getScreenShots(
            @Url String url,
            @Body CapturesRequest body,
            Continuation<? super Captures> continuation);


    /**
     * Has the same annotations and types as getScreenShots, so only the URL decides which captures
     * come back.
     */
    @Headers({"Content-Type: application/json", "x-xbl-contract-version: 3"})
    @POST
    Object getGameClips(
            @Url String url,
            @Body CapturesRequest body,
            Continuation<? super Captures> continuation);

}
