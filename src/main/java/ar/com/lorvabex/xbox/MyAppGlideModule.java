package ar.com.lorvabex.xbox;

public final class MyAppGlideModule extends X1.a_2 {
  /**
   * Overrides the inherited default so manifest parsing is reported as disabled.
   */
  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
