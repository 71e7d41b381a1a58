/*
 * Widget service that Hilt fills with the repository and utilities. For each widget binding it
 * hands out a new FriendsListRemoteViewsFactory sharing those injected objects.
 */
package ar.com.lorvabex.xbox.services

import android.content.Intent

import ar.com.lorvabex.xbox.api.repositories.FriendsRepository
import ar.com.lorvabex.xbox.utilities.AppUtilities

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FriendsServiceScrollable : Hilt_FriendsServiceScrollable() {
    @Inject
    lateinit var friendsRepository: FriendsRepository

    @Inject
    lateinit var appUtilities: AppUtilities

    override fun onGetViewFactory(intent: Intent): FriendsListRemoteViewsFactory {
        return FriendsListRemoteViewsFactory(applicationContext, friendsRepository, appUtilities)
    }
}
