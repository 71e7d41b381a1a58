package ar.com.lorvabex.xbox.services;

import A8.FactoryProvider;
import A8.ProviderFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

import l9.Provider;

/**
 * Adapter that passes every create call straight to the wrapped AlarmDataWorker_Factory.
 */
public final class AlarmDataWorker_AssistedFactory_Impl implements AlarmDataWorker_AssistedFactory {
    private final AlarmDataWorker_Factory delegateFactory;

    public AlarmDataWorker_AssistedFactory_Impl(AlarmDataWorker_Factory alarmDataWorker_Factory) {
        this.delegateFactory = alarmDataWorker_Factory;
    }

    @Override // p0.AssistedFactoryBase
    public AlarmDataWorker create(Context context, WorkerParameters workerParams) {
        return this.delegateFactory.get(context, workerParams);
    }

    /**
     * Each call wraps a new Impl around the given factory. This method and createFactoryProvider
     * differ only in their declared return type.
     */
    public static Provider<AlarmDataWorker_AssistedFactory> create(AlarmDataWorker_Factory alarmDataWorker_Factory) {
        return ProviderFactory.of(new AlarmDataWorker_AssistedFactory_Impl(alarmDataWorker_Factory));
    }

    public static FactoryProvider<AlarmDataWorker_AssistedFactory> createFactoryProvider(AlarmDataWorker_Factory alarmDataWorker_Factory) {
        return ProviderFactory.of(new AlarmDataWorker_AssistedFactory_Impl(alarmDataWorker_Factory));
    }
}
