/*
 * Base for cached models: initialize stamps created with the current time, and expiry is created
 * plus the subclass's timeToLive converted by toMilliseconds. needsUpdate turns true once that
 * moment passes, and invalidate forces it by zeroing created. The error setters record a status
 * code and message next to the data. Getters marked Exclude keep this bookkeeping out of Firestore
 * mapping.
 */
package ar.com.lorvabex.xbox.api.model

import com.google.firebase.firestore.Exclude

import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.utilities.Extensions.toMilliseconds

import java.io.Serializable
import java.util.Date

abstract class DBEntity : Serializable {

	@get:Exclude
	var created: Long = 0

	@get:Exclude
	var statusCode: Int = 0

	@get:Exclude
	var statusMessage: String? = null

	@get:Exclude
	val expiresAt: Long
		get() = created + timeToLive.toMilliseconds()

	@get:Exclude
	val timeToExpiration: Long
		get() = (created + timeToLive.toMilliseconds() - System.currentTimeMillis()) / 1000

	@get:Exclude
	abstract val timeToLive: Int

	@Exclude
	abstract fun isValid(): Boolean

	@Exclude
	open fun needsUpdate(): Boolean {
		return created + timeToLive.toMilliseconds() < System.currentTimeMillis()
	}

	open fun initialize() {
		created = System.currentTimeMillis()
	}

	open fun invalidate() {
		// With created at 0, expiry equals the TTL alone and lies long in the past, so needsUpdate
		// returns true.
		created = 0
	}

	@JvmOverloads
	fun setAuthenticationError(error:String? = null) {
		statusCode = ErrorHelper.AUTHORIZATION_ERROR
		statusMessage = error ?: ErrorHelper.getError(ErrorHelper.AUTHORIZATION_ERROR)
	}

	@JvmOverloads
	fun setUnexpectedError(error:String? = null) {
		statusCode = ErrorHelper.UNEXPECTED_ERROR
		statusMessage = error ?: ErrorHelper.getError(ErrorHelper.UNEXPECTED_ERROR)
	}

	fun setNetworkError() {
		statusCode = ErrorHelper.NETWORK_ERROR
		statusMessage = ErrorHelper.getError(ErrorHelper.NETWORK_ERROR)
	}

	fun setNetworkError(statusCode: Int, statusMessage: String?) {
		this.statusCode = statusCode
		this.statusMessage = statusMessage
	}

	/**
	 * Copies only the status code and message, not created.
	 */
	fun setError(model: DBEntity) {
		statusCode = model.statusCode
		statusMessage = model.statusMessage
	}

	@Exclude
	override fun toString(): String {
		return "[${javaClass.name}] [Is Valid: ${isValid()}, Needs Update: ${needsUpdate()}, Expires At: ${Date(expiresAt)}, Expires In: $timeToExpiration, TTL: $timeToLive]"
	}
}
