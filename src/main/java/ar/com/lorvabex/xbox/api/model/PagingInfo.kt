/*
 * Paging state: an optional continuation token plus a record total defaulting to zero.
 */
package ar.com.lorvabex.xbox.api.model

data class PagingInfo(val continuationToken: String? = null, val totalRecords: Int = 0)
