/*
 * Wraps a list of game titles and totals their earned gamerscore. initialize() initializes every
 * title and adds each achievement block's current gamerscore into gamerScore. userGamerScore is a
 * separate value that only its setter changes.
 */
package ar.com.lorvabex.xbox.model;

import java.util.ArrayList;

public class UserGames extends APIResponse {

    /**
     * Cache lifetime in seconds, equal to one day.
     */
    public final static int TTL = 86400;

    ArrayList<UserGame> titles;

    private int gamerScore;

    private int userGamerScore;

    public UserGames() {
        titles = new ArrayList<>();
    }

    /**
     * Replacing the list does not update gamerScore until initialize() runs again.
     */
    public void setTitles(ArrayList<UserGame> titles) {
        this.titles = titles;
    }

    public ArrayList<UserGame> getTitles() {
        return titles;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Resetting first makes a repeated initialize() recompute the sum instead of adding to it.
        // For example, titles with 100 and 250 current gamerscore give 350.
        gamerScore = 0;
        if (titles != null) {
            for (UserGame game : titles) {
                game.initialize();
                // A title without an achievement block adds nothing to the total.
                if (game.getAchievement() != null) {
                    gamerScore += game.getAchievement().getCurrentGamerscore();
                }
            }
        }
    }

    public int getUserGamerScore() {
        return userGamerScore;
    }

    public void setUserGamerScore(int userGamerScore) {
        this.userGamerScore = userGamerScore;
    }

    @Override
    public String toString() {
        return super.toString() + " [GamerScore " + gamerScore + "]";
    }

    @Override
    public long getCacheTimeSeconds() {
        return TTL;
    }

    public int getGamerScore() {
        return gamerScore;
    }

    public void setGamerScore(int gamerScore) {
        this.gamerScore = gamerScore;
    }
}
