/*
 * Sets the preferencesHelper field of a CaptureView. The constructor, or create, stores the
 * provider. Each injectMembers call takes one PreferencesHelper from it and hands it to the public
 * static setter, which can also be called directly with an existing helper.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptureView_MembersInjector implements MembersInjector<CaptureView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CaptureView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<CaptureView> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CaptureView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(CaptureView instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(CaptureView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
