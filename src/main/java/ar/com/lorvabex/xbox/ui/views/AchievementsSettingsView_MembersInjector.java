package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsSettingsView_MembersInjector implements p8.a_2<AchievementsSettingsView> {
  private final l9.a_2<PreferencesHelper> preferencesHelperProvider;

  public AchievementsSettingsView_MembersInjector(
      l9.a_2<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static p8.a_2<AchievementsSettingsView> create(
      l9.a_2<PreferencesHelper> preferencesHelperProvider) {
    return new AchievementsSettingsView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AchievementsSettingsView instance) {
    // get() runs on every injection, so each view gets what the provider yields at that moment.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  // Static and field-level, so the preferencesHelper field must stay non-private for this
  // assignment to compile.
  public static void injectPreferencesHelper(AchievementsSettingsView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
