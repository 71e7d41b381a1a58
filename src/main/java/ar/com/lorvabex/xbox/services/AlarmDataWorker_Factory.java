/*
 * Builds AlarmDataWorker instances that need nothing beyond the context and parameters that
 * WorkManager passes in.
 */
package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class AlarmDataWorker_Factory {
    /**
     * Delegates to newInstance, so every call returns a new worker.
     */
    public AlarmDataWorker get(Context context, WorkerParameters worderParams) {
        return newInstance(context, worderParams);
    }

    public static AlarmDataWorker_Factory create() {
        return new AlarmDataWorker_Factory();
    }

    public static AlarmDataWorker newInstance(Context context, WorkerParameters worderParams) {
        return new AlarmDataWorker(context, worderParams);
    }
}
