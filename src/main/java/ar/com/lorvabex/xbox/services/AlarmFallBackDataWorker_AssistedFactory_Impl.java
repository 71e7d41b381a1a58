package ar.com.lorvabex.xbox.services;

import A8.FactoryProvider;
import A8.ProviderFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

import l9.Provider;

/**
 * Forwards each create call to AlarmFallBackDataWorker_Factory, which adds the AlarmManager.
 */
public final class AlarmFallBackDataWorker_AssistedFactory_Impl implements AlarmFallBackDataWorker_AssistedFactory {
    private final AlarmFallBackDataWorker_Factory delegateFactory;

    public AlarmFallBackDataWorker_AssistedFactory_Impl(AlarmFallBackDataWorker_Factory alarmFallBackDataWorker_Factory) {
        this.delegateFactory = alarmFallBackDataWorker_Factory;
    }

    @Override // p0.AssistedFactoryBase
    public AlarmFallBackDataWorker create(Context context, WorkerParameters workerParams) {
        return this.delegateFactory.get(context, workerParams);
    }

    /**
     * Builds a fresh Impl around the same delegate on each call. Both static methods do the same
     * apart from the declared return type.
     */
    public static Provider<AlarmFallBackDataWorker_AssistedFactory> create(AlarmFallBackDataWorker_Factory alarmFallBackDataWorker_Factory) {
        return ProviderFactory.of(new AlarmFallBackDataWorker_AssistedFactory_Impl(alarmFallBackDataWorker_Factory));
    }

    public static FactoryProvider<AlarmFallBackDataWorker_AssistedFactory> createFactoryProvider(AlarmFallBackDataWorker_Factory alarmFallBackDataWorker_Factory) {
        return ProviderFactory.of(new AlarmFallBackDataWorker_AssistedFactory_Impl(alarmFallBackDataWorker_Factory));
    }
}
