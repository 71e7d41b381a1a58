/*
 * Gives Gson the full RemoteFile-of-PreferredColor type, so deserialization keeps the generic
 * argument.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.model.RemoteFile

import com.google.gson.reflect.TypeToken

class PreferredColorFileType : TypeToken<RemoteFile<PreferredColor>>()
