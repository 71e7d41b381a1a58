/*
 * Marks one group, identified by groupId, as a favorite; favorite starts true.
 */
package ar.com.lorvabex.xbox.api.db.entities

import java.io.Serializable

class WallGroupFavorite(var groupId: String) : Serializable {
  var favorite = true
}
