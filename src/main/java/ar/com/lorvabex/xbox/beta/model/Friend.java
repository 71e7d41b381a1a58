/*
 * Serializable entry in a friend list, filled either by a JSON reader or by fromUser from a User.
 * Its status field is the one value the rest of the model writes after loading:
 * FriendsData.initialize overwrites it for every entry it walks, and fromUser seeds it from the
 * user's state.
 */
package ar.com.lorvabex.xbox.beta.model;

import java.io.Serializable;

public class Friend implements Serializable {

    private int GamerScore;

    private String GamerTag;

    private String GamerTileUrl;

    private boolean IsOnline;

    private String LargeGamerTileUrl;

    private String LastSeen;

    private String Presence;

    private String RichPresence;

    private String SmallGamertileUrl;

    /**
     * Field and type share the name TitleInfo, and the declaration spells out the package;
     * fromUser leaves it null.
     */
    private ar.com.lorvabex.xbox.beta.model.TitleInfo TitleInfo;

    /**
     * FriendsData.initialize sets this to -1 for online friends, 4 for offline friends and 3 for
     * incoming and outgoing requests; fromUser instead copies User.getState().
     */
    private int status;

    public String getGamerTag() {
        return GamerTag;
    }

    public void setGamerTag(String gamerTag) {
        GamerTag = gamerTag;
    }

    public String getGamerTileUrl() {
        return GamerTileUrl;
    }

    public void setGamerTileUrl(String gamerTileUrl) {
        GamerTileUrl = gamerTileUrl;
    }

    public String getLargeGamerTileUrl() {
        return LargeGamerTileUrl;
    }

    public void setLargeGamerTileUrl(String largeGamerTileUrl) {
        LargeGamerTileUrl = largeGamerTileUrl;
    }

    public int getGamerScore() {
        return GamerScore;
    }

    public void setGamerScore(int gamerScore) {
        GamerScore = gamerScore;
    }

    public boolean isOnline() {
        return IsOnline;
    }

    public void setIsOnline(boolean isOnline) {
        IsOnline = isOnline;
    }

    public String getLastSeen() {
        return LastSeen;
    }

    public void setLastSeen(String lastSeen) {
        LastSeen = lastSeen;
    }

    public String getPresence() {
        return Presence;
    }

    public void setPresence(String presence) {
        Presence = presence;
    }

    public String getRichPresence() {
        return RichPresence;
    }

    public void setRichPresence(String richPresence) {
        RichPresence = richPresence;
    }

    public TitleInfo getTitleInfo() {
        return TitleInfo;
    }

    public void setTitleInfo(TitleInfo titleInfo) {
        TitleInfo = titleInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSmallGamertileUrl() {
        return SmallGamertileUrl;
    }

    public void setSmallGamertileUrl(String smallGamertileUrl) {
        SmallGamertileUrl = smallGamertileUrl;
    }

    /**
     * Builds a Friend from a User so a user can join a friend list, as Friends.addToMyRequest
     * does. The user's single gamer picture fills all three tile URL fields. Last seen, presence,
     * rich presence and title info are set to null, so readers of a converted entry must expect
     * nulls there. A null user throws NullPointerException on the first getter.
     */
    public static Friend fromUser(User user) {
        Friend friend = new Friend();
        friend.setGamerScore(user.getGamerScore());
        friend.setGamerTag(user.getGamerTag());
        friend.setGamerTileUrl(user.getGamerPic());
        friend.setIsOnline(user.isOnline());
        friend.setLargeGamerTileUrl(user.getGamerPic());
        friend.setLastSeen(null);
        friend.setPresence(null);
        friend.setRichPresence(null);
        friend.setSmallGamertileUrl(user.getGamerPic());
        friend.setStatus(user.getState());
        friend.setTitleInfo(null);
        return friend;
    }
}
