/*
 * Builds AlarmFallBackDataWorker instances by combining the runtime context and parameters with an
 * AlarmManager taken from an injected provider.
 */
package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import ar.com.lorvabex.xbox.AlarmManager;

import javax.inject.Provider;

public final class AlarmFallBackDataWorker_Factory {
    private final Provider<AlarmManager> alarmManagerProvider;

    public AlarmFallBackDataWorker get(Context context, WorkerParameters worderParams) {
        // Asks the provider for an AlarmManager for every worker built; whether workers share one
        // instance depends on that provider's scope.
        return newInstance(context, worderParams, this.alarmManagerProvider.get());
    }

    public AlarmFallBackDataWorker_Factory(Provider<AlarmManager> provider) {
        this.alarmManagerProvider = provider;
    }

    public static AlarmFallBackDataWorker_Factory create(Provider<AlarmManager> provider) {
        return new AlarmFallBackDataWorker_Factory(provider);
    }

    /**
     * A static path for callers that already hold an AlarmManager.
     */
    public static AlarmFallBackDataWorker newInstance(Context context, WorkerParameters worderParams, AlarmManager alarmManager) {
        return new AlarmFallBackDataWorker(context, worderParams, alarmManager);
    }
}
