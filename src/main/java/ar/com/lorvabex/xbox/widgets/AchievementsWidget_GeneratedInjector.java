/*
 * Declares the call a component uses to fill an AchievementsWidget's fields.
 */
package ar.com.lorvabex.xbox.widgets;

public interface AchievementsWidget_GeneratedInjector {
    void injectAchievementsWidget(AchievementsWidget widget);
}
