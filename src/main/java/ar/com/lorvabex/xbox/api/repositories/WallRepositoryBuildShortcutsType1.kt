/*
 * Captures the generic type RemoteFile<Shortcut> as a Gson TypeToken, keeping its parameter at
 * runtime.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.model.Shortcut

import com.google.gson.reflect.TypeToken

class WallRepositoryBuildShortcutsType : TypeToken<RemoteFile<Shortcut>>()
