package ar.com.lorvabex.xbox.services;

import androidx.work.BaseWorker;

import p0.AssistedFactoryBase;

/**
 * Declares binding the fallback assisted factory as an AssistedFactoryBase. It has no body here.
 */
public interface AlarmFallBackDataWorker_HiltModule {
    AssistedFactoryBase<? extends BaseWorker> bind(AlarmFallBackDataWorker_AssistedFactory alarmFallBackDataWorker_AssistedFactory);
}
