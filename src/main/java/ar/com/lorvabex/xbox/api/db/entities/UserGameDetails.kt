/*
 * Stores a title's detail and images for one user, and initialize sets both keys together.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.UserGameDetail

import java.io.Serializable

class UserGameDetails : Serializable {

    var detail: UserGameDetail? = null

    var userXuId: Long = 0

    var titleId: String = ""

    var images: ArrayList<GameImage>? = ArrayList()

    fun initialize(userXuId: Long, titleId: String) {
        this.userXuId = userXuId
        this.titleId = titleId
    }
}
