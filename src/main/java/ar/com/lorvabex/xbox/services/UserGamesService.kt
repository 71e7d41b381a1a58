/*
 * Keeps a started service alive while game data is processed off the main thread. Each start
 * command launches one processing job on IO and bumps a counter; a finished job decrements it on
 * the main thread, and the last one to finish stops the service, while onDestroy cancels whatever
 * is still running.
 */
package ar.com.lorvabex.xbox.services

import android.content.Intent
import android.os.IBinder

import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository
import ar.com.lorvabex.xbox.helper.PreferencesHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@AndroidEntryPoint
class UserGamesService : Hilt_UserGamesService() {

    @Inject
    lateinit var userGamesRepository: UserGamesRepository

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * A SupervisorJob keeps one failed processing job from cancelling the others launched in this
     * scope.
     */
    private val coroutineJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + coroutineJob)

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /** Start commands whose processing is still running; only touched on the main thread. */
    private var running = 0

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand UserGamesService")
        // Processing runs on IO. The last one to finish stops the service on the main thread, so
        // onDestroy never cancels a processing still running.
        running++
        scope.launch {
            userGamesRepository.processUserGamesFromService()
            withContext(Dispatchers.Main) {
                if (--running == 0) stopSelf()
            }
        }

        // Not sticky: if the process is killed, the system does not restart the service without a
        // new start request.
        return START_NOT_STICKY
    }

    override fun stopService(intent: Intent): Boolean {
        Timber.d("stopService UserGamesStatsService")

        // Before stopping, the first entry in processingUserGamesStats, if it has a key, is passed
        // to cancelGamesStats.
        preferencesHelper.processingUserGamesStats.first()?.let {
            it.key?.let { key ->
                Timber.d("stopService UserGamesStatsService for $key")
                userGamesRepository.cancelGamesStats(key)
            }
        }
        return super.stopService(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("on Destroy UserGamesStatsService")
        coroutineJob.cancel()
    }
}
