package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity
import ar.com.lorvabex.xbox.helper.DateHelper

import e8.c_2

import java.io.Serializable
import java.util.ArrayList

class AuthXBOXGlass : DBEntity() {
    @c_2("IssueInstant")
    var issueInstant = ""
    @c_2("NotAfter")
    var notAfter = ""
    @c_2("Token")
    var token = ""
    @c_2("DisplayClaims")
    var displayClaims = DisplayClaimsClass(ArrayList())

    // data storage for parse results
    private var expires: Long = 0
    private var issued: Long = 0

    /**
     * Only the first xui claim is used; with no claims the result is an empty string rather than a
     * header.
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
     * Whole seconds left until expiry, negative once past it; for example, expiry 90,500 ms ahead
     * gives 90.
     */
    override fun getTimeToLive(): Int {
        return ((expires - System.currentTimeMillis()) / 1000).toInt()
    }

    /**
     * Parses the string timestamps into the fields below; until this runs, expires stays 0, so
     * isValid is false and needsUpdate is true.
     */
    override fun initialize() {
        super.initialize()
        issued = DateHelper.parse(issueInstant)
        expires = DateHelper.parse(notAfter)
    }

    override fun invalidate() {
        super.invalidate()
        expires = 0
    }

    /**
     * Zero means never parsed or invalidated, not expired; an expired token still counts as valid
     * here.
     */
    override fun isValid(): Boolean {
        return expires !=0L
    }

    /**
     * A token whose expiry instant equals now already needs an update.
     */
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
        @c_2("Properties")
        val properties: Properties = Properties(
            x,
            y
        )
        @c_2("RelyingParty")
        val relyingParty = "http://auth.xboxlive.com"
        @c_2("TokenType")
        val tokenType = "JWT"

        class Properties(x: String, y: String) : Serializable {
            @c_2("AuthMethod")
            val authMethod = "RPS"
            @c_2("SiteName")
            val siteName = "user.auth.xboxlive.com"
            @c_2("RpsTicket")
            var rpsTicket: String? = null
            @c_2("ProofKey")
            val proofKey = ProofKey(x, y)

            data class ProofKey(val x: String, val y: String) : Serializable {
                val alg = "ES256"
                val crv = "P-256"
                val kty = "EC"
                val use = "sig"
            }
        }

        /**
         * Runs after the properties initializer, so properties already exists; a ticket "abc" is
         * sent as "t=abc".
         */
        init {
            properties.rpsTicket = "t=$rpsTicket"
        }
    }

    class RequestAuthorize {
        @c_2("RelyingParty")
        val relyingParty = "http://xboxlive.com"
        @c_2("TokenType")
        val tokenType = "JWT"
        @c_2("Properties")
        val properties = Properties()

        class Properties : Serializable {
            @c_2("SandboxId")
            val sandboxId = "RETAIL"

            @c_2("UserTokens")
            val userTokens = arrayOfNulls<String>(1)

        }

        /**
         * The single token slot receives the given string unchanged.
         */
        constructor(rpsTicket: String) {
            properties.userTokens[0] = rpsTicket
        }
    }
}
