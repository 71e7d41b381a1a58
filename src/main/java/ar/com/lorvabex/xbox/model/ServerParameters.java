/*
 * API result carrying one string per remote operation, such as login, profile, people,
 * conversations and achievement lookups. It overrides getCacheTimeSeconds to keep them for 86400
 * seconds, one day. The fields are private and nothing in the class assigns them, so each getter
 * returns null unless the fields were filled from outside the class's methods.
 */
package ar.com.lorvabex.xbox.model;

public class ServerParameters extends APIResponse
{
    public static final int TTL = 86400;
    private String authenticate;
    private String authorize;
    private String conversations;
    private String login;
    private String messages;
    private String people;
    private String profile;
    private String profileSettings;
    private String refreshToken;
    private String skypeToken;
    private String stickersManifest;
    private String userAchievements;
    private String userAchievements360;
    private String userAchievements360Earned;
    private String userGames;
    private String userPresence;
    private String xboxActivity;

    @Override
    public long getCacheTimeSeconds()
    {
        return TTL;
    }

    public String getStickersManifest()
    {
        return stickersManifest;
    }

    public String getXboxActivity()
    {
        return xboxActivity;
    }

    public String getUserGames()
    {
        return userGames;
    }

    public String getUserAchievements()
    {
        return userAchievements;
    }

    public String getUserAchievements360()
    {
        return this.userAchievements360;
    }

    public String getUserAchievements360Earned()
    {
        return this.userAchievements360Earned;
    }

    public String getAuthenticateUser()
    {
        // Returns the authenticate field, the same value that getAuthenticate returns.
        return this.authenticate;
    }

    public String getAuthorize()
    {
        return this.authorize;
    }

    public String getLogin()
    {
        return this.login;
    }

    public String getRefreshToken()
    {
        // Reads this class's own refreshToken field, separate from AccessToken.getRefreshToken.
        return this.refreshToken;
    }

    public String getProfile()
    {
        return this.profile;
    }

    public String getProfileSettings()
    {
        return this.profileSettings;
    }

    public String getPeople()
    {
        return this.people;
    }

    public String getConversations()
    {
        return this.conversations;
    }

    public String getMessages()
    {
        return this.messages;
    }

    public String getSkypeToken()
    {
        return this.skypeToken;
    }

    public String getAuthenticate()
    {
        return this.authenticate;
    }

    public String getUserPresence()
    {
        return this.userPresence;
    }

    @Override
    public String toString()
    {
        // Puts the login value on its own line ahead of the base status summary.
        return "[login] " + this.login + "\n" + super.toString();
    }
}
