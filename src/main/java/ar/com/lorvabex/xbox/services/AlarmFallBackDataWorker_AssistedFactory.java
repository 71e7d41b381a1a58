package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.BaseWorker;
import androidx.work.WorkerParameters;

import p0.AssistedFactoryBase;

/**
 * Same shape as the data worker's factory, but for the fallback worker.
 */
public interface AlarmFallBackDataWorker_AssistedFactory extends AssistedFactoryBase<BaseWorker> {
    @Override
    BaseWorker create(Context context, WorkerParameters workerParams);
}
