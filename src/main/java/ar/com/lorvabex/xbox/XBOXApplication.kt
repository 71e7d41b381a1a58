/*
 * Bootstraps the app process and holds shared app-wide state. Hilt injects helpers and
 * repositories, then onCreate starts a coroutine on an IO scope that initializes files,
 * authorization, profile and friends. Depending on a stored initialize version, it either keeps
 * local data or wipes it through initializeApplication, then continues on the main thread with
 * notifications, ads, theme, work pruning and alarms. The class also tracks running connection ids
 * in a concurrent set and publishes a snapshot of that set to collectors after every change.
 */
package ar.com.lorvabex.xbox

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager

import ar.com.lorvabex.xbox.api.model.Colors
import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository
import ar.com.lorvabex.xbox.api.repositories.FriendsRepository
import ar.com.lorvabex.xbox.api.repositories.GamesRepository
import ar.com.lorvabex.xbox.api.repositories.ProfileRepository
import ar.com.lorvabex.xbox.api.repositories.UserGamesRepository
import ar.com.lorvabex.xbox.api.repositories.WallRepository
import ar.com.lorvabex.xbox.api.services.TasksServiceHelper
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.FakeNotifications
import ar.com.lorvabex.xbox.helper.FilesHelper
import ar.com.lorvabex.xbox.helper.NotificationHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.model.WallGroupSettings
import ar.com.lorvabex.xbox.services.AlarmDataWorker
import ar.com.lorvabex.xbox.services.WidgetServiceHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities
import ar.com.lorvabex.xbox.utilities.DBHelper

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp

import dagger.hilt.android.HiltAndroidApp

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import timber.log.Timber

@HiltAndroidApp
class XBOXApplication : Hilt_XBOXApplication(), Configuration.Provider {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings;
     * everything launched here runs on Dispatchers.IO unless it switches with withContext.
     */
    private val applicationScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject
    lateinit var appUtilities: AppUtilities

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var filesHelper: FilesHelper

    @Inject
    lateinit var fakeNotifications: FakeNotifications

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var wallRepository: WallRepository

    @Inject
    lateinit var gamesRepository: GamesRepository

    @Inject
    lateinit var friendsRepository: FriendsRepository

    @Inject
    lateinit var userGamesRepository: UserGamesRepository

    @Inject
    lateinit var tasksServiceHelper: TasksServiceHelper

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var widgetServiceHelper: WidgetServiceHelper

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Stays null until the coroutine started by initializeRepositories has run resetAll and then
     * fetched colors from the profile repository.
     */
    var colors: Colors? = null
        private set

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    private lateinit var androidAlarmManager: android.app.AlarmManager

    /**
     * Set by onCreate's coroutine, so it is only meaningful once continueInitialization runs;
     * registerForNotifications passes it on to the authorization repository.
     */
    private var versionChanged = false

    /**
     * Created with no replay and no extra buffer, so emit waits for active collectors to take each
     * snapshot, and a collector that subscribes late gets no earlier set.
     */
    private val _connections = MutableSharedFlow<Set<String>>()
    val connections = _connections.asSharedFlow()

    fun hasConnections(): Boolean {
        return !processRunning.isEmpty()
    }

