/*
 * Data holder for one achievement entry that extends APIResponse; every field is private, has a
 * matching getter and setter, and no method adds checks or logic.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

public class AchievementSimple extends APIResponse {

    private int AchievementId;

    /**
     * Kept as a raw long; nothing in this class converts it to a date or checks its range.
     */
    private long Aquired;

    private String Description;

    private String GameId;

    private String Image;

    private int Points;

    private boolean Secret;

    private String Title;

    public int getAchievementId() {
        return AchievementId;
    }

    public void setAchievementId(int achievementId) {
        AchievementId = achievementId;
    }

    public long getAquired() {
        return Aquired;
    }

    public void setAquired(long aquired) {
        Aquired = aquired;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getGameId() {
        return GameId;
    }

    public void setGameId(String gameId) {
        GameId = gameId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public boolean isSecret() {
        return Secret;
    }

    public void setSecret(boolean secret) {
        Secret = secret;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
