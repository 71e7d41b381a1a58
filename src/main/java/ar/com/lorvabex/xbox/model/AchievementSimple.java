/*
 * Holds one achievement record as plain mutable fields, with a getter and a setter for each, on
 * top of whatever APIResponse carries; nothing here checks or converts values.
 */
package ar.com.lorvabex.xbox.model;

import ar.com.lorvabex.xbox.api.db.entities.APIResponse;

/**
 * Package-private, so only code in this package can name the type.
 */
class AchievementSimple extends APIResponse {
    private int AchievementId;
    private String GameId;
    private String Title;
    private String Description;
    private boolean Secret;
    private int Points;
    private String Image;
    /**
     * Kept as a long, unlike the int id and points; it stays 0 until setAquired is called.
     */
    private long Aquired;

    /**
     * The no-argument constructor leaves every field at its default: 0, false or null.
     */
    public AchievementSimple() {
    }

    public int getAchievementId() {
        return AchievementId;
    }

    public long getAquired() {
        return Aquired;
    }

    public String getDescription() {
        return Description;
    }

    public String getGameId() {
        return GameId;
    }

    public String getImage() {
        return Image;
    }

    public int getPoints() {
        return Points;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isSecret() {
        return Secret;
    }

    public void setAchievementId(int achievementId) {
        this.AchievementId = achievementId;
    }

    public void setAquired(long aquired) {
        this.Aquired = aquired;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setGameId(String gameId) {
        this.GameId = gameId;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public void setPoints(int points) {
        this.Points = points;
    }

    public void setSecret(boolean secret) {
        this.Secret = secret;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
