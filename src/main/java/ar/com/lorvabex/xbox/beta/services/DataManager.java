/*
 * Forwards each data request to the API object held by XBOXApplication and returns the model it
 * produces unchanged, so callers get API responses without touching the API directly. It also owns
 * the shared Gson instance and a DBHelper built from it, which the services use as their response
 * cache. DataService.processDataResponse chooses which of these methods to call from the request
 * arguments, and FriendsServiceHelper calls getPeople directly; the package-private methods are
 * reachable only from the services package.
 */
package ar.com.lorvabex.xbox.beta.services;

import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.FilesHelper;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.services.arguments.TokenArguments;
import ar.com.lorvabex.xbox.beta.utilities.DBHelper;
import ar.com.lorvabex.xbox.model.ActivityContent;
import ar.com.lorvabex.xbox.model.BlogItems;
import ar.com.lorvabex.xbox.model.Blogs;
import ar.com.lorvabex.xbox.model.EmptyResponse;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.Profiles;
import ar.com.lorvabex.xbox.model.UserAchievements;
import ar.com.lorvabex.xbox.model.UserConversations;
import ar.com.lorvabex.xbox.model.UserFriends;
import ar.com.lorvabex.xbox.model.UserGames;
import ar.com.lorvabex.xbox.model.UserMessages;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class DataManager {

    /**
     * Taken from FilesHelper.gson so the cache serialises models with the same Gson setup used
     * elsewhere.
     */
    private Gson gson;
    private DBHelper dbHelper;

    public DataManager() {
        gson = FilesHelper.gson;
        // The cache helper is built once per manager and shared by every caller of getDBHelper.
        dbHelper = new DBHelper(gson);
    }

    public Gson getGson() {
        return gson;
    }

    public DBHelper getDBHelper() {
        return dbHelper;
    }

    /**
     * Signs the user out locally by deleting the token stored under the TokenArguments cache key
     * and resetting the saved xuid to 0.
     */
    private void logOutUser() {
        LogInternal.log("Authentication", "Log Out User", -1);
        getDBHelper().delete(new TokenArguments().getCacheKey());
        PreferencesHelper.setUserXuid(0L);
    }

    /**
     * The refresh token is URL-decoded as UTF-8 first, so "abc%3D" reaches the API as "abc="; if
     * decoding fails, the token is passed on as received, while a null token throws out of this
     * method.
     */
    EmptyResponse authenticate(String refreshToken) {
        try {
            refreshToken = URLDecoder.decode(refreshToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return XBOXApplication.getApplication().getApi().authenticate(refreshToken);
    }

    Profile getMyProfile() {
        return XBOXApplication.getApplication().getApi().getMyProfile();
    }

    public Profiles getUsers(ArrayList<String> xuids) {
        return XBOXApplication.getApplication().getApi().getUsers(xuids);
    }

    /**
     * The numeric xuid is sent as its decimal string, e.g. 2533 becomes "2533".
     */
    public Profile getUser(long xuid) {
        return XBOXApplication.getApplication().getApi().getUser(String.valueOf(xuid));
    }

    UserGames getUserGames(String gamerTag) {
        return XBOXApplication.getApplication().getApi().getUserGames(gamerTag);
    }

    UserAchievements getUserAchievements(String gamerTag, String titleId, String version) {
        return XBOXApplication.getApplication().getApi().getUserAchievements(gamerTag, titleId, version);
    }

    /**
     * Asks for the friends of the signed-in user, so getUser_2 must return a user at this point.
     */
    UserFriends getPeople() {
        String xuid = String.valueOf(XBOXApplication.getApplication().getUser_2().getUserXuid());
        return XBOXApplication.getApplication().getApi().getUserFriends(xuid);
    }

    UserConversations getConversations() {
        return XBOXApplication.getApplication().getApi().getUserConversations();
    }

    UserMessages getMessages(String gamerTag) {
        return XBOXApplication.getApplication().getApi().getMessages(gamerTag);
    }

    public ActivityContent getXboxActivity(String gamerTag) {
        return XBOXApplication.getApplication().getApi().getXboxActivity(gamerTag);
    }

    UserConversations getConversations1() {
        return new UserConversations();
    }


    public void getSomething() {

    }



    public Blogs getBlogs() {
        return XBOXApplication.getApplication().getApi().getBlogs();
    }

    /**
     * sinceDate and isPrivate are passed straight through; DataService always calls this with
     * isPrivate false.
     */
    public BlogItems getBlogItems(int id, long sinceDate, boolean isPrivate) {
        return XBOXApplication.getApplication().getApi().getBlogItems(id, sinceDate, isPrivate);
    }




}
