package ar.com.lorvabex.xbox.services;

import androidx.work.BaseWorker;

import p0.AssistedFactoryBase;

/**
 * Declares binding the assisted factory as an AssistedFactoryBase. It has no body here.
 */
public interface AlarmDataWorker_HiltModule {
    AssistedFactoryBase<? extends BaseWorker> bind(AlarmDataWorker_AssistedFactory alarmDataWorker_AssistedFactory);
}
