/*
 * Holds profile details read from JSON; isGold and watermarks derive their values from the private
 * tier and watermark fields.
 */
package ar.com.lorvabex.xbox.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileDetail : Serializable {

    var location: String? = null

    var bio: String? = null

    /**
     * The JSON key differs from the field name so that the public watermarks getter can use that
     * name.
     */
    @SerializedName("watermarks")
    private var watermarkList: ArrayList<String>? = null

    var tenure: String? = null

    private var accountTier: String? = null

    var followerCount: Int = 0

    var followingCount: Int = 0

    var hasGamePass: Boolean = false

    var mute: Boolean = false
    var blocked: Boolean = false

    /**
     * The match ignores case, so "gold" and "GOLD" both count; a null tier gives false.
     */
    val isGold: Boolean
        get() = GOLD.equals(accountTier, ignoreCase = true)

    // Watermarks joined with "|", or empty when there are none
    val watermarks: String
        get() {
            // Each entry is prefixed with "|" and substring(1) drops the first one, so ["a", "b"]
            // builds "|a|b" and returns "a|b".
            StringBuilder().apply {
                if (null != watermarkList && watermarkList!!.isNotEmpty()) {
                    watermarkList?.let {
                        for (watermark in it) {
                            append("|")
                            append(watermark)
                        }
                    }
                    return substring(1)
                }
            }
            return ""
        }

    companion object {
        private const val GOLD = "Gold"
    }
}
