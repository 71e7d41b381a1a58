/*
 * Declares the call a component uses to fill an AchievementsMessagesWidgetScroll's fields.
 */
package ar.com.lorvabex.xbox.widgets;

public interface AchievementsMessagesWidgetScroll_GeneratedInjector {
    void injectAchievementsMessagesWidgetScroll(AchievementsMessagesWidgetScroll widget);
}
