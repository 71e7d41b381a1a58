/*
 * Fills the preferencesHelper field of an AchievementsSettingsView from a Dagger Provider. The
 * constructor, or the create factory, keeps the provider. Each injectMembers call takes one
 * PreferencesHelper from it and passes it to the public static setter, which can also be used on
 * its own with a helper already in hand.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsSettingsView_MembersInjector implements MembersInjector<AchievementsSettingsView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AchievementsSettingsView_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AchievementsSettingsView> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AchievementsSettingsView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AchievementsSettingsView instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether views share
    // one helper.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(AchievementsSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
