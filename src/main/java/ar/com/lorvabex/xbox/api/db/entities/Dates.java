/*
 * Holds one long value tagged by a pk string and a category string, with the constants below as
 * the category names the class defines.
 */
package ar.com.lorvabex.xbox.api.db.entities;

/**
 * Clase especial para guardar fechas de acuerdo a la categoria
 */
public class Dates {
    // Categorias
    public static final String CATEGORY_AVATARS_CREATION_TIME = "avatarsCreation";
    /**
     * Each category string is the key a value is filed under, so two constants sharing a string
     * would share values.
     */
    public static final String CATEGORY_BLOG_UPDATE_TIME = "blogUpdateTime";
    public static final String CATEGORY_BLOGS_CREATION_TIME = "blogsCreation";
    public static final String CATEGORY_FRIENDS_LAST_UPDATE = "friendsLastUpdate";
    public static final String CATEGORY_GAMES_LAST_UPDATE = "gamesLastUpdate";
    public static final String CATEGORY_GAME_REVIEWS_LAST_UPDATE = "gameReviews";
    public static final String CATEGORY_MESSAGES_LAST_UPDATE = "messagesLastUpdate";
    public static final String CATEGORY_USER_ACHIEVEMENT_LAST_UPDATE = "userAchievementLastUpdate";
    public static final String CATEGORY_USER_GAMES_LAST_UPDATE = "userGamesLastUpdate";
    public static final String CATEGORY_USER_LATEST_ACHIEVEMENTS_LAST_UPDATE = "userLatestAchievementsLastUpdate";
    public static final String CATEGORY_WALL_GROUPS_LAST_UPDATE = "wallGroupsLastUpdate";
    public static final String CATEGORY_WALL_SHORTCUTS_LAST_UPDATE = "shortcutsLastUpdate";

    private String category;
    private String pk;
    /**
     * No unit is enforced here, so the value holds whatever long the caller supplies.
     */
    private long value;

    /**
     * Starts both keys as empty strings rather than null, while value keeps its default of 0.
     */
    public Dates() {
        pk = "";
        category = "";
    }

    /**
     * Arguments are taken in pk, category, value order and are not validated, so null keys pass
     * through, unlike with the no-arg constructor.
     */
    public Dates(String pk, String category, long value) {
        this.pk = pk;
        this.category = category;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public String getPk() {
        return pk;
    }

    public long getValue() {
        return value;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
