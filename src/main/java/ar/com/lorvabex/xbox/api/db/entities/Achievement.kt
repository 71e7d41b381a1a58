/*
 * Holds one achievement of a title for one user. Its fields are filled in first, and then
 * initialize() derives imageUrl, unlockedDate and points from the raw values. Identity rests on
 * id, titleId and userXuId, so equals and hashCode agree across loads of the same record.
 * isAchieved prefers progressState and falls back to unlocked, while status reads unlocked alone.
 * Image links come either from the first media asset with a width query or from a tile URL built
 * from the hex title and image ids.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.AchievementMediaAsset
import ar.com.lorvabex.xbox.api.model.AchievementProgression
import ar.com.lorvabex.xbox.api.model.AchievementRarity
import ar.com.lorvabex.xbox.api.model.AchievementReward
import ar.com.lorvabex.xbox.api.util.Base64
import ar.com.lorvabex.xbox.api.util.CRC32
import ar.com.lorvabex.xbox.helper.DateHelper

import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.Objects

open class Achievement : Serializable {
    var name = ""
    var titleId = ""
    var id = 0
    var achievementType: String? = null
    var progressState: String? = null
    var progression: AchievementProgression? = null
    var mediaAssets: ArrayList<AchievementMediaAsset>? = null
    var platforms: Set<String> = emptySet()
    var isSecret = false
    lateinit var description: String
    var imageId = 0
    lateinit var rarity: AchievementRarity
    var participationType: String? = null
    var timeUnlocked: String? = null
    var rewards: ArrayList<AchievementReward>? = null
    var estimatedTime: String? = null

    lateinit var lockedDescription: String
    var imageUrl = ""
    var unlocked = false

    var userGame: UserGame? = null

    /**
     * Maps only the unlocked flag to ACQUIRED or PENDING. progressState is not consulted here,
     * unlike in isAchieved.
     */
    val status: Int
        get() = if (unlocked) ACQUIRED else PENDING

    var type = 0
    var platform = 0
    var gamerscore = 0
    var unlockedDate: Long = 0L
    var userXuId: Long = 0L
    var favorite = false
    var points = 0

    /**
     * Reads the lateinit rarity, so it throws if rarity was never assigned.
     */
    val rarityPercentage: Float
        get() = rarity.currentPercentage

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The javaClass comparison means a subclass instance never equals a plain Achievement,
        // even when all three ids match.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as Achievement
        return id == that.id && titleId == that.titleId && userXuId == that.userXuId
    }

    override fun hashCode(): Int {
        return Objects.hash(titleId, userXuId, id)
    }

    /**
     * With a first media asset, the width is appended to its url, so TINY gives
     * "<url>&w=320&format=jpg". Otherwise the stored imageUrl is returned unchanged.
     */
    fun getImageUrl(width: String): String = when {
        mediaAssets?.firstOrNull() != null -> String.format(FORMAT, mediaAssets?.firstOrNull()?.url, width)
        else -> imageUrl
    }

    fun initialize() {
        // Only fills imageUrl when it is empty, so a preset URL survives repeated initialize
        // calls. The tile fallback needs titleId to parse as a decimal Int, or toInt throws.
        if (imageUrl.isEmpty()) {
            imageUrl = when {
                mediaAssets?.firstOrNull() != null -> String.format(FORMAT, mediaAssets?.firstOrNull()?.url, LARGE)
                else -> null
            } ?: getTileUrl(titleId.toInt(), imageId)
        }

        // unlockedDate is set only for achieved entries, and the progression's timeUnlocked is
        // used whenever progression is non-null instead of the top-level timeUnlocked.
        if (isAchieved) unlockedDate = progression?.let { DateHelper.parse(it.timeUnlocked) } ?: DateHelper.parse(timeUnlocked)

        // Only the first reward is read. A Gamerscore reward with value 15 gives 15 and any other
        // reward type gives 0, while null or empty rewards fall back to gamerscore.
        points = rewards?.firstOrNull()?.let { if (it.type == GAMER_SCORE) it.value.toInt() else 0 } ?: gamerscore
    }

    val isAchieved: Boolean
        get() {
            // A non-null progressState decides alone and is true only for exactly "Achieved". When
            // progressState is null, the unlocked flag is used.
            return progressState?.let { ACHIEVED == progressState }
                ?: unlocked
        }

    // Builds a tile sub-path from a length-prefixed title, its CRC32, XOR-scrambled and Base64-encoded
    private fun getTileSubPath(titleId: String): String? {
        val len = titleId.length.toChar()
        val buf = ByteArrayOutputStream()
        buf.write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).also { it.putChar(len); (it as Buffer).flip() }.array(), 0, 2)
        buf.write(titleId.toByteArray(StandardCharsets.UTF_8), 0, len.code)
        buf.write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).also { it.putShort(0); (it as Buffer).flip() }.array(), 0, 2)
        buf.write(0)
        buf.write(0)
        buf.write(defaultBackgroundColor, 0, 3)

        val crcHash = CRC32.ComputeCrc32Hash(buf.toByteArray())
        val data = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(crcHash).also { (it as Buffer).flip() }.array()
        run {
            var i = 0
            while (i < data.size / 4) {
                val temp: Byte = data[i]
                data[i] = data[data.size / 2 - i - 1]
                data[data.size / 2 - i - 1] = temp
                i += 1
            }
        }
        buf.write(data, 0, data.size / 2)

        val keychars = buf.toByteArray()
        if (keychars.size <= 65535) {
            var i = 0
            while (i < keychars.size / 2 - 1) {
                keychars[i] = (keychars[i].toInt() xor keychars[keychars.size - 1 - i].toInt()).toByte()
                i += 1
            }
            val key = Base64.encode(keychars)
            return key.replace('/', '-')
                .let { key ->
                    var start = 0
                    var end = key.length - 1
                    var startFound = false
                    while (start <= end) {
                        val index = if (!startFound) start else end
                        val match = key[index].code <= ' '.code
                        if (!startFound) {
                            if (!match) startFound = true else start += 1
                        } else {
                            if (!match) break else end -= 1
                        }
                    }
                    key.subSequence(start, end + 1).toString()
                }.let { key ->
                    val key1 = key.substring(0, 2)
                    val key2 = key.substring(2, 4)
                    val key3 = key.substring(4)
                    "/$key1/$key2/$key3.jpg"
                }
        } else {
            return null
        }
    }

    /**
     * Renders both ids as uppercase hex, so titleId 1234 and imageId 10 fill the template as t.4D2
     * and ach/0/A.
     */
    private fun getTileUrl(titleId: Int, imageId: Int): String {
        return String.format(Locale.US, ImageStoragePath, Integer.toHexString(titleId).uppercase(Locale.getDefault()), Integer.toHexString(imageId).uppercase(Locale.getDefault()))
    }

    companion object {
        const val DEFAULT = 0
        /**
         * PENDING and ACQUIRED are the only two values that status returns.
         */
        const val PENDING = -1
        const val ACQUIRED = 1
        const val TITLE = 1
        const val DATE_EARNED = 2
        const val STATUS = 3
        const val POINTS = 4
        const val RARITY = 5
        private const val ACHIEVED = "Achieved"
        private const val GAMER_SCORE = "Gamerscore"

        private const val ImageStoragePathFormat = "//global/t:%s/ach/0/%s"
        private const val ImageStoragePath = "http://image.xboxlive.com/global/t.%s/ach/0/%s"
        private val defaultBackgroundColor = byteArrayOf(-25, -25, -25)
        const val TINY = "320"
        const val LARGE = "1080"
        /**
         * Positional placeholders take the asset url first and the width second, so passing LARGE
         * yields w=1080.
         */
        private const val FORMAT = "%1\$s&w=%2\$s&format=jpg"
    }
}
