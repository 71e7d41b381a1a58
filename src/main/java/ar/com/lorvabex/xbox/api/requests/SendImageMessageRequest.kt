/*
 * The constructor's fields are @Transient, so serialization skips them. Their values reach the
 * output only through the single Part added to parts. By default that Part sets version 0,
 * contentType "image" and filetype "jpg".
 */
package ar.com.lorvabex.xbox.api.requests

import java.io.Serializable

data class SendImageMessageRequest(@Transient val attachmentId: String, @Transient val sizeInBytes: Int, @Transient val hash: String, @Transient val width: Int, @Transient val height: Int) : Serializable {
    private val parts: ArrayList<Part> = arrayListOf()

    init {
        parts.add(Part(attachmentId = attachmentId, sizeInBytes = sizeInBytes, hash = hash, width = width, height = height))
    }

    data class Part(private val version: Int = 0, private val contentType: String = "image", private val attachmentId: String, private val filetype: String = "jpg", private val sizeInBytes: Int, private val hash: String, private val width: Int, private val height: Int) : Serializable
}
