/*
 * Sets the public emojisHelper field of a CustomEditText. The provider passed to create or the
 * constructor is kept. Each injectMembers call takes one EmojisHelper from it and assigns it
 * through the static setter; checkEmoji needs this field set before the text changes.
 */
package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.EmojisHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomEditText_MembersInjector implements MembersInjector<CustomEditText> {
  private final Provider<EmojisHelper> emojisHelperProvider;

  public CustomEditText_MembersInjector(Provider<EmojisHelper> emojisHelperProvider) {
    this.emojisHelperProvider = emojisHelperProvider;
  }

  public static MembersInjector<CustomEditText> create(Provider<EmojisHelper> emojisHelperProvider) {
    return new CustomEditText_MembersInjector(emojisHelperProvider);
  }

  @Override
  public void injectMembers(CustomEditText instance) {
    injectEmojisHelper(instance, emojisHelperProvider.get());
  }

  public static void injectEmojisHelper(CustomEditText instance, EmojisHelper emojisHelper) {
    instance.emojisHelper = emojisHelper;
  }
}
