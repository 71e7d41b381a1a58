/*
 * A service that performs one update pass each time it is started, then schedules its own next
 * start. Each start runs a `NetworkTask` on a new single-thread executor. The task restores the
 * Xbox authentication from the cache if the API has none, and verifies the token, initializing the
 * application again if it is invalid. It then runs the friends and messages helpers as their
 * preferences allow, sets the next alarm and stops the service. `onTaskRemoved` and `onDestroy`
 * set the volatile `stop` flag, which the task checks between steps.
 */
package ar.com.lorvabex.xbox.beta.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import ar.com.lorvabex.xbox.beta.IntentFactory;
import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.helper.PreferencesHelper;
import ar.com.lorvabex.xbox.beta.helper.Utilities;
import ar.com.lorvabex.xbox.beta.services.arguments.TokenArguments;
import ar.com.lorvabex.xbox.model.XBOXAuthentication;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateDataService extends Service {

    private final IBinder mBinder = new DataBinder();
    private ExecutorService executor;
    /**
     * Volatile because it is written on the main thread and read on the executor thread.
     */
    private volatile boolean stop;

    @Override
    public void onCreate() {
        super.onCreate();
        LogInternal.error("ON CREATE " + this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogInternal.error("onStartCommand: Starting service: " + this);

        // `shutdown` lets a task that is already running finish; it only stops the old executor
        // from taking new work.
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new NetworkTask());

        // This value is `START_NOT_STICKY`, so the system does not recreate the service after
        // killing it. The alarm set by the task starts it again.
        return 2;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }

    public class DataBinder extends Binder {
        public UpdateDataService getService() {
            return UpdateDataService.this;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // `stop` is set first so that a task in flight skips its remaining steps.
        stop = true;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stop = true;

        if (executor != null) {
            executor.shutdown();
        }
    }

    public class NetworkTask implements Runnable {
        public NetworkTask() { }

        public void run() {
            // Recorded first, because `setAlarm` schedules from this time, so a long run does not
            // delay the next one.
            PreferencesHelper.setLastUpdateServiceRun(System.currentTimeMillis());
            LogInternal.error("RUN UPDATE!!!!!!!!!!!");

            if (!UpdateDataService.this.stop) {
            }

            if (PreferencesHelper.hasCredentials()) {
                XBOXApplication application = XBOXApplication.getApplication();

                if (!UpdateDataService.this.stop) {
                    // The authentication is loaded from the database cache only when the API holds
                    // none.
                    if (application.getApi().getXboxAuthentication() == null) {
                        TokenArguments arguments = new TokenArguments();
                        XBOXAuthentication xboxAuthentication = (XBOXAuthentication) application.getDataManager().getDBHelper().getData(arguments.getCacheKey(), arguments.getType(), arguments.getTTL());
                        LogInternal.error("GETTING XBOX AUTHENTICATION FROM DB " + xboxAuthentication);
                        application.getApi().setXBOXAuthentication(xboxAuthentication);
                    }

                    LogInternal.log("Update Service", "Verify Token in Update Data Service", 0);
                    boolean tokensValid = application.getApi().verifyToken();
                    if (!tokensValid) {
                        // Runs when the token cannot be verified.
                        Utilities.initializeApplication();
                    }
                }

                if (!UpdateDataService.this.stop && PreferencesHelper.isFriendsServiceEnabled()) {
                    FriendsServiceHelper.run();
                }

                if (!UpdateDataService.this.stop && PreferencesHelper.isMessagesServiceEnabled()) {
                    MessagesServiceHelper.run();
                }

            }

            LogInternal.error("------------------------------------------------ BROADCAST CONNECTIONS");

            // The alarm is set whether or not credentials exist or `stop` was set, so the update
            // cycle keeps going.
            UpdateDataService.setAlarm();

            UpdateDataService.this.stopSelf();
        }
    }

    /**
     * Uses `FLAG_CANCEL_CURRENT` and then `cancel`, so any pending alarm is replaced. The target
     * time is the last run plus 300000 ms (5 minutes). If the service has never run, the stored
     * time is 0 and the target stays at 300000, which is already in the past, so AlarmManager
     * fires it at once. If the last run was at T and it is now T+10min, the target is moved to
     * now+100ms.
     */
    public static void setAlarm() {
        PendingIntent pendingIntent = null;
        pendingIntent = PendingIntent.getService(XBOXApplication.getApplication(), 0, IntentFactory.getUpdateDataServiceIntent(XBOXApplication.getApplication()), PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) XBOXApplication.getApplication().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        long timeToSet = PreferencesHelper.getLastUpdateServiceRun() + 300000L;
        if (timeToSet != 300000L) { //If not first time.
            if (timeToSet < System.currentTimeMillis()) {
                timeToSet = System.currentTimeMillis() + 100;
            }
        }

        LogInternal.error("SET ALARM UPDATE DATA FOR " + new Date(timeToSet));

        // RTC_WAKEUP uses wall-clock time and wakes the device to deliver the alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeToSet, pendingIntent);
    }

}
