/*
 * Holds one user's profile, with JSON names mapped through Gson annotations, and normalizes it in
 * initialize. That step chooses the gamertag, parses the score, merges the id, and copies detail
 * and primary presence fields. It also builds the real name. Derived getters then classify
 * relationship and presence state for display and sorting. Equality and hashing use the user id
 * and gamerTag, and initialize can change both, so compare or hash a profile only after
 * initializing it.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.model.PresenceDetails
import ar.com.lorvabex.xbox.api.model.ProfileDetail
import ar.com.lorvabex.xbox.helper.Crashlytics

import com.google.gson.annotations.SerializedName

class Profile : DBEntity() {
   @SerializedName("userXuid")
   var userXuId: Long = 0

   /**
    * Alternate id field; initialize keeps whichever of it and userXuId is larger.
    */
   private var xuid: Long = 0

   var gamerTag: String = ""
   /**
    * Never assigned in this class; initialize copies it into gamerTag only when gamerTag is empty.
    */
   private val gamertag: String = ""

   var realName: String = ""
   var firstName: String? = null
   var lastName: String? = null
   var displayPicRaw: String? = null

   var gamePlaying: Game? = null

   @SerializedName("gameGamerScore")
   var gamerScore = 0

   /**
    * Raw score text under the JSON name gamerScore, which initialize parses into gamerScore.
    */
   @SerializedName("gamerScore")
   private var gamerScoreString: String? = null
   var modernGamertag: String? = null
   var modernGamertagSuffix: String? = null
   var uniqueModernGamertag: String? = null
   var watermarks: String? = null
   var preferredColor: PreferredColor? = null
   var presenceState: String? = null
   var presenceDevice: String? = null
   var presenceTitleId: String? = null
   var presenceText: String? = null
   var presenceRichText: String? = null
   var presenceTitleIds: List<String>? = null
   private var presenceDetails: ArrayList<PresenceDetails>? = null
   var isGold = false
   var tenureLevel: String? = null
   var colorTheme: String? = null
   var location: String? = null
   var bio: String? = null
   var locale: String? = null
   var selected: Boolean = false
   var followerCount = 0
   var followingCount = 0
   var isFollowingCaller = false
   var isFollowedByCaller = false

   var isPlayingGame = false
   var favorite = false

   fun hasColor(): Boolean {
      return preferredColor?.primaryColor != null
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Profile

      if (userXuId != other.userXuId) return false
      if (gamerTag != other.gamerTag) return false

      return true
   }

   override fun hashCode(): Int {
      var result = userXuId.hashCode()
      result = 31 * result + gamerTag.hashCode()
      return result
   }

   override val timeToLive: Int get() {
      return 3600
   }

   override fun isValid(): Boolean {
      // Requires a non-empty gamerTag, a positive id and a primary color, so an id-only
      // placeholder profile is invalid.
      return gamerTag.isNotEmpty() && userXuId > 0 && hasColor()
   }

   override fun initialize() {
      super.initialize()
      // When uniqueModernGamertag is present, it then overrides both this fallback and any
      // existing gamerTag.
      if (gamertag.isNotEmpty() && gamerTag.isEmpty()) {
         gamerTag = gamertag
      }
      if (!uniqueModernGamertag.isNullOrEmpty()) {
         gamerTag = uniqueModernGamertag.orEmpty()
      }
      try {
         Crashlytics.logCustomValue("gamerTag", gamerTag + ":" + gamerScoreString)
         // Null text leaves gamerScore untouched, while non-numeric text sets it to 0; for
         // example, "1234" gives 1234 but "12k" gives 0.
         if (gamerScoreString != null) {
            val gamerScoreInt = gamerScoreString?.toIntOrNull()
            gamerScore = gamerScoreInt ?: 0
         }
      } catch (e: Exception) {
         Crashlytics.logException(e)
      }

      // For example, userXuId 0 and xuid 42 give 42.
      userXuId = userXuId.coerceAtLeast(xuid)

      // Detail values overwrite any bio, location, tenure and counts already set on the profile.
      detail?.let {
         bio = it.bio
         location = it.location
         isGold = it.isGold
         tenureLevel = it.tenure
         watermarks = it.watermarks
         followerCount = it.followerCount
         followingCount = it.followingCount
      }

      displayPicRaw?.run { displayPicRaw = this.replace(BAD_URL, "") }

      // Each primary entry overwrites the presence fields in turn, so the last primary one wins;
      // presenceTitleIds changes only when that entry's titleId is non-null.
      presenceDetails?.filter { it.isPrimary }?.forEach {
         if (it.titleId != null) presenceTitleIds = listOf(it.titleId!!)
         presenceText = it.presenceText
         presenceRichText = it.richPresenceText
         presenceState = it.state
         presenceDevice = it.device
         presenceTitleId = it.titleId
         isPlayingGame = it.isGame
      }

      // Without details, the last listed title id becomes the current one, or null when the list
      // is null or empty.
      if (presenceDetails == null) {
         presenceTitleId = presenceTitleIds?.lastOrNull()
      }

      // Both names must be non-empty; otherwise any existing realName is kept.
      if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
         realName = REAL_NAME.format(firstName, lastName)
      }
   }

   val displayName: String
      get() = realName.ifEmpty { gamerTag }

   /**
    * For example, realName "A B" and gamerTag "T" give "A B (T)".
    */
   val displayNameComplete: String
      get() = if (realName.isNotEmpty()) COMPLETE_NAME.format(realName, gamerTag) else gamerTag

   private var detail: ProfileDetail? = null

   /**
    * Relationship is checked before presence, so an online follower yields STATUS_FOLLOWER; Active
    * presence also maps to STATUS_ONLINE.
    */
   val onlineStatus: Int
      get() = if (isFollower) {
         STATUS_FOLLOWER
      } else if (isFollowed) {
         STATUS_FOLLOWED
      } else if (isOnline || isActive) {
         STATUS_ONLINE
      } else if (isInactive) {
         STATUS_INACTIVE
      } else {
         STATUS_OFFLINE
      }

   /**
    * Sort key from 1 for online up to 4; offline, LastSeen, null and unknown states all give 4.
    */
   val onlineStatusOrder: Int
      get() = if (isOnline) {
         1
      } else if (isActive) {
         2
      } else if (isInactive) {
         3
      } else {
         4
      }

   /**
    * These three flags are mutually exclusive: both flags true means a friend, only one flag gives
    * followed or follower, and neither gives none.
    */
   val isFriend: Boolean get() {
      return isFollowedByCaller && isFollowingCaller
   }

   val isFollowed: Boolean get() {
      return !isFollowingCaller && isFollowedByCaller
   }

   val isFollower: Boolean get() {
      return isFollowingCaller && !isFollowedByCaller
   }

   val isOnline: Boolean get() {
      return presenceState.equals(ONLINE, true)
   }

   val isActive: Boolean get() {
      return presenceState.equals(ACTIVE, true)
   }

   val isInactive: Boolean get() {
      return presenceState.equals(INACTIVE, true)
   }

   val isOffline: Boolean get() {
      return presenceState.equals(OFFLINE, true) || presenceState.equals(LAST_SEEN, true)
   }

   val isPlaying: Boolean get() {
      return (isOnline || isActive) && !presenceTitleId.isNullOrEmpty()
   }

   override fun toString(): String {
      return "Profile: $gamerTag - $userXuId - $displayName - $firstName - $lastName - $realName - $location - $bio - $preferredColor - $colorTheme"
   }

   var imageUrl: String? = null

   companion object {
      private const val ONLINE = "Online"
      private const val OFFLINE = "Offline"
      private const val ACTIVE = "Active"
      private const val INACTIVE = "Inactive"
      private const val LAST_SEEN = "LastSeen"

      const val STATUS = 0
      const val NAME = 1
      const val POINTS = 2
      const val STATUS_ONLINE = 1
      const val STATUS_ACTIVE = 2
      const val STATUS_INACTIVE = 3
      const val STATUS_OFFLINE = 4
      const val STATUS_FOLLOWER = 5
      const val STATUS_FOLLOWED = 6
      private const val BAD_URL = "&background=0xababab&mode=Padding&format=png"
      private const val REAL_NAME = "%s %s"
      private const val COMPLETE_NAME = "%s (%s)"
   }
}
