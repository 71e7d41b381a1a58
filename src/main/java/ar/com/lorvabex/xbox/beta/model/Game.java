/*
 * Game data holder extending APIResponse, with a box art pair, score and achievement totals and a
 * nested Progress. It also declares string constants for platform filters and int constants for
 * sort orders, none of which this class reads. toString returns the name, so it yields null until
 * Name is set.
 */
package ar.com.lorvabex.xbox.beta.model;

import ar.com.lorvabex.xbox.model.APIResponse;

public class Game extends APIResponse {

    /**
     * Three distinct platform strings; nothing in this class compares against them.
     */
    public static final String PLATFORM_ALL = "all";

    public static final String PLATFORM_OTHERS = "others";

    public static final String PLATFORM_XBOX = "xbox";

    private String BoxArt;

    private long Id;

    private String LargeBoxArt;

    private String Name;

    private int PossibleAchievements;

    private int PossibleScore;

    /**
     * The field shares its name with the type Progress, so the declaration spells out the package.
     */
    private ar.com.lorvabex.xbox.beta.model.Progress Progress;

    private String Url;

    /**
     * Sort codes 1 to 5, each distinct; Settings defaults sortGames to 3, the same value as DATE.
     */
    public static final int DATE = 3;

    public static final int POINTS = 5;

    public static final int PROGRESS = 1;

    public static final int RATING = 4;

    public static final int TITLE = 2;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getBoxArt() {
        return BoxArt;
    }

    public void setBoxArt(String boxArt) {
        BoxArt = boxArt;
    }

    public String getLargeBoxArt() {
        return LargeBoxArt;
    }

    public void setLargeBoxArt(String largeBoxArt) {
        LargeBoxArt = largeBoxArt;
    }

    public int getPossibleScore() {
        return PossibleScore;
    }

    public void setPossibleScore(int possibleScore) {
        PossibleScore = possibleScore;
    }

    public int getPossibleAchievements() {
        return PossibleAchievements;
    }

    public void setPossibleAchievements(int possibleAchievements) {
        PossibleAchievements = possibleAchievements;
    }

    public Progress getProgress() {
        return Progress;
    }

    public void setProgress(Progress progress) {
        Progress = progress;
    }

    /**
     * Returns Name directly, so it is null when Name is unset.
     */
    @Override
    public String toString() {
        return Name;
    }

}
