/*
 * Groups one user's achievements for a title and keeps an earned count and point total derived
 * from them. initialize pushes titleId and userXuId into every achievement, initializes each one
 * and recounts before the base entity's initialize runs. setAchievements replaces the list and
 * recounts, while processEarned merges by id without recounting.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity

class Achievements : DBEntity {
    val achievements: ArrayList<Achievement> = ArrayList()
    lateinit var titleId: String
    var points: Int = 0
        private set
    var earned: Int = 0
        private set
    var simpleFlow: Boolean = false
    var userXuId: Long = 0
    private var pagingInfo: PagingInfo? = null

    constructor()

    constructor(userXuId: Long, titleId: String) : this() {
        this.userXuId = userXuId
        this.titleId = titleId
    }

    override fun initialize() {
        initializeAchievements()
        super.initialize()
    }

    fun initialize(userXuId: Long, titleId: String) {
        this.userXuId = userXuId
        this.titleId = titleId
        this.initialize()
    }

    fun initialize(titleId: String) {
        this.titleId = titleId
        initialize()
    }

    /**
     * Resets both totals first so repeated calls never double-count. Each child gets its ids
     * before its own initialize, which may parse titleId.
     */
    private fun initializeAchievements() {
        points = 0
        earned = 0
        for (it in achievements) {
            it.userXuId = userXuId
            it.titleId = titleId
            it.initialize()
            if (it.isAchieved) {
                earned++
                points += it.points
            }
        }
    }

    val totalRecords: Int
        get() = pagingInfo?.totalRecords ?: 0


    override val timeToLive: Int
        get() = 31536000

    override fun isValid(): Boolean = achievements.isNotEmpty()

    fun processEarned(earned: Achievements) {
        // Entries whose id appears in earned are replaced, and the earned ones go first in their
        // given order.
        achievements.removeIf { earned.achievements.map { it.id }.contains(it.id) }
        achievements.addAll(0, earned.achievements)
    }

    fun setAchievements(achievements: List<Achievement>) {
        this.achievements.clear()
        this.achievements.addAll(achievements)
        initializeAchievements()
    }

    data class PagingInfo(val totalRecords: Int)

    companion object {
        const val MAX_ACHIEVEMENTS: Int = 1000
    }
}
