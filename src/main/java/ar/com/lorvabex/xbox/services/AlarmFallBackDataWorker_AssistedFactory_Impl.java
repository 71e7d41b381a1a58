/*
 * Adapts AlarmFallBackDataWorker_Factory to the assisted factory interface: create passes the
 * runtime context and parameters through, and the delegate supplies the AlarmManager itself.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class AlarmFallBackDataWorker_AssistedFactory_Impl implements AlarmFallBackDataWorker_AssistedFactory {
    /**
     * Set once in the constructor; every create call goes through this one delegate.
     */
    private final AlarmFallBackDataWorker_Factory delegateFactory;

    public AlarmFallBackDataWorker_AssistedFactory_Impl(AlarmFallBackDataWorker_Factory alarmFallBackDataWorker_Factory) {
        this.delegateFactory = alarmFallBackDataWorker_Factory;
    }

    @Override // androidx.hilt.work.WorkerAssistedFactory
    public AlarmFallBackDataWorker create(Context context, WorkerParameters workerParams) {
        return this.delegateFactory.get(context, workerParams);
    }

    /**
     * Wraps a single new Impl in InstanceFactory, so each get on the returned provider yields that
     * same Impl. createFactoryProvider does the same for Dagger's internal Provider type.
     */
    public static javax.inject.Provider<AlarmFallBackDataWorker_AssistedFactory> create(AlarmFallBackDataWorker_Factory alarmFallBackDataWorker_Factory) {
        return InstanceFactory.create(new AlarmFallBackDataWorker_AssistedFactory_Impl(alarmFallBackDataWorker_Factory));
    }

    public static Provider<AlarmFallBackDataWorker_AssistedFactory> createFactoryProvider(AlarmFallBackDataWorker_Factory alarmFallBackDataWorker_Factory) {
        return InstanceFactory.create(new AlarmFallBackDataWorker_AssistedFactory_Impl(alarmFallBackDataWorker_Factory));
    }
}
