/*
 * Captures the generic type RemoteFile<Emoji> so that Gson can deserialize it despite type
 * erasure.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.model.Emoji

import com.google.gson.reflect.TypeToken

class WallRepositoryBuildEmojisType : TypeToken<RemoteFile<Emoji>>()
