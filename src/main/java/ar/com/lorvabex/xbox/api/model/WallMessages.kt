/*
 * Holds one group's wall messages, indexed by message id, together with a profile per author and
 * per quoted author. setWallMessages stages a list that processWallMessages indexes and then
 * discards. setProfilesList or mergeProfilesList then fills in profiles and copies each gamer tag
 * onto the messages. processImageUrls rewrites relative image paths on attachments and on quoted
 * attachments.
 */
package ar.com.lorvabex.xbox.api.model

import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.db.entities.WallMessage

class WallMessages : DBEntity(), IProfiles {

    /**
     * Set by initialize; reading it before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupId: String
    private val mWallMessages: ArrayList<WallMessage> = ArrayList<WallMessage>()
    private val wallMessagesMap: MutableMap<String, WallMessage> = HashMap<String, WallMessage>()
    val profilesMap: HashMap<Long, Profile> = HashMap<Long, Profile>()


    override fun update() {

    }

    override fun retrieveProfiles(): ArrayList<Long> {
        return ArrayList<Long>(profilesMap.keys)
    }

    override fun retrieveProfilesList(): ArrayList<Profile> {
        return ArrayList<Profile>(profilesMap.values)
    }

    /**
     * Only local attachments whose path lacks an "http" prefix change: with format "base/%s" and
     * path "a.png", imageUrl becomes "base/a.png".
     */
    private fun fixUrl(attachment: MessageAttachment, s: String) {
        attachment.imageUrl?.let { imageUrl ->
            if (attachment.local && !imageUrl.startsWith("http")) {
                val s = String.format(s, imageUrl)
                attachment.imageUrl = s
            }
        }
    }


    /**
     * Both maps are rebuilt from the staged list, so messages added earlier through addAll are
     * dropped, and a profile holding only a user id is created for each new author.
     */
    private fun processWallMessages() {
        profilesMap.clear()
        wallMessagesMap.clear()

        for (message in mWallMessages) {
            val userXuId = message.userXuId
            if (!profilesMap.containsKey(userXuId)) {
                profilesMap[userXuId] = Profile().apply {
                    this.userXuId = userXuId
                }
            }

            wallMessagesMap[message.messageId] = message
            message.quote?.let {
                val userXuId = it.userXuId
                if (!profilesMap.containsKey(userXuId)) {
                    profilesMap[userXuId] = Profile().apply {
                        this.userXuId = userXuId
                    }
                }
                wallMessagesMap[message.messageId] = message
            }
        }

        // Staging is emptied after indexing, so a later setWallMessages(null) re-runs with nothing
        // staged and leaves every map empty.
        mWallMessages.clear()
    }

    /**
     * Merges into the index without creating profiles for the new authors.
     */
    fun addAll(wallMessages: Collection<WallMessage>) {
        wallMessagesMap.putAll(wallMessages.associateBy { it.messageId })
    }

    override fun clear() {
        mWallMessages.clear()
        wallMessagesMap.clear()
        profilesMap.clear()
    }

    override val timeToLive: Int
        get() = Int.MAX_VALUE

    fun getUserXuIds(): List<Long> {
        return profilesMap.map { it.key }
    }

    fun getWallMessages(): Collection<WallMessage> {
        return wallMessagesMap.values
    }

    fun initialize(groupId: String) {
        super.initialize()
        this.groupId = groupId
    }

    override fun isValid(): Boolean = wallMessagesMap.isNotEmpty()

    override fun mergeProfilesList(profiles: Collection<Profile>) {
        profiles.forEach {
            profilesMap[it.userXuId] = it
        }
        getWallMessages().forEach {
            // Later profiles replace earlier ones with the same id, and a message whose author has
            // no profile gets an empty gamer tag.
            it.gamerTag = profilesMap[it.userXuId]?.gamerTag.orEmpty()
        }
    }

    fun processImageUrls(url: String) {
        wallMessagesMap.values.forEach { message ->
            message.attachment?.let { attachment ->
                fixUrl(attachment, url)
            }
            message.quote?.attachment?.let { attachment ->
                fixUrl(attachment, url)
            }
        }
    }

    override fun setProfilesList(profiles: Collection<Profile>) {
        // An empty collection keeps the current profiles, but gamer tags are still reapplied
        // below.
        if (profiles.isNotEmpty()) {
            profilesMap.clear()
            profilesMap.putAll(profiles.associateBy { it.userXuId })
        }

        getWallMessages().forEach {
            it.gamerTag = profilesMap[it.userXuId]?.gamerTag.orEmpty()
        }
    }

    fun setWallMessages(list: List<WallMessage>?) {
        if (list != null) {
            mWallMessages.clear()
            mWallMessages.addAll(list)
        }
        processWallMessages()
    }

    companion object {
        const val MAX_MESSAGES = 50
        /**
         * Works out to 150 messages.
         */
        const val MAX_MESSAGES_FROM_DB = 3 * MAX_MESSAGES
    }
}
