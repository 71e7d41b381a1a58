/*
 * Serializable wrapper around a list of title id strings.
 */
package ar.com.lorvabex.xbox.model

import java.io.Serializable

data class TitleIds(
    val titleIds: List<String>,
) : Serializable
