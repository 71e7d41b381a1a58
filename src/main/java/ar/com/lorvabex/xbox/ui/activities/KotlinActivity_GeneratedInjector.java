/*
 * Hilt_KotlinActivity casts its component to this to inject KotlinActivity.
 */
package ar.com.lorvabex.xbox.ui.activities;

public interface KotlinActivity_GeneratedInjector {

  void injectKotlinActivity(KotlinActivity activity);
}
