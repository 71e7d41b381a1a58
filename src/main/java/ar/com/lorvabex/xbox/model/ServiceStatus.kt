/*
 * Serializable snapshot of a service's status, progress and error, defaulting to idle.
 */
package ar.com.lorvabex.xbox.model

import java.io.Serializable

data class ServiceStatus(
    val id: String? = null,
    val userXuId: Long = 0,
    val status: Status = Status.IDLE,
    val progress: Int = 0,
    val error: Int = 0,
) : Serializable
