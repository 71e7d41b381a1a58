/*
 * Holds a list of favorite ids as longs, starting empty.
 */
package ar.com.lorvabex.xbox.api.responses

class FavoritesResponse {
    var favorites = arrayListOf<Long>()
}
