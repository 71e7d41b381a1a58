/*
 * Declares the factory that WorkManager uses for the fallback update worker. It takes the app
 * Context and WorkerParameters at create time.
 */
package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UpdateFallBackDataWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
