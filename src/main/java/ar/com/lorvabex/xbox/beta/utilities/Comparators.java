/*
 * Holds shared Comparator instances for sorting blog items, games, friends, conversations,
 * messages and log entries, plus static fields that choose the sort order. The games, games-list
 * and friends comparators switch on SortGames, SortGamesList and SortFriends inside every
 * comparison, so those fields act as global state that callers set before sorting. Several
 * comparators order by a number from highest or newest first and break ties by a case-insensitive
 * name; a few treat every pair as equal.
 */
package ar.com.lorvabex.xbox.beta.utilities;

import ar.com.lorvabex.xbox.beta.model.AchievementSimple;
import ar.com.lorvabex.xbox.beta.model.Game;
import ar.com.lorvabex.xbox.beta.model.GameSimple;
import ar.com.lorvabex.xbox.beta.model.Review;
import ar.com.lorvabex.xbox.model.BlogItem;
import ar.com.lorvabex.xbox.model.LogItem;
import ar.com.lorvabex.xbox.model.UserAchievement;
import ar.com.lorvabex.xbox.model.UserConversation;
import ar.com.lorvabex.xbox.model.UserFriend;
import ar.com.lorvabex.xbox.model.UserMessage;

import java.util.Comparator;

public class Comparators {

    /**
     * Defaults choose friends by online status (1), games by last played (3) and the game list by
     * title (2); each compare call reads these fields, so changing one while a sort runs mixes two
     * orders in one list.
     */
    public static int SortFriends = 1;
    public static int SortGames = 3;
    public static int SortGamesList = 2;
    public static int SortFavorites = 0;
    public static int SortOthersGame = 0;
    public static String FilterGames = "all";

    public static Comparator<BlogItem> comparatorBlogs = new Comparator<BlogItem>() {

        // Newer pubDateTime sorts first: 200 against 100 gives -1. Any exception, such as one from
        // a null item, leaves the pair equal.
        public int compare(BlogItem c1, BlogItem c2) {
            int result = 0;
            try {
                if (c1.getPubDateTime() > c2.getPubDateTime())
                    result = -1;
                else if (c1.getPubDateTime() == c2.getPubDateTime())
                    result = 0;
                else if (c1.getPubDateTime() < c2.getPubDateTime())
                    result = 1;
            } catch(Exception e){}
            return result;
        }
    };

    public static Comparator<Game> comparatorGames = new Comparator<Game>() {

        public int compare(Game p1, Game p2) {

            int result = -1;

            // Case 1 ranks by achievement progress, highest first, and case 3 by last played time,
            // latest first; both break ties by name ignoring case, so "alpha" precedes "Beta".
            // Case 2 is name only, and any other value makes all games equal.
            switch (SortGames) {
                case 1://Progress
                    if (p1.getProgress().getProgress(p1.getPossibleAchievements()) > p2.getProgress().getProgress(p2.getPossibleAchievements()))
                        result = -1;
                    else if (p1.getProgress().getProgress(p1.getPossibleAchievements()) == p2.getProgress().getProgress(p2.getPossibleAchievements()))
                        result = p1.getName().compareToIgnoreCase(p2.getName());
                    else if (p1.getProgress().getProgress(p1.getPossibleAchievements()) < p2.getProgress().getProgress(p2.getPossibleAchievements()))
                        result = 1;
                    break;
                case 2: //Names
                    result = p1.getName().compareToIgnoreCase(p2.getName());
                    break;
                case 3: //LastPlayed
                    if (p1.getProgress().getLastPlayedTime() > p2.getProgress().getLastPlayedTime())
                        result = -1;
                    else if (p1.getProgress().getLastPlayedTime() == p2.getProgress().getLastPlayedTime())
                        result = p1.getName().compareToIgnoreCase(p2.getName());
                    else if (p1.getProgress().getLastPlayedTime() < p2.getProgress().getLastPlayedTime())
                        result = 1;
                    break;
                default:
                    result = 0;
                    break;
            }
            return result;
        }
    };


