package ar.com.lorvabex.xbox.services;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.s_2;

import p0.b_2;

/**
 * Context and WorkerParameters come from the caller when the worker is created.
 */
public interface UpdateDataWorker_AssistedFactory extends b_2 {
  @Override
  s_2 create(Context appContext, WorkerParameters workerParams);
}
