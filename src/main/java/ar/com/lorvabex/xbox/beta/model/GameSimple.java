/*
 * Compact game entry extending APIResponse, with a release value, review count, star rating and
 * totals, exposed through plain getters and setters. toString returns the title, so lists that
 * print entries show the title, or null when it is unset.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

public class GameSimple extends APIResponse {

    private int Achievements;

    /**
     * Stored as a raw long; this class does not convert or check it.
     */
    private long DateReleased;

    private String GameId;

    private String Image;

    private int Points;

    private int Reviews;

    /**
     * A double here, while Review keeps its stars as a float.
     */
    private double Stars;

    private String Title;

    public int getAchievements() {
        return Achievements;
    }

    public void setAchievements(int achievements) {
        Achievements = achievements;
    }

    public long getDateReleased() {
        return DateReleased;
    }

    public void setDateReleased(long dateReleased) {
        DateReleased = dateReleased;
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

    public int getReviews() {
        return Reviews;
    }

    public void setReviews(int reviews) {
        Reviews = reviews;
    }

    public double getStars() {
        return Stars;
    }

    public void setStars(double stars) {
        Stars = stars;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Returns Title directly, with no fallback when it is null.
     */
    @Override
    public String toString() {
        return Title;
    }

}