    public static Comparator<GameSimple> comparatorGamesList = new Comparator<GameSimple>() {

        public int compare(GameSimple p1, GameSimple p2) {

            int result = -1;

            // Case 5 ranks by points, then achievement count, both highest first, then title: 500
            // points with 10 achievements precede 500 with 7. Case 2 is title only, and any other
            // value makes all entries equal.
            switch (SortGamesList) {
                case 5://By points
                    if (p1.getPoints() > p2.getPoints())
                        result = -1;
                    else if (p1.getPoints() == p2.getPoints()) {

                        if (p1.getAchievements() > p2.getAchievements())
                            result = -1;
                        else if (p1.getAchievements() == p2.getAchievements())
                            result = p1.getTitle().compareToIgnoreCase(p2.getTitle());
                        else if (p1.getAchievements() < p2.getAchievements())
                            result = 1;

                    } else if (p1.getPoints() < p2.getPoints())
                        result = 1;
                    break;
                case 2: //Names
                    result = p1.getTitle().compareToIgnoreCase(p2.getTitle());
                    break;
                default:
                    result = 0;
                    break;
            }
            return result;
        }
    };

    public static Comparator<UserAchievement> comparatorAchievements = new Comparator<UserAchievement>() {

        public int compare(UserAchievement p1, UserAchievement p2) {
            // Every pair compares equal, so a stable sort such as Collections.sort keeps the input
            // order.
            return 0;
        }
    };


    public static Comparator<AchievementSimple> comparatorAchievementsList = new Comparator<AchievementSimple>() {

        public int compare(AchievementSimple p1, AchievementSimple p2) {
            return 0;
        }
    };


    public static Comparator<UserMessage> comparatorMessages = new Comparator<UserMessage>() {

        public int compare(UserMessage p1, UserMessage p2) {
            // Ascending by id, boxed to Long for compareTo: ids 5 and 9 give a negative result, so
            // 5 comes first.
            return Long.valueOf(p1.getId()).compareTo(Long.valueOf(p2.getId()));
        }
    };

    public static Comparator<UserConversation> comparatorConversations = new Comparator<UserConversation>() {

        public int compare(UserConversation p1, UserConversation p2) {
            // Latest last message first: a conversation dated later returns -1 against an older
            // one.
            if (p1.getLastMessageDate() < p2.getLastMessageDate())
                return 1;
            else if (p1.getLastMessageDate() > p2.getLastMessageDate())
                return -1;
            else
                return 0;
        }
    };



    public static Comparator<Review> comparatorReviews = new Comparator<Review>() {

        public int compare(Review p1, Review p2) {
            return 0;
        }
    };

    public static Comparator<UserFriend> comparatorFriends = new Comparator<UserFriend>() {

        public int compare(UserFriend p1, UserFriend p2) {
            try {
            int result = -1;
            // Case 1 puts the lower online status first: 0 against 2 gives -1, and equal statuses
            // fall back to gamertag. Case 2 ranks by points, highest first, with ties left equal.
            // Case 0 is gamertag only.
            switch (SortFriends) {
                case 1: //Online
                    if (p1.getOnlineStatus() >= p2.getOnlineStatus()) {
                        result = 1;
                        if (p1.getOnlineStatus() == p2.getOnlineStatus())
                            result = p1.getGamertag().compareToIgnoreCase(p2.getGamertag());
                    } else if (p1.getOnlineStatus() < p2.getOnlineStatus())
                        result = -1;
                    break;
                case 2: //Points
                    if (p1.getPoints() > p2.getPoints()) result = -1;
                    else if (p1.getPoints() == p2.getPoints()) result = 0;
                    else if (p1.getPoints() < p2.getPoints())result = 1;
                    break;
                case 0: //Names
                    result = p1.getGamertag().compareToIgnoreCase(p2.getGamertag());
                    break;
                default:
                    result = 0;
                    break;
            }
            return result;

            } catch(Exception e) { e.printStackTrace(); }

            return 0;
        }
    };



    public static Comparator<LogItem> comparatorLog = new Comparator<LogItem>() {

        public int compare(LogItem c1, LogItem c2) {
            int result = 0;
            try {
                // Newest milliseconds first: 100 against 300 gives 1, 300 against 100 reaches the
                // inequality branch and gives -1, and equal values stay 0.
                if (c1.getMilliseconds()< c2.getMilliseconds()) {
                    result = 1;
                }   else if (c1.getMilliseconds()!= c2.getMilliseconds()) {
                    result = -1;
                }
            } catch(Exception e) { e.printStackTrace(); }
            return result;
        }
    };

}
