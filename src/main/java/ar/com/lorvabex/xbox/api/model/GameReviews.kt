package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Game
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.Review

class GameReviews : DBEntity(), IProfiles {

    companion object {

        /**
         * Game reviews time to live
         */
        const val TTL = 24 * 3600

    }

    /**
     * User reviews
     */
    val reviews = ArrayList<Review>()

    /**
     * Profiles map
     */
    val profilesMap = HashMap<Long, Profile>()

    /**
     * The game
     */
    var game: Game? = null
        set(value) {
            field = value
            // The field is assigned before the !! check. Assigning null stores null, then throws,
            // and titleId stays unchanged.
            titleId = value!!.titleId
        }

    /**
     * Title ID
     */
    var titleId = ""

    /**
     * True if has added a review
     */
    var canAddReview = false

    override fun retrieveProfiles(): ArrayList<Long> {
        return ArrayList(profilesMap.keys)
    }

    override fun retrieveProfilesList(): ArrayList<Profile> {
        return ArrayList(profilesMap.values)
    }

    /**
     * Load profile's data from reviews
     */
    private fun processReviews() {
        // Update profiles map
        profilesMap.clear()
        for (review in reviews) {
            // Adds one placeholder profile per distinct reviewer, holding only the xuid.
            if (!profilesMap.containsKey(review.userXuId)) {
                profilesMap[review.userXuId] = Profile().also {
                    it.userXuId = review.userXuId
                }
            }
        }
    }

    override fun clear() {
        profilesMap.clear()
    }

    fun getProfile(userXuid: Long): Profile? {
        return profilesMap[userXuid]
    }

    /**
     * Search review by user xuid. If not found then creates a new review
     *
     * @param userXuId the user xuid
     * @param titleId  the title ID
     *
     * @return the review with the specified user xuid
     */
    fun getReview(userXuId: Long, titleId: String): Review {
        // A newly created review is not added to reviews, so getSize and getStars ignore it.
        var review = reviews.firstOrNull { r -> r.userXuId == userXuId }
        // Create a new review if not found
        if (review == null) {
            review = Review().also {
                it.userXuId = userXuId
                it.titleId = titleId
            }
        }
        return review
    }

    val size: Int
        get() {
            return reviews.size
        }

    val stars: Float
        get() {
            var stars = 0f
            if (size != 0) {
                // Mean rating, summed as doubles. For example, stars 4, 5 and 3 give 4.0. With no
                // reviews it returns 0.
                stars = reviews.sumOf { it.userStars.toDouble() }.toFloat() / size
            }
            return stars
        }

    override val timeToLive: Int get() {
        return TTL
    }

    val userXuIds: List<Long>
        get() {
            val userXuIds: MutableList<Long> = ArrayList(reviews.size)
            for (review in reviews) {
                userXuIds.add(review.userXuId)
            }
            return userXuIds
        }

    fun initialize(titleId: String) {
        // Overwrites every review's titleId, so all of them match this title.
        super.initialize()
        for (review in reviews) {
            review.titleId = titleId
        }
        this.titleId = titleId
    }

    override fun isValid(): Boolean {
        return !reviews.isEmpty()
    }

    override fun mergeProfilesList(profiles: Collection<Profile>) {
        // Concatenate profiles
        for (p in profiles) {
            profilesMap[p.userXuId] = p
        }
    }

    override fun setProfilesList(profiles: Collection<Profile>) {
        profilesMap.clear()
        // With no profiles given, each reviewer gets a placeholder profile, and repeated reviewers
        // collapse into one.
        if (profiles.isEmpty()) {
            // Create empty profiles if provided list is empty
            for (userXuId in userXuIds) {
                profilesMap[userXuId] = Profile().also { it.userXuId = userXuId }
            }
        } else {
            // Load profiles map
            profilesMap.putAll(profiles.associateBy({ it.userXuId }, { it }))
        }
        // Attach profile to each game review (can be empty)
        for (r in reviews) {
            // A reviewer missing from the map gets a fresh empty Profile, which is not stored in
            // profilesMap.
            profilesMap[r.userXuId].also { p -> r.profile = p ?: Profile() }
        }
    }

    fun setReviews(reviews: Collection<Review>) {
        // Replacing the reviews rebuilds profilesMap, which discards merged profiles.
        this.reviews.clear()
        this.reviews.addAll(reviews)
        // Load profiles from reviews
        processReviews()
    }

    override fun update() {}

}
