/*
 * Declares the factory that WorkManager's Hilt integration calls to build the fallback alarm
 * worker from a context and parameters.
 */
package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AlarmFallBackDataWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
    @Override
    ListenableWorker create(Context context, WorkerParameters workerParams);
}
