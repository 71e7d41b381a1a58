/*
 * Caches, per title, the other users who have it and one profile per user id. setOthersWithGame
 * replaces the list and seeds id-only profiles. setProfilesList or mergeProfilesList then fill the
 * map, and only setProfilesList links profiles back onto the entries.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.api.model.IProfiles

class OthersWithGame : DBEntity(), IProfiles {
   var titleId: String = ""

   val othersWithGame = arrayListOf<OtherWithGame>()
   var profile = Profile()
   var userGame: UserGame = UserGame()

   /* PROFILES */
   val profilesMap = hashMapOf<Long, Profile>()
   override fun retrieveProfiles(): ArrayList<Long> {
      return ArrayList(profilesMap.keys)
   }

   override fun retrieveProfilesList(): ArrayList<Profile> {
      return ArrayList(profilesMap.values)
   }

   /**
    * Duplicate user ids in the list share one id-only placeholder profile.
    */
   private fun processOthersWithGame() {
      profilesMap.clear()
      othersWithGame.forEach {
         if (!profilesMap.containsKey(it.userXuId)) {
            profilesMap[it.userXuId] = Profile().apply {
               userXuId = it.userXuId
            }
         }
      }
   }

   override fun update() {

   }

   override fun clear() {
      profilesMap.clear()
   }

   /**
    * Adds or replaces profiles by user id without touching the entries' own profile fields.
    */
   override fun mergeProfilesList(profiles: Collection<Profile>) {
      profiles.forEach {
         profilesMap[it.userXuId] = it
      }
   }

   /* END PROFILES */

   fun setOthersWithGame(otherWithGame: Collection<OtherWithGame>) {
      otherWithGame.also {
         this.othersWithGame.clear()
         this.othersWithGame.addAll(it)
      }
      processOthersWithGame()
   }

   override val timeToLive: Int get() {
      return 3600 * 24
   }

   override fun isValid(): Boolean {
      return titleId.isNotEmpty()
   }

   /**
    * Stamps titleId only on entries already in the list, so call it after setOthersWithGame.
    */
   fun initialize(titleId: String) {
      super.initialize()
      othersWithGame.forEach { it.titleId = titleId }
      this.titleId = titleId
   }

   fun getUserXuIds(): List<Long> {
      return othersWithGame.map { it.userXuId }
   }

   /**
    * An empty input falls back to id-only profiles for the listed users. Otherwise only the given
    * profiles are kept, and the last one wins on duplicate ids. Entries without a matching profile
    * get a blank Profile.
    */
   override fun setProfilesList(profiles: Collection<Profile>) {
      profilesMap.clear()
      if (profiles.isEmpty()) {
         getUserXuIds().forEach {
            profilesMap[it] = Profile().apply { userXuId = it }
         }
      } else {
         profilesMap.putAll(profiles.associateBy { it.userXuId })
      }
      othersWithGame.forEach { it.profile = profilesMap[it.userXuId] ?: Profile() }
   }

   companion object {
      const val TTL_WITHOUT_GAME = 3600 * 24 * 7
   }
}
