package ar.com.lorvabex.xbox.ui.views;

import ar.com.lorvabex.xbox.helper.EmojisHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomEditText_MembersInjector implements p8.a_2<CustomEditText> {
  private final l9.a_2<EmojisHelper> emojisHelperProvider;

  public CustomEditText_MembersInjector(l9.a_2<EmojisHelper> emojisHelperProvider) {
    this.emojisHelperProvider = emojisHelperProvider;
  }

  public static p8.a_2<CustomEditText> create(l9.a_2<EmojisHelper> emojisHelperProvider) {
    return new CustomEditText_MembersInjector(emojisHelperProvider);
  }

  @Override
  public void injectMembers(CustomEditText instance) {
    // get() runs per injection; no value is cached here.
    injectEmojisHelper(instance, emojisHelperProvider.get());
  }

  // Writes the public emojisHelper field directly.
  public static void injectEmojisHelper(CustomEditText instance, EmojisHelper emojisHelper) {
    instance.emojisHelper = emojisHelper;
  }
}
