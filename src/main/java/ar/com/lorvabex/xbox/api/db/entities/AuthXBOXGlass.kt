/*
 * Gson fills the string fields of a token response, and initialize() must then run to turn the
 * issue and expiry instants into longs via DateHelper.parse, because the validity and refresh
 * checks read only those longs. Until that happens, or after invalidate(), expires is 0, so
 * isValid() is false and needsUpdate() is true. The nested request classes are serialized as
 * request bodies: one for an authenticate call that carries an EC proof key and a ticket, and one
 * for an authorize call that carries a single user token.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.helper.DateHelper

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class AuthXBOXGlass : DBEntity() {
    @SerializedName("IssueInstant")
    var issueInstant = ""
    @SerializedName("NotAfter")
    var notAfter = ""
    @SerializedName("Token")
    var token = ""
    @SerializedName("DisplayClaims")
    var displayClaims = DisplayClaimsClass(ArrayList())

    // data storage for parse results
    private var expires: Long = 0
    private var issued: Long = 0

    /**
     * Builds the header value from the first claim's uhs and the token, and is empty when there
     * are no claims.
     */
    val authorizationToken: String
        get() = displayClaims.xui.firstOrNull()?.let { "XBL3.0 x=${it.uhs};${token}" } ?: ""

    fun getExpires(): Long {
        return expires
    }

    fun getIssued(): Long {
        return issued
    }

    /**
     * Seconds left, truncated toward zero: expires 90,500 ms ahead gives 90, and the value turns
     * negative once expiry has passed.
     */
    override val timeToLive: Int get() {
        return ((expires - System.currentTimeMillis()) / 1000).toInt()
    }

    override fun initialize() {
        super.initialize()
        issued = DateHelper.parse(issueInstant)
        expires = DateHelper.parse(notAfter)
    }

    override fun invalidate() {
        super.invalidate()
        expires = 0
    }

    override fun isValid(): Boolean {
        return expires !=0L
    }

    override fun needsUpdate(): Boolean {
        return expires <= System.currentTimeMillis()
    }

    fun setExpires(expires: Long) {
        this.expires = expires
    }

    fun setIssued(issued: Long) {
        this.issued = issued
    }

    data class DisplayClaimsClass(val xui: ArrayList<Xui>) : Serializable {

        data class Xui(
            val agg: String?,
            val gtg: String?,
            val prv: String?,
            val xid: String?,
            val uhs: String?
        ) : Serializable
    }

    class RequestAuthenticate(x: String, y: String, rpsTicket: String) {
        @SerializedName("Properties")
        val properties: Properties = Properties(
            x,
            y
        )
        @SerializedName("RelyingParty")
        val relyingParty = "http://auth.xboxlive.com"
        @SerializedName("TokenType")
        val tokenType = "JWT"

        class Properties(x: String, y: String) : Serializable {
            @SerializedName("AuthMethod")
            val authMethod = "RPS"
            @SerializedName("SiteName")
            val siteName = "user.auth.xboxlive.com"
            @SerializedName("RpsTicket")
            var rpsTicket: String? = null
            @SerializedName("ProofKey")
            val proofKey = ProofKey(x, y)

            data class ProofKey(val x: String, val y: String) : Serializable {
                val alg = "ES256"
                val crv = "P-256"
                val kty = "EC"
                val use = "sig"
            }
        }

        /**
         * This runs after the property initializers, so properties already exists when the ticket
         * gets its t= prefix.
         */
        init {
            properties.rpsTicket = "t=$rpsTicket"
        }
    }

    class RequestAuthorize {
        @SerializedName("RelyingParty")
        val relyingParty = "http://xboxlive.com"
        @SerializedName("TokenType")
        val tokenType = "JWT"
        @SerializedName("Properties")
        val properties = Properties()

        class Properties : Serializable {
            @SerializedName("SandboxId")
            val sandboxId = "RETAIL"

            @SerializedName("UserTokens")
            val userTokens = arrayOfNulls<String>(1)

        }

        /**
         * The property initializers have already created the one-slot array, which this fills with
         * the given string.
         */
        constructor(rpsTicket: String) {
            properties.userTokens[0] = rpsTicket
        }
    }
}
