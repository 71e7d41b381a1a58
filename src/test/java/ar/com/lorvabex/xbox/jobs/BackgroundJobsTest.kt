package ar.com.lorvabex.xbox.jobs

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ar.com.lorvabex.xbox.AlarmReceiver
import ar.com.lorvabex.xbox.DoNotDisturbReceiver
import ar.com.lorvabex.xbox.MyFirebaseMessagingService
import ar.com.lorvabex.xbox.PowerStatusReceiver
import ar.com.lorvabex.xbox.R
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.WallGroup
import ar.com.lorvabex.xbox.host.AppTestRunner
import ar.com.lorvabex.xbox.host.Host
import ar.com.lorvabex.xbox.services.UserGamesService
import ar.com.lorvabex.xbox.ui.activities.SplashActivity
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.ReflectionHelpers
import stubs.server.LiveServer

/** Background updates, alarms, receivers and push messages, run the way Android runs them. */
@RunWith(AppTestRunner::class)
class BackgroundJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as XBOXApplication
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun device() {
        dropWorkManager()
        // the app runs in its main process, as Android starts it (WorkManager runs work only there)
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        Host.startStandIns()
        LiveServer.reset()
        // the device: Do Not Disturb off, not saving power, exact alarms allowed
        Settings.Global.putInt(app.contentResolver, "zen_mode", 0)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun stopWork() {
        dropWorkManager()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(false)
        LiveServer.reset()
    }

    @Test
    fun anUpdateRunNotifiesANewAchievementAFriendOnlineAndAMessage() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        // signing in schedules the updates; the first alarm's run takes stock
        fireUpdateAlarm()

        // a while later, on the game network
        Thread.sleep(1100)
        LiveServer.unlock(PIXEL, CRYSTAL_CAVERNS)
        LiveServer.online(LUNA, SKYLINE_RALLY, "Skyline Rally")
        LiveServer.message(NOVA, PIXEL, "Race tonight?")
        timePasses()
        val before = notifications.size()
        fireUpdateAlarm()

        val shown = texts(notifications.allNotifications)
        assertTrue(shown.toString(), shown.any { it.contains("Lantern Keeper") })
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.notification_ticker_friend, "Mia Chen")))
        assertTrue(shown.toString(), shown.contains("Race tonight?"))
        assertTrue(notifications.size() > before)
    }

    @Test
    fun noNotificationWhenItsSettingIsOff() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        fireUpdateAlarm()
        // the user turns the three kinds off in the settings
        app.preferencesHelper.setFriendsNotificationsEnabled(false)
        app.preferencesHelper.setLatestAchievementsNotificationsEnabled(false)
        app.preferencesHelper.setMessagesNotificationsEnabled(false)

        Thread.sleep(1100)
        LiveServer.unlock(PIXEL, CRYSTAL_CAVERNS)
        LiveServer.online(LUNA, SKYLINE_RALLY, "Skyline Rally")
        LiveServer.message(NOVA, PIXEL, "Race tonight?")
        timePasses()
        fireUpdateAlarm()

        val shown = texts(notifications.allNotifications)
        assertFalse(shown.toString(), shown.any { it.contains("Lantern Keeper") || it.contains("Mia Chen") || it.contains("Race tonight?") })
    }

    @Test
    fun bootAndAlarmPermissionScheduleTheUpdates() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        // no exact alarms: the periodic worker updates alone
        waitFor { state(ALARM_WORK) == WorkInfo.State.ENQUEUED || state(ALARM_WORK) == WorkInfo.State.RUNNING }
        assertNull(alarms.peekNextScheduledAlarm())
        // its run hands over to the update worker, which runs the update a few seconds later
        waitFor { app.preferencesHelper.getLastUpdateServiceRun() > 0 }

        // the user allows exact alarms: the system tells the app
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.sendBroadcast(Intent("android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED").setPackage(app.packageName))
        waitFor { alarms.peekNextScheduledAlarm() != null }
        assertEquals(WorkInfo.State.CANCELLED, state(ALARM_WORK))
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent.component?.className)

        // the phone restarts: alarms are gone until the boot broadcast
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { alarms.peekNextScheduledAlarm() != null }
    }

    @Test
    fun powerSavingAndDoNotDisturbOnlyKeepTheSessionAlive() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        fireUpdateAlarm()
        // battery saver comes on: the app's receiver (registered at run time) re-plans the alarm
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        deliver(PowerStatusReceiver(), Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        // the next try is in 59 minutes, not 5
        waitFor { (alarms.peekNextScheduledAlarm()?.triggerAtTime ?: 0L) - System.currentTimeMillis() > 50 * 60 * 1000L }
        val later = alarms.peekNextScheduledAlarm()!!
        // when it fires, only the tokens are checked: no update run
        val runs = updateRuns()
        alarms.fireAlarm(later)
        waitFor { alarms.peekNextScheduledAlarm() != null }
        assertEquals(runs, updateRuns())

        // Do Not Disturb the same way, through its receiver
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(false)
        Settings.Global.putInt(app.contentResolver, "zen_mode", 1)
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        app.preferencesHelper.setNextAlarm(0)
        deliver(DoNotDisturbReceiver(), Intent(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED))
        waitFor { (alarms.peekNextScheduledAlarm()?.triggerAtTime ?: 0L) - System.currentTimeMillis() > 50 * 60 * 1000L }
    }

    @Test
    fun eachPushMessageRefreshesTheCommunityAndNotifies() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        // a community on the server, owned by PixelRanger; NovaKnight asks to join
        val group = "push-community"
        FirebaseFirestore.getInstance().collection("wall_groups_1500").document(group).set(hashMapOf(
            "groupId" to group, "name" to "Harbor Racers", "description" to "Racing nights", "color" to "#1e6bb8",
            "owner" to PIXEL.toLong(), "members" to listOf(PIXEL.toLong()), "requests" to listOf(NOVA.toLong()),
            "inviteOnly" to false, "tags" to "racing"))
        Host.idle(500)
        val from = mapOf("groupId" to group, "name" to "Harbor Racers", "color" to "#1e6bb8",
            "sender" to "NovaKnight", "userXuId" to NOVA)

        push(from + ("type" to "GROUP_REQUEST"))
        waitFor { texts(notifications.allNotifications).contains(app.getString(R.string.wall_request_ticker, "Harbor Racers")) }
        assertEquals("Harbor Racers", stored(group).name)

        push(from + ("type" to "GROUP_INVITE"))
        waitFor { texts(notifications.allNotifications).contains(app.getString(R.string.wall_invite_ticker, "Harbor Racers")) }

        push(from + mapOf("type" to "WALL", "message" to "Who's in tonight?", "messageId" to "w1"))
        waitFor { texts(notifications.allNotifications).contains("Who's in tonight?") }

        push(mapOf("type" to "WALL_VOTE", "groupId" to group, "votes" to "1", "messageId" to "w1"))
        waitFor { texts(notifications.allNotifications).contains(app.getString(R.string.new_wall_vote_title, "Alex Rivera")) }

        push(from + mapOf("type" to "WALL_REACTION", "messageId" to "w1"))
        // a reaction takes the place of the vote's notification for that message
        waitFor { texts(notifications.allNotifications).any { it.endsWith(" reacted to your message in Harbor Racers") } }
        assertFalse(texts(notifications.allNotifications).contains(app.getString(R.string.new_wall_vote_title, "Alex Rivera")))

        // the request is withdrawn on the server: the group is refreshed, nothing is shown
        FirebaseFirestore.getInstance().collection("wall_groups_1500").document(group)
            .update(mapOf<String, Any>("requests" to emptyList<Long>(), "name" to "Harbor Racers Club"))
        Host.idle(500)
        val count = notifications.size()
        push(from + ("type" to "GROUP_CANCEL"))
        waitFor { stored(group).name == "Harbor Racers Club" }
        assertTrue(stored(group).requests.isEmpty())
        assertEquals(count, notifications.size())
    }

    // --- the system's part ------------------------------------------------------------------------

    /** The update alarm fires; waits until its run has planned the next alarm. */
    private fun fireUpdateAlarm() {
        val alarm = waitForAlarm()
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        alarms.fireAlarm(alarm)
        waitFor(60000) { alarms.peekNextScheduledAlarm() != null }
        Host.idle(1000)
    }

    private fun waitForAlarm(): ShadowAlarmManager.ScheduledAlarm {
        waitFor { alarms.peekNextScheduledAlarm() != null }
        return alarms.peekNextScheduledAlarm()!!
    }

    /**
     * WorkManager keeps one instance per process, but each test starts a new app in the same JVM:
     * the last test's work stops and the next app sets up its own WorkManager (its own
     * configuration) the first time it asks for it.
     */
    private fun dropWorkManager() {
        WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.get()
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    /** Time passes: the app's records of its last requests are 20 minutes older. */
    private fun timePasses() {
        val before = System.currentTimeMillis() - 20 * 60 * 1000L
        app.preferencesHelper.setLatestAchievementsRequest(before)
        app.preferencesHelper.setLatestFriendsRequest(before)
        app.preferencesHelper.setLatestMessagesRequest(before)
        app.preferencesHelper.setLastUpdateServiceRun(before)
    }

    @Test
    fun theGameStatsServiceStoresTheTotalsItFetched() {
        Host.open(SplashActivity::class.java)
        Host.signIn("PixelRanger")
        // the profile's games list queued the user and asked Android to start the game-stats service
        val started = startedService(UserGamesService::class.java)
        assertTrue(app.preferencesHelper.processingUserGamesStats.contains(PIXEL.toLong()))
        // a 360 game stored with gamerscore but no achievement total, as a games list may give it,
        // and none in the games catalog, whose count a stored game falls back to
        val db = app.dbHelper.db.openHelper.writableDatabase
        runBlocking { app.dbHelper.db.profileDAO().updateUserGameAchievements(RETRO_BLASTER, 0) }
        db.execSQL("UPDATE Game SET achievements = 0 WHERE titleId = ?", arrayOf(RETRO_BLASTER))
        assertEquals(0, runBlocking { app.userGamesRepository.getUserGame(PIXEL.toLong(), RETRO_BLASTER) }!!.totalAchievements)
        // the totals the service stores itself (the games list it reloads at its end rewrites the row)
        db.execSQL("CREATE TABLE storedTotals (total INTEGER)")
        db.execSQL("CREATE TRIGGER storedTotal AFTER UPDATE OF achievement_totalAchievements ON UserGame " +
            "BEGIN INSERT INTO storedTotals VALUES (new.achievement_totalAchievements); END")
        val service = Robolectric.buildService(UserGamesService::class.java, started).create().startCommand(0, 1).get()
        waitFor { shadowOf(service).isStoppedBySelf }
        val stored = db.query("SELECT total FROM storedTotals").use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
        assertEquals(listOf(3), stored)
        assertEquals(3, runBlocking { app.userGamesRepository.getUserGame(PIXEL.toLong(), RETRO_BLASTER) }!!.totalAchievements)
        assertTrue(app.preferencesHelper.processingUserGamesStats.users.isEmpty())
    }

    /** A broadcast for a receiver the app registers at run time (on Android 13 and lower). */
    private fun deliver(receiver: android.content.BroadcastReceiver, intent: Intent) {
        receiver.onReceive(app, intent)
        Host.idle(500)
    }

    /**
     * A push message, delivered the way Firebase does on a device: the FCM broadcast reaches the
     * app's Firebase receiver, which queues the message and starts the app's messaging service.
     */
    private fun push(data: Map<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", "m-" + System.nanoTime())
            .putExtra("from", "1234567890")
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        app.sendBroadcast(intent)
        val started = startedService(MyFirebaseMessagingService::class.java)
        Robolectric.buildService(MyFirebaseMessagingService::class.java, started).create().startCommand(0, 1)
        Host.idle(500)
    }

    /** The intent that starts [type], once the app (or a library) has asked Android to start it. */
    private fun startedService(type: Class<*>): Intent {
        var started: Intent? = null
        waitFor {
            started = started ?: generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == type.name }
            started != null
        }
        return started!!
    }

    private fun stored(groupId: String): WallGroup = kotlinx.coroutines.runBlocking { app.wallRepository.getWallGroup(groupId) }

    private fun updateRuns() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UPDATE_WORK).get().map { it.id }

    private fun state(uniqueWork: String): WorkInfo.State? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueWork).get().lastOrNull()?.state

    private fun texts(list: List<Notification>): List<String> = list.flatMap {
        listOfNotNull(it.extras.getCharSequence(Notification.EXTRA_TITLE), it.extras.getCharSequence(Notification.EXTRA_TEXT),
            it.extras.getCharSequence(Notification.EXTRA_BIG_TEXT), it.tickerText).map { t -> t.toString() }
    }

    /** Lets the app run (main looper and background threads) until [condition], at most [maxMs] of real time. */
    private fun waitFor(maxMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!condition() && System.currentTimeMillis() < end) Host.idle(100)
        assertTrue("still waiting after $maxMs ms\n" + texts(notifications.allNotifications), condition())
    }

    companion object {
        const val PIXEL = "2535400000000001"
        const val NOVA = "2535400000000002"
        const val LUNA = "2535400000000003"
        const val SKYLINE_RALLY = "1717113201"
        const val CRYSTAL_CAVERNS = "1789234512"
        const val RETRO_BLASTER = "1145264200"
        const val ALARM_WORK = "Achievements Alarm"
        const val UPDATE_WORK = "Achievements Update Fallback"
    }
}
