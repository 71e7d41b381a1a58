/*
 * Gives Gson the full ArrayList-of-ServerGame type for deserializing a JSON array.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.model.ServerGames

import com.google.gson.reflect.TypeToken

class VersionServerGamesType : TypeToken<java.util.ArrayList<ServerGames.ServerGame>>()
