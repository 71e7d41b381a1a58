/*
 * Serializable progress for one game, holding the player's score, achievement count and
 * last-played text alongside the same three for a friend. getProgress and getProgressFriend turn
 * an achievement count into a whole percentage of a possible total passed in by the caller. The
 * public long timestamps gate the last-played getters: while a timestamp is 0 the matching getter
 * returns an empty string.
 */
package ar.com.lorvabex.xbox.beta.model;

import java.io.Serializable;

public class Progress implements Serializable {

    private int Score = 0;

    private int Achievements = 0;

    private String LastPlayed = null;


    /**
     * Public and set directly; the string setters never touch these longs, so a caller must set
     * them for getLastPlayed and getLastPlayedFriend to return text.
     */
    public long lastPlayed = 0;
    public long lastPlayedFriend = 0;


    private int ScoreFriend = 0;

    private int AchievementsFriend = 0;

    private String LastPlayedFriend = null;

    public int getScore() {
        return Score;
    }

    /**
     * Returns 0 when Score is 0, before any division, so possibleAchievements may then be 0.
     * Otherwise int division truncates: 7 of 30 gives 700 / 30 = 23, and a possibleAchievements of
     * 0 with a nonzero score throws ArithmeticException. The guard tests Score, not Achievements.
     */
    public int getProgress(int possibleAchievements) {
        if (Score == 0)
            return 0;
        return (int) Math.floor((Achievements * 100) / possibleAchievements);
    }

    /**
     * Same percentage for the friend's counts, guarded by ScoreFriend.
     */
    public int getProgressFriend(int possibleAchievements) {
        if (ScoreFriend == 0)
            return 0;
        return (int) Math.floor((AchievementsFriend * 100) / possibleAchievements);
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getAchievements() {
        return Achievements;
    }

    public void setAchievements(int achievements) {
        Achievements = achievements;
    }

    /**
     * Returns "" while lastPlayed is 0, even when a string was set.
     */
    public String getLastPlayed() {
        if (lastPlayed != 0)
            return LastPlayed;
        return "";
    }

    public void setLastPlayed(String lastPlayed) {
        LastPlayed = lastPlayed;
    }

    public int getScoreFriend() {
        return ScoreFriend;
    }

    public void setScoreFriend(int scoreFriend) {
        ScoreFriend = scoreFriend;
    }

    public int getAchievementsFriend() {
        return AchievementsFriend;
    }

    public void setAchievementsFriend(int achievementsFriend) {
        AchievementsFriend = achievementsFriend;
    }

    public String getLastPlayedFriend() {
        if (lastPlayedFriend != 0)
            return LastPlayedFriend;
        return "";
    }

    public void setLastPlayedFriend(String lastPlayedFriend) {
        LastPlayedFriend = lastPlayedFriend;
    }

    public long getLastPlayedTime() {
        return lastPlayed;
    }

    public long getLastPlayedFriendTime() {
        return lastPlayedFriend;
    }

}
