/*
 * Implements the assisted factory by handing the context and parameters to an
 * AlarmDataWorker_Factory. It also offers two static helpers that wrap one Impl in a Dagger
 * InstanceFactory.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class AlarmDataWorker_AssistedFactory_Impl implements AlarmDataWorker_AssistedFactory {
    private final AlarmDataWorker_Factory delegateFactory;

    public AlarmDataWorker_AssistedFactory_Impl(AlarmDataWorker_Factory alarmDataWorker_Factory) {
        this.delegateFactory = alarmDataWorker_Factory;
    }

    @Override // androidx.hilt.work.WorkerAssistedFactory
    public AlarmDataWorker create(Context context, WorkerParameters workerParams) {
        // Narrows the return type to AlarmDataWorker; each call gets a new worker from the
        // delegate.
        return this.delegateFactory.get(context, workerParams);
    }

    /**
     * Both helpers build one Impl, and its provider returns that same instance on every get; they
     * differ only in the Provider type returned.
     */
    public static javax.inject.Provider<AlarmDataWorker_AssistedFactory> create(AlarmDataWorker_Factory alarmDataWorker_Factory) {
        return InstanceFactory.create(new AlarmDataWorker_AssistedFactory_Impl(alarmDataWorker_Factory));
    }

    public static Provider<AlarmDataWorker_AssistedFactory> createFactoryProvider(AlarmDataWorker_Factory alarmDataWorker_Factory) {
        return InstanceFactory.create(new AlarmDataWorker_AssistedFactory_Impl(alarmDataWorker_Factory));
    }
}
