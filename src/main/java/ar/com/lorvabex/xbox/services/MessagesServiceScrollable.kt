/*
 * Supplies the widget's scrollable messages list by giving the host a factory built from the
 * Hilt-injected repository, preferences and utilities.
 */
package ar.com.lorvabex.xbox.services

import android.content.Intent
import android.widget.RemoteViewsService
import ar.com.lorvabex.xbox.api.repositories.MessagesRepository
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessagesServiceScrollable : Hilt_MessagesServiceScrollable() {

    @Inject
    lateinit var messagesRepository: MessagesRepository

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        // A new factory is built on each call; the intent is never read, so every widget id gets
        // the same sources.
        return MessagesListRemoteViewsFactory(applicationContext, preferencesHelper, messagesRepository, appUtilities)
    }
}
