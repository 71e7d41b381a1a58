/*
 * Gives Gson the full RemoteFile-of-AvatarPicture type, so deserialization keeps the generic
 * argument.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.db.entities.AvatarPicture
import ar.com.lorvabex.xbox.api.model.RemoteFile

import com.google.gson.reflect.TypeToken

class AvatarPictureFileType : TypeToken<RemoteFile<AvatarPicture>>()
