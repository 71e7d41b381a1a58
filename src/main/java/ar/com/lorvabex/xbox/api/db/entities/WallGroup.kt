/*
 * Firestore-mapped group record that holds member and pending-request id lists, plus an in-memory
 * map of Profile objects keyed by userXuId that is kept out of Firestore mapping. initialize seeds
 * blank profiles for every listed id and the owner. mergeProfilesList and setProfilesList then
 * fill the map with loaded profiles, and profilesMembers and profilesRequests filter it by the id
 * lists. Equality and hashing use only groupId, members and requests.
 */
package ar.com.lorvabex.xbox.api.db.entities

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

import ar.com.lorvabex.xbox.api.model.IProfiles

import java.io.Serializable

@IgnoreExtraProperties
class WallGroup :
    Serializable, IProfiles {

  var admin: Boolean = false

  /**
   * Not part of the stored document, and copy() does not carry it over.
   */
  @Exclude
  @get:Exclude
  var favorite: Boolean = false
  var image: String? = null
  var inviteOnly: Boolean = false
  var lastMessage: Long = 0
  var order = 0
  var owner: Long = 0

  /**
   * Keyed by userXuId; holds placeholder or loaded profiles for members, requesters and the owner.
   */
  @get:Exclude
  val profilesMap = HashMap<Long, Profile>()
  var groupId: String = ""
  var name: String = ""
  var description: String = ""
  var color: String = ""
  var tags: String = ""
  /**
   * These are lists, not sets: addMember and approveRequest append even if the id is already
   * present.
   */
  var members: MutableList<Long> = arrayListOf()
  var requests: MutableList<Long> = arrayListOf()

  override fun retrieveProfiles(): ArrayList<Long> = ArrayList(profilesMap.keys)

  override fun retrieveProfilesList(): ArrayList<Profile> = ArrayList(profilesMap.values)

  fun addMember(member: Long) {
    members.add(member)
  }

  fun addProfile(profile: Profile) {
    profilesMap[profile.userXuId] = profile
  }

  /**
   * Moves an id from requests to members; if it was not requested, it is still added to members.
   */
  fun approveRequest(member: Long) {
    members.add(member)
    requests.remove(member)
  }

  override fun clear() {
    profilesMap.clear()
  }

  /**
   * New lists are built, so editing the copy's members or requests leaves this group untouched;
   * order, favorite and profilesMap are not copied.
   */
  fun copy(): WallGroup {
    return WallGroup().also {
      it.groupId = groupId
      it.owner = owner
      it.name = name
      it.description = description
      it.members.addAll(members)
      it.requests.addAll(requests)
      it.image = image
      it.color = color
      it.tags = tags
      it.admin = admin
      it.inviteOnly = inviteOnly
      it.lastMessage = lastMessage
    }
  }

  /**
   * The lists are compared element by element in order, so [1, 2] and [2, 1] make two groups
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (javaClass != other?.javaClass) {
      return false
    }
    other as WallGroup

    if (groupId != other.groupId) {
      return false
    }
    if (members != other.members) {
      return false
    }
    if (requests != other.requests) {
      return false
    }
    return true
  }

  /**
   * Rebuilt on every read; lists only ids that currently have an entry in profilesMap.
   */
  @get:Exclude
  val profilesMembers: kotlin.collections.Collection<Profile>
    get() = profilesMap.filterKeys { key -> members.contains(key) }
      .values

  @get:Exclude
  val profilesRequests: kotlin.collections.Collection<Profile>
    get() = profilesMap.filterKeys { key -> requests.contains(key) }
      .values

  override fun hashCode(): Int {
    var result = groupId.hashCode()
    result = 31 * result + members.hashCode()
    result = 31 * result + requests.hashCode()
    return result
  }

  /**
   * Call this before merging loaded profiles, since putAll replaces existing entries with blank
   * Profile objects; the owner is written last.
   */
  fun initialize() {
    profilesMap.putAll(members.associateWith { Profile() })
    profilesMap.putAll(requests.associateWith { Profile() })
    profilesMap[owner] = Profile()
  }

  /**
   * Matches the constant id regardless of letter case.
   */
  @get:Exclude
  val isGeneral: Boolean
    get() = GENERAL_GROUP_ID.equals(groupId, ignoreCase = true)

  fun isMember(member: Long): Boolean {
    return members.contains(member)
  }

  @get:Exclude
  val isNew: Boolean
    get() = groupId.isEmpty()

  @Exclude
  fun isOwner(user: Long): Boolean {
    return user == owner
  }

  @Exclude
  fun isRequested(member: Long): Boolean {
    return requests.contains(member)
  }

  /**
   * True for members other than the owner.
   */
  @Exclude
  fun isSubscribed(member: Long): Boolean {
    return members.contains(member) && !isOwner(member)
  }

  @get:Exclude
  val isValid: Boolean
    get() = groupId.isNotEmpty()

  /**
   * Adds or replaces entries by userXuId and keeps the others; if two input profiles share an id,
   * the later one wins.
   */
  override fun mergeProfilesList(profiles: kotlin.collections.Collection<Profile>) {
    profilesMap.putAll(profiles.associateBy({ it.userXuId }, { it }))
  }

  fun rejectRequest(member: Long) {
    requests.remove(member)
  }

  /**
   * Clearing first drops the placeholders from initialize that have no loaded profile.
   */
  override fun setProfilesList(profiles: kotlin.collections.Collection<Profile>) {
    profilesMap.clear()
    profilesMap.putAll(profiles.associateBy({ it.userXuId }, { it }))
  }

  override fun update() {
  }

  companion object {
    const val GENERAL_GROUP_ID = "eftYeUL0juoCh0MZm0rd"
  }
}
