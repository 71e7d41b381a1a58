/*
 * Models one friend entry of a social listing, holding raw profile and presence data and computing
 * derived values on demand. initialize() turns the UTC added-date string into a numeric time.
 * isGold() and the presence checks read the nested Detail and presenceState, and toUser() copies
 * the profile fields into a Profile. The nested Detail, PreferredColor, TitlePresence and
 * MultiplayerSummary types are plain holders read through getters, and presence can be attached
 * later through setPresence, which UserFriends uses to update a friend by xuid.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.util.DateHelper;

import java.io.Serializable;

public class UserFriend extends APIResponse {

    /**
     * Pattern whose %1$s is replaced by the picture URL to append a width parameter;
     * getDisplayImage applies it after removing PADDING.
     */
    private static final String FORMAT = "%1$s&w=640";
    private static final String PADDING = "&mode=Padding";
    private static final String EMPTY_STRING = "";
    /**
     * Numeric form of addedDateTimeUtc, set only by initialize(); it stays 0 when the string is
     * null.
     */
    long addedDateTime;
    String addedDateTimeUtc;
    Object broadcast;
    Object communityManagerTitles;
    Detail detail;
    String displayName;
    String displayPicRaw;
    Object follower;
    String gamerScore;
    String gamertag;
    boolean isBroadcasting;
    Object isCloaked;
    boolean isFavorite;
    boolean isFollowedByCaller;
    boolean isFollowingCaller;
    boolean isIdentityShared;
    MultiplayerSummary multiplayerSummary;
    PreferredColor preferredColor;

    UserPresence presence;

    Object presenceDetails;
    Object presenceDevices;
    /**
     * Compared case-insensitively against ONLINE, OFFLINE and PENDING by the isOnline, isOffline
     * and isPending checks; a null or other value matches none of them.
     */
    String presenceState;
    String presenceText;
    Object presenceTitleIds;
    String realName;
    Object recentPlayer;
    Object recommendation;
    Object socialManager;
    Object titleHistory;
    TitlePresence titlePresence;
    Object titleSummaries;
    boolean userAvatar;
    String xuid;

    public static final String ONLINE = "Online";
    public static final String OFFLINE = "Offline";
    public static final String PENDING = "Pending";

    public static final int NAME = 0;
    public static final int STATUS = 1;
    public static final int PROGRESS = 2;

    public static int STATUS_ONLINE = 1;
    public static int STATUS_OFFLINE = 2;
    public static int STATUS_PENDING = 3;

    @Override
    public void initialize() {
        super.initialize();
        // The null check keeps addedDateTime at 0 instead of handing null to the date parser.
        if(addedDateTimeUtc != null)
            addedDateTime = DateHelper.parse(addedDateTimeUtc);
    }

    public boolean isGold() {
        // A friend without a detail block counts as not gold.
        return detail != null ? detail.isGold() : false;
    }

    public void setPresence(UserPresence presence) {
        this.presence = presence;
    }

    public UserPresence getPresence() {
        return presence;
    }

    public String getDisplayPicRaw() {
        return displayPicRaw;
    }

    @Override
    public long getCacheTimeSeconds() {
        return 3600L; //1 hora
    }

    public UserFriend() {}

    public String getAddedDateTimeUtc() {
        return addedDateTimeUtc;
    }

    public long getAddedDateTime() {
        return addedDateTime;
    }

    public Object getBroadcast() {
        return broadcast;
    }

    public Object getCommunityManagerTitles() {
        return communityManagerTitles;
    }

    public Detail getDetail() {
        return detail;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayImage() {
        // Removes every "&mode=Padding" occurrence, then appends "&w=640", so
        // "pic?id=7&mode=Padding" becomes "pic?id=7&w=640". displayPicRaw must be non-null here.
        return String.format(FORMAT, displayPicRaw.replace(PADDING, EMPTY_STRING));
    }

    public Object getFollower() {
        return follower;
    }

    public String getGamerScore() {
        return gamerScore;
    }

    public int getPoints() {
        // gamerScore must be a decimal integer string: "1500" gives 1500, and anything else throws
        // NumberFormatException.
        return Integer.parseInt(gamerScore);
    }

    public String getGamertag() {
        return gamertag;
    }

    public boolean isBroadcasting() {
        return isBroadcasting;
    }

    public Object getIsCloaked() {
        return isCloaked;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isFollowedByCaller() {
        return isFollowedByCaller;
    }

    public boolean isFollowingCaller() {
        return isFollowingCaller;
    }

    public boolean isIdentityShared() {
        return isIdentityShared;
    }

    public MultiplayerSummary getMultiplayerSummary() {
        return multiplayerSummary;
    }

    public PreferredColor getPreferredColor() {
        return preferredColor;
    }

    public Object getPresenceDetails() {
        return presenceDetails;
    }

    public Object getPresenceDevices() {
        return presenceDevices;
    }

    public String getPresenceState() {
        return presenceState;
    }

    public String getPresenceText() {
        return presenceText;
    }

    public Object getPresenceTitleIds() {
        return presenceTitleIds;
    }

    public String getRealName() {
        return realName;
    }

    public Object getRecentPlayer() {
        return recentPlayer;
    }

    public Object getRecommendation() {
        return recommendation;
    }

    public Object getSocialManager() {
        return socialManager;
    }

    public Object getTitleHistory() {
        return titleHistory;
    }

    public Object getTitlePresence() {
        return titlePresence;
    }

    public Object getTitleSummaries() {
        return titleSummaries;
    }

    public boolean isUserAvatar() {
        return userAvatar;
    }

    public String getXuid() {
        return xuid;
    }

    public boolean isOnline() { return ONLINE.equalsIgnoreCase(presenceState); }

    public boolean isOffline() { return OFFLINE.equalsIgnoreCase(presenceState); }

    public boolean isPending() { return PENDING.equalsIgnoreCase(presenceState); }

    public int getOnlineStatus() {
        // Online is checked first, then Pending. Every other state, including null or an
        // unrecognised value such as "Away", maps to STATUS_OFFLINE (2).
        return (isOnline() ? STATUS_ONLINE : (isPending() ? STATUS_PENDING : STATUS_OFFLINE));
    }

    public Profile toUser() {
        // Expects detail to be non-null and gamerScore and xuid to be numeric strings, because
        // getDetail() is dereferenced and both values are parsed with valueOf.
        Profile user = new Profile();
        user.setGold(isGold());
        user.setUpdateDate(getUpdateDate());
        user.setBio(getDetail().getBio());
        // Stores the padding-stripped, width-adjusted picture URL rather than displayPicRaw.
        user.setDisplayPicture(getDisplayImage());
        user.setGamerScore(Integer.valueOf(gamerScore));
        user.setPreferredColor(preferredColor);
        user.setGamerTag(gamertag);
        user.setLocation(getDetail().getLocation());
        user.setRealName(realName);
        user.setUserXuid(Long.valueOf(xuid));
        return user;
    }

    public class Detail implements Serializable {
        private static final String GOLD = "Gold";
        String accountTier;
        String bio;
        String location;
        public String getAccountTier() {
            return accountTier;
        }
        public String getBio() {
            return bio;
        }
        public String getLocation() {
            return location;
        }
        public boolean isGold() {
            // The match ignores case, so "gold" or "GOLD" also count; a null accountTier gives
            // false.
            return GOLD.equalsIgnoreCase(accountTier);
        }
    }

    public class PreferredColor implements Serializable {
        String primaryColor;
        String secondaryColor;
        String tertiaryColor;
        public String getPrimaryColor() {
            return primaryColor;
        }
        public String getSecondaryColor() {
            return secondaryColor;
        }
        public String getTertiaryColor() {
            return tertiaryColor;
        }
    }

    public class TitlePresence implements Serializable {
        boolean IsCurrentlyPlaying;
        String PresenceText;
        String TitleName;
        String TitleId;
        public boolean isCurrentlyPlaying() {
            return IsCurrentlyPlaying;
        }
        public String getPresenceText() {
            return PresenceText;
        }
        public String getTitleName() {
            return TitleName;
        }
        public String getTitleId() {
            return TitleId;
        }
    }

    public class MultiplayerSummary implements Serializable {
        int InMultiplayerSession;
        int InParty;
        public int getInMultiplayerSession() {
            return InMultiplayerSession;
        }
        public int getInParty() {
            return InParty;
        }
    }
}
