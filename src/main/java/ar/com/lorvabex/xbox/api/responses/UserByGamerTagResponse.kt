/*
 * Stores a gamer tag lookup as a long-lived entity, converting returned profile ids to longs on
 * initialize.
 */
package ar.com.lorvabex.xbox.api.responses

import ar.com.lorvabex.xbox.api.model.DBEntity

class UserByGamerTagResponse : DBEntity() {

    val userXuIds = arrayListOf<Long>()

    private val profileUsers = arrayListOf<ProfileUser>()

    override val timeToLive: Int get() = Int.MAX_VALUE

    override fun initialize() {
        super.initialize()
        profileUsers.forEach {
            userXuIds.add(it.id.toLong())
        }
    }

    /**
     * Valid only if at least one profile was returned.
     */
    override fun isValid(): Boolean = profileUsers.isNotEmpty()

    class ProfileUser {
        lateinit var id: String
    }

}