    /**
     * The set is backed by a ConcurrentHashMap, so coroutines can add and remove ids without a
     * lock; an id added twice is stored once, so a single remove clears it.
     */
    private val processRunning =
        Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    init {
        // Runs in the constructor, before onCreate, so the night mode policy is in place before
        // any activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    // Each snapshot is copied with toHashSet: toSet's one-element shortcut throws when another
    // thread empties the set between its size check and its read.
    suspend fun addConnection(id: String) {
        Timber.d("Add Connection $id -> $processRunning")
        processRunning += id
        _connections.emit(processRunning.toHashSet())
    }

    suspend fun removeConnection(id: String) {
        Timber.d("Remove Connection $id -> $processRunning")
        processRunning -= id
        _connections.emit(processRunning.toHashSet())
    }

    companion object {
        /**
         * Compared with the stored initialize version in onCreate; with a stored value of 1400,
         * the else branch runs and local data is wiped.
         */
        const val INITIALIZE_VERSION = 1500
        const val INITIALIZE_GAMES_VERSION = 1500
        const val DATABASE_VERSION = 1500

        @JvmStatic
        lateinit var application: XBOXApplication
            private set

        fun startService(intent: Intent) {
            try {
                // Any exception thrown here, including an access to application before onCreate
                // has assigned it, is logged to Crashlytics instead of propagating.
                application.startService(intent)
            } catch (e: Exception) {
                Crashlytics.logException(e)
            }
        }
    }

    fun hasConnection(key: String): Boolean {
        return processRunning.contains(key)
    }

    /**
     * WorkManager reads this because the class implements Configuration.Provider; the Hilt factory
     * lets workers receive injected dependencies, and JobScheduler job ids stay within 1000 to
     * 2000.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setJobSchedulerJobIdRange(1000, 2000)
            .build()

    override fun onCreate() {
        super.onCreate()
        androidAlarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        FirebaseApp.initializeApp(this)
        // Keeps the ready flag false while setup runs in the background; initializeRepositories
        // turns it true.
        appUtilities.setReady(false)
        // The static reference is assigned only here, so startService depends on onCreate having
        // run.
        application = this
        applicationScope.launch {
            filesHelper.init()
            authorizationRepository.init()
            profileRepository.init()
            friendsRepository.init()
            // A matching initialize version keeps stored data; a different games version only
            // invalidates the games tables.
            if (preferencesHelper.getInitializeVersion() == INITIALIZE_VERSION) {
                if (preferencesHelper.getInitializeGamesVersion() != INITIALIZE_GAMES_VERSION) {
                    preferencesHelper.setInitializeGamesVersion(INITIALIZE_GAMES_VERSION)
                    dbHelper.invalidateGames()
                }
                // initializeRepositories only launches a new IO coroutine, so its work runs
                // alongside checkVersion; the main-thread switch covers just that launch call.
                withContext(Dispatchers.Main) {
                    initializeRepositories()
                }
                versionChanged = checkVersion()
                withContext(Dispatchers.Main) {
                    continueInitialization()
                }
            } else {
                // Wiping data always counts as a version change, so the result of checkVersion in
                // this branch is not used.
                versionChanged = true
                initializeApplication()
                checkVersion()
                withContext(Dispatchers.Main) {
                    continueInitialization()
                }
            }
        }
    }

    fun initializeRepositories() {
        applicationScope.launch {
            // resetAll completes before the ready flag is raised, so nothing sees ready while
            // profile data is still being reset.
            profileRepository.resetAll()
            appUtilities.setReady(true)
            colors = profileRepository.getColors()
            tasksServiceHelper.refreshLanguages()
            tasksServiceHelper.refreshGames()
        }
    }

    /**
     * Runs the same three steps that continueInitialization performs for a user who is already
     * authenticated.
     */
    fun continueLogin() {
        registerForNotifications()
        refreshUserData()
        alarmManager.schedule()
    }

    private fun refreshUserData() {
        applicationScope.launch {
            val localSettings = preferencesHelper.getLocalSettings()
            // Favorites are pulled only while the flag is false; if refreshFavorites throws, the
            // coroutine stops before the flag is written, so the next run tries again.
            if (!localSettings.favoritesRetrieved) {
                // First pull favorites
                profileRepository.refreshFavorites()
            }
            preferencesHelper.setLocalSettings(localSettings.copy(favoritesRetrieved = true))
            widgetServiceHelper.run(force = true)
        }
    }

    private fun continueInitialization() {
        // Storing the current initialize version makes the next launch take the branch that keeps
        // data.
        preferencesHelper.setInitializeVersion(INITIALIZE_VERSION)
        stopMonitorWall()
        if (versionChanged) {
            preferencesHelper.setShowXBOXUpgrade(true)
        }
        notificationHelper.createNotificationChannels()

        // The ad test-device configuration is applied only when the app is not the full version.
        if (!preferencesHelper.isFullVersion()) {
            val testDevices = mutableListOf<String>()
            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            testDevices.add("7D78830A78EF8641EB4B8E2653C6E016")
            testDevices.add("28BDF67AEA247112A814337A7AC0AD2E")
            val requestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDevices)
                .build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }

        appUtilities.setAppTheme(preferencesHelper.getTheme())

        registerForNotifications()

        // pruneWork deletes records of finished work from WorkManager's database.
        WorkManager.getInstance(applicationContext).pruneWork()

        AlarmDataWorker.registerReceivers(applicationContext)

        if (authorizationRepository.isAuthenticated()) {
            refreshUserData()
            alarmManager.schedule()
        }

        showPinnedWallGroups()

        // The launch flag is true exactly when the list of user games stats still being processed
        // is non-empty.
        preferencesHelper.setLaunchUserGamesStatsService(preferencesHelper.getProcessingUserGamesStats().isNotEmpty())
    }

