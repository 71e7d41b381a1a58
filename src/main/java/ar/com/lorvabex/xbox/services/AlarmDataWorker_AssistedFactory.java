package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.BaseWorker;
import androidx.work.WorkerParameters;

import p0.AssistedFactoryBase;

/**
 * Worker factory that receives the context and the worker parameters at create time.
 */
public interface AlarmDataWorker_AssistedFactory extends AssistedFactoryBase<BaseWorker> {
    @Override
    BaseWorker create(Context context, WorkerParameters workerParams);
}
