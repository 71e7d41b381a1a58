/*
 * Assigns a ReviewView its preferencesHelper field from one Dagger provider, which is stored at
 * construction and queried only when injectMembers runs.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReviewView_MembersInjector implements MembersInjector<ReviewView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ReviewView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ReviewView> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ReviewView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ReviewView instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(ReviewView instance,
      PreferencesHelper preferencesHelper) {
    // This is a direct field write, so the view's preferencesHelper must stay visible to this
    // package for this to compile.
    instance.preferencesHelper = preferencesHelper;
  }
}
