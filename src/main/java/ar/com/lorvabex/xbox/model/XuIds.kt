/*
 * Serializable wrapper around a list of xuIds held as Long values.
 */
package ar.com.lorvabex.xbox.model

import java.io.Serializable

data class XuIds(
    val xuIds: List<Long>,
) : Serializable
