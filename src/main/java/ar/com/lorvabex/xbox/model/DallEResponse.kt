/*
 * Pairs a prompt id with an image URL; error defaults to null.
 */
package ar.com.lorvabex.xbox.model

data class DallEResponse(val promptId: String,
                         val imageUrl: String,
                         val error: Int? = null)
