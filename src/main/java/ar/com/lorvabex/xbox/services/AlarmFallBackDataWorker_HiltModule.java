package ar.com.lorvabex.xbox.services;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares binding the fallback assisted factory as an WorkerAssistedFactory. It has no body here.
 */
public interface AlarmFallBackDataWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(AlarmFallBackDataWorker_AssistedFactory alarmFallBackDataWorker_AssistedFactory);
}
