/*
 * Dagger MembersInjector that sets an InboxItemView's preferencesHelper field. create() and the
 * constructor just keep the Provider. Each injectMembers() call takes one PreferencesHelper from
 * it and assigns it through the public static setter, which callers may also use with their own
 * value.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class InboxItemView_MembersInjector implements MembersInjector<InboxItemView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public InboxItemView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<InboxItemView> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new InboxItemView_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(InboxItemView instance) {
    // One provider lookup per call, so injecting again replaces the field with whatever the
    // provider returns then.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(InboxItemView instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
