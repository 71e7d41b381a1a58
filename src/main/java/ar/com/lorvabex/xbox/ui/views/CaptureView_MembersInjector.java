package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptureView_MembersInjector implements p8.a_2<CaptureView> {
  private final l9.a_2<PreferencesHelper> preferencesHelperProvider;

  public CaptureView_MembersInjector(l9.a_2<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static p8.a_2<CaptureView> create(
      l9.a_2<PreferencesHelper> preferencesHelperProvider) {
    return new CaptureView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(CaptureView instance) {
    // get() runs per injection; no value is cached in this class.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  // Writes the field directly, so preferencesHelper must stay non-private in CaptureView.
  public static void injectPreferencesHelper(CaptureView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
