/*
 * Marks the app's Glide module and turns off the lookup of Glide modules declared in the manifest.
 */
package ar.com.lorvabex.xbox;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
