/*
 * Guards profile calls with a key: each method returns early if app already reports that key as
 * running, registers it, does its work and unregisters it in finally so an exception never leaves
 * the key stuck. Search results carry the caller's unique id; sharing and profile updates write
 * local state only after the remote call returns.
 */
package ar.com.lorvabex.xbox.api.repositories

import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Profile
import ar.com.lorvabex.xbox.api.model.PreferredColor
import ar.com.lorvabex.xbox.api.responses.SearchUserResponse
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.DBHelper

class ProfileRepository(
    private val settingsApi: SettingsApi,
    private val controller: APIController,
    private val peopleApi: PeopleApi,
    private val preferencesHelper: PreferencesHelper,
    private val dbHelper: DBHelper,
    private val app: XBOXApplication,
    private val firebaseRepository: FirebaseRepository
) {
    suspend fun searchUser(
        query: String,
        uniqueId: String
    ): SearchUserResponse {
        // The query is part of the key, so different queries can run at once while a repeated one
        // is turned away.
        val method = "searchUser_$query"
        // A call with the same key is already running.
        if (app.hasConnection(method)) {
            return SearchUserResponse()
        }
        try {
            app.addConnection(method)
            val searchUserResponse = searchUserNetwork(query)
            searchUserResponse.uniqueSearchId = uniqueId
            return searchUserResponse
        } finally {
            app.removeConnection(method)
        }
    }

    suspend fun shareBackground(
        uri: String?,
        shareBackground: Boolean
    ) {
        val method = "shareBackground"
        if (app.hasConnection(method)) {
            return
        }
        try {
            app.addConnection(method)
            firebaseRepository.shareBackground(uri, shareBackground)
            preferencesHelper.setShareBackground(shareBackground)
        } finally {
            app.removeConnection(method)
        }
    }

    suspend fun updateProfile(
        profile: Profile,
        preferredColor: PreferredColor?
    ) {
        val method = "updateProfile"
        if (app.hasConnection(method)) {
            return
        }
        try {
            app.addConnection(method)
            // Only the first color goes to the network; a null color or color list gives null.
            val existingBackground = preferredColor?.colors?.get(0)
            updateProfileNetwork(profile, existingBackground)
            // This line and the cache update run only if the network call did not throw.
            preferencesHelper.setPreferredColor(preferredColor)
            dbHelper.invalidateProfile(profile.userXuId, preferredColor)
        } finally {
            app.removeConnection(method)
        }
    }

}
