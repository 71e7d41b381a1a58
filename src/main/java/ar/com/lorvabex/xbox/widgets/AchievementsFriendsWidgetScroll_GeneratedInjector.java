/*
 * Declares the call a component uses to fill an AchievementsFriendsWidgetScroll's fields.
 */
package ar.com.lorvabex.xbox.widgets;

public interface AchievementsFriendsWidgetScroll_GeneratedInjector {
    void injectAchievementsFriendsWidgetScroll(AchievementsFriendsWidgetScroll widget);
}
