/*
 * Achievement tied to a user xuid that takes its titleId from the first title association. It is
 * flagged as old when it has no associations.
 */
package ar.com.lorvabex.xbox.api.db.entities

class LatestAchievement : Achievement() {

  var isOldAchievement = false

  private val titleAssociations = ArrayList<TitleAssociation>()
  class TitleAssociation {
    lateinit var name: String
    lateinit var id: String
  }

  /**
   * Sets userXuId and titleId before delegating to the base initialize(). titleAssociations must
   * already be filled by the time this is called.
   */
  fun initialize(userXuId: Long) {
    this.userXuId = userXuId
    if (titleAssociations.size > 0) {
      titleId = titleAssociations[0].id
    } else {
      isOldAchievement = true
    }
    initialize()
  }

}
