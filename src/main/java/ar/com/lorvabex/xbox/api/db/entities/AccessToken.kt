/*
 * Room entity for an access token, read by Gson from snake_case keys and keyed by the token
 * string.
 */
package ar.com.lorvabex.xbox.api.db.entities

import ar.com.lorvabex.xbox.api.model.DBEntity
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "AccessToken")
data class AccessToken(
    @SerializedName("token_type") var tokenType: String,
    @SerializedName("expires_in") var expiresIn: Int,
    var scope: String,
    @PrimaryKey @ColumnInfo(name = "accessToken") @SerializedName("access_token") var accessToken: String,
    @ColumnInfo(name = "refreshToken") @SerializedName("refresh_token") var refreshToken: String,
    @ColumnInfo(name = "userId") @SerializedName("user_id") var userId: String,
) : DBEntity() {
    /**
     * A token counts as valid only when it carries a non-empty user id.
     */
    override fun isValid(): Boolean = userId.isNotEmpty()
    /**
     * Lifetime is the expiresIn value as received.
     */
    override val timeToLive: Int
        get() = expiresIn
}
