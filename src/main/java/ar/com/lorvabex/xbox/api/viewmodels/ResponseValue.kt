/*
 * Represents a request as idle, a success with a value, or an error, and either result can carry
 * extra data.
 */
package ar.com.lorvabex.xbox.api.viewmodels

sealed class ResponseValue<out TValue, out TError> {

    object IDLE: ResponseValue<Nothing, Nothing>()

    data class SUCCESS<out TValue>(val value: TValue, val data: Any? = null): ResponseValue<TValue, Nothing>()

    data class ERROR<out TError>(val error: TError, val data: Any? = null): ResponseValue<Nothing, TError>()

}
