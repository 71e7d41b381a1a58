/*
 * A service that keeps a once-a-day alarm for itself. `setAlarm` schedules the next start one day
 * after the stored last upload time, or one day from now if that time is 0. It removes the alarm
 * instead when the upload preference is off. Each handled intent logs the stored time and calls
 * `setAlarm` again.
 */
package ar.com.lorvabex.xbox.beta.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ar.com.lorvabex.xbox.beta.XBOXApplication;
import ar.com.lorvabex.xbox.beta.helper.LogInternal;
import ar.com.lorvabex.xbox.beta.utilities.PreferencesHelper_;

import java.util.Date;

public class UploadService extends IntentService {

    /**
     * One day in milliseconds.
     */
    private static final long timeout = AlarmManager.INTERVAL_DAY;

    /**
     * The system creates the service through this no-argument constructor. The string becomes the
     * name of the worker thread.
     */
    public UploadService() {
        super("---------------------------------------------UploadService");
    }

    public UploadService(String name) {
        super(name);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void setAlarm() {
        if (PreferencesHelper_.isUploadServiceEnabled()) {
            Intent intent = new Intent(XBOXApplication.getApplication(), UploadService.class);
            // The same intent and request code 0 as in `removeAlarm`, so both methods address the
            // same `PendingIntent`.
            PendingIntent pendingIntent = PendingIntent.getService(XBOXApplication.getApplication(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) XBOXApplication.getApplication().getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);

            long latestRequest = PreferencesHelper_.getLastUploadService();
            if (latestRequest == 0) {
                latestRequest = System.currentTimeMillis();
            }
            // An old stored time can give a target in the past. A last upload 30 hours ago gives a
            // time 6 hours ago, which AlarmManager delivers at once.
            latestRequest = latestRequest + timeout;

            LogInternal.error("SETTING ALARM FOR UPLOAD SERVICE " + new Date(latestRequest));

            alarmManager.set(AlarmManager.RTC_WAKEUP, latestRequest, pendingIntent);
        } else {
            UploadService.removeAlarm();
        }
    }

    /**
     * Builds a `PendingIntent` matching the one in `setAlarm` and cancels it.
     */
    public static void removeAlarm() {
        Intent intent = new Intent(XBOXApplication.getApplication(), UploadService.class);
        PendingIntent pendingIntent = PendingIntent.getService(XBOXApplication.getApplication(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) XBOXApplication.getApplication().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogInternal.error("LAST UPLOAD SERVICE " + PreferencesHelper_.getLastUploadService());
        UploadService.setAlarm();
    }
}
