package ar.com.lorvabex.xbox.services;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Declares binding the assisted factory as an WorkerAssistedFactory. It has no body here.
 */
public interface AlarmDataWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(AlarmDataWorker_AssistedFactory alarmDataWorker_AssistedFactory);
}
