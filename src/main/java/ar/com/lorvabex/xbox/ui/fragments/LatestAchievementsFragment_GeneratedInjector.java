/*
 * Declares the single call that Hilt_LatestAchievementsFragment.inject makes on its component.
 */
package ar.com.lorvabex.xbox.ui.fragments;

public interface LatestAchievementsFragment_GeneratedInjector {
  void injectLatestAchievementsFragment(LatestAchievementsFragment latestAchievementsFragment);
}
