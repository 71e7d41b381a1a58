/*
 * Serializable image record holding a type and a URL, where type is compared against the companion
 * constants. The no-argument constructor leaves both lateinit fields unset, and reading either
 * before assignment throws UninitializedPropertyAccessException.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class GameImage() : Serializable {

  constructor(type: String, url: String) : this() {
    this.type = type
    this.url = url
  }

  lateinit var type: String

  lateinit var url: String

  companion object {
    const val SCREENSHOT = "screenshot"

    // images
    const val BOX_ART = "BoxArt"
    const val SUPER_HERO_ART = "SuperHeroArt"
    const val BRANDED_KEY_ART = "BrandedKeyArt"
    const val LOGO = "Logo"
    const val TILE = "Tile"
    const val TITLED_HERO_ART = "TitledHeroArt"
    const val WIDE_BACKGROUND_IMAGE = "WideBackgroundImage"
    const val FEATURE_PROMOTIONAL_SQUARE_ART = "FeaturePromotionalSquareArt"
  }

}