    override fun onTerminate() {
        dbHelper.close()
        super.onTerminate()
    }

    val isNightMode: Boolean
        get() = appUtilities.isNightMode()

    suspend fun initializeApplication(freeMemory: Boolean = true) {
        // These three values are read before the preferences are cleared and written back
        // afterwards, so they survive the wipe.
        val checkAppVersion = preferencesHelper.getLastAppVersion()
        val lastActualAppVersion = preferencesHelper.getPreviousAppVersion()
        val lastGamesVersion = preferencesHelper.getInitializeGamesVersion()
        dbHelper.clear(onMigration = freeMemory) // todo: validar
        // Sign-out runs before preferences.clear because the device id and xuid it sends are still
        // readable from stored settings at that point.
        if (preferencesHelper.isAuthenticated()) {
            val deviceId = appUtilities.deviceId
            val userXuid = preferencesHelper.getUserXuId()
            authorizationRepository.signOut(deviceId, userXuid)
        }
        preferencesHelper.clear()
        filesHelper.clear()
        preferencesHelper.setLastAppVersion(checkAppVersion)
        preferencesHelper.setPreviousAppVersion(lastActualAppVersion)
        preferencesHelper.setInitializeGamesVersion(lastGamesVersion)
        initializeRepositories()
    }

    private fun checkVersion(): Boolean {
        var previousVersionChanged = false
        Timber.d("Previous: ${preferencesHelper.getPreviousAppVersion()} Last: ${preferencesHelper.getLastAppVersion()} Actual: 1503")
        // If the stored last version is 1500, previous becomes 1500, last becomes 1503, and the
        // method returns true; a second call then returns false.
        if (1503 != preferencesHelper.getLastAppVersion()) {
            preferencesHelper.setPreviousAppVersion(preferencesHelper.getLastAppVersion())
            previousVersionChanged = true
        }
        preferencesHelper.setLastAppVersion(1503)
        return previousVersionChanged
    }

    fun registerForNotifications() {
        authorizationRepository.registerForNotifications(versionChanged)
    }

    fun stopMonitorWall() {
        applicationScope.launch {
            wallRepository.stopMonitorWall(null)
        }
    }

    fun showPinnedWallGroups() {
        // The pinned group list is read on the calling thread, and the lookups then run in the
        // background.
        val wallGroupSettings = WallGroupSettings.getInstance(preferencesHelper)
        val pinnedWallGroups = wallGroupSettings.pinnedWallGroups
        applicationScope.launch {
            pinnedWallGroups.forEach { groupId ->
                addPinNotification(wallGroupSettings, groupId)
            }
        }
    }

    private suspend fun addPinNotification(
        wallGroupSettings: WallGroupSettings,
        groupId: String,
    ) {
        val wallGroup = wallRepository.getWallGroup(groupId)
        // A group that is no longer valid is unpinned in settings and its notification is removed,
        // so it is not shown again on the next launch.
        if (wallGroup.isValid) {
            notificationHelper.showPinnedWall(wallGroup)
        } else {
            wallGroupSettings.setPinned(groupId, false)
            notificationHelper.removePinnedWall(groupId)
        }
    }

    fun pinWall(groupId: String) {
        val wallGroupSettings =
            WallGroupSettings.getInstance(preferencesHelper)
        // Shows the pin notification if the group is currently pinned and removes it otherwise, so
        // the notification follows the stored setting.
        if (wallGroupSettings.isPinned(groupId)) {
            applicationScope.launch {
                addPinNotification(wallGroupSettings, groupId)
            }
        } else {
            notificationHelper.removePinnedWall(groupId)
        }
    }
}
