/*
 * Stored Xbox sign-in: an access token, two AuthXBOXGlass results, and the signed-in user's
 * gamertag and XUID. A record is valid once it has a token.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity

class XBOXAuthentication : DBEntity() {
  var accessToken: AccessToken? = null
  var userXuId: Long = 0

  /**
   * The fully qualified class name, so every instance has the same value.
   */
  var pk: String = XBOXAuthentication::class.java.name
  var authenticateXBOXGlass = AuthXBOXGlass()
  var authorizeXBOXGlass = AuthXBOXGlass()
  var gamerTag = ""
  /**
   * Resets every field except pk.
   */
  fun clear() {
    gamerTag = ""
    userXuId = 0
    accessToken = null
    authenticateXBOXGlass = AuthXBOXGlass()
    authorizeXBOXGlass = AuthXBOXGlass()
  }

  val authorizationToken: String
    get() = authorizeXBOXGlass.authorizationToken

  /**
   * 365 × 24 × 60 × 60 = 31,536,000, the number of seconds in 365 days.
   */
  override val timeToLive: Int get() = 365 * 24 * 60 * 60

  override fun isValid(): Boolean = accessToken != null

  val isValidGamerTag: Boolean
    get() = gamerTag.isNotEmpty()

  fun setProfile(profile: Profile) {
    gamerTag = profile.gamerTag
    userXuId = profile.userXuId
  }
}
