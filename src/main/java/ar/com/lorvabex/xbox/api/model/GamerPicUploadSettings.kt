/*
 * Builds a Gson-serialized body for a gamer picture upload: a block count defaulting to one, the
 * file size, and initial metadata whose association id is the user's numeric id as text.
 */
package ar.com.lorvabex.xbox.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GamerPicUploadSettings(
    @SerializedName("ExpectedBlocks") private val expectedBlocks: Int = 1,
    @SerializedName("FileSize") private val fileSize: Long,
    @Transient private val userXuId: Long
) {

    data class MetaData(
        @SerializedName("AssociationId") private val associationId: String,
        @SerializedName("CustomPicType") private val customPicType: String = GAMER_PIC
    ): Serializable

    @SerializedName("InitialMetadata")
    private val initialMetaData = MetaData(userXuId.toString())

    companion object {
        private const val GAMER_PIC = "Gamerpic"
    }

}
