/*
 * Holds a player's achievement list for one response, derives total points and merges in newly
 * earned entries; the response is cached for 86400 seconds, one day.
 */
package ar.com.lorvabex.xbox.model;

import java.util.ArrayList;

public class UserAchievements extends APIResponse {
  public static final int             TTL          = 60 * 60 * 24;
  ArrayList<UserAchievement> achievements;
  private             int                    points;

  public ArrayList<UserAchievement> getAchievements() {
    return achievements;
  }

  /**
   * Recomputes points from zero on each call: each achievement is initialized first, then counted
   * only when unlocked or achieved.
   */
  public void initialize() {
    super.initialize();
    points = 0;
    if (achievements != null) {
      for (UserAchievement ac : achievements) {
        ac.initialize();
        if (ac.isUnlocked() || ac.isAchieved()) {
          points += ac.getPoints();
        }
        System.out.println("AC "+ac.isAchieved()+" - "+ac.isUnlocked() + " - "+ac.getPoints()+" - "+points);
      }
    }
  }

  @Override public long getCacheTimeSeconds() {
    return TTL;
  }

  /**
   * Relies on UserAchievement's id-only equals: earned entries replace same-id ones and move to
   * the front, e.g. [A, B, C] with earned [C'] becomes [C', A, B]. points is not recomputed here.
   */
  public void processEarned(UserAchievements earnedAchievements) {
    if (achievements != null && earnedAchievements.getAchievements() != null) {
      achievements.removeAll(earnedAchievements.getAchievements());
      achievements.addAll(0, earnedAchievements.getAchievements());
    }
  }

  public int getPoints() {
    return points;
  }
}
