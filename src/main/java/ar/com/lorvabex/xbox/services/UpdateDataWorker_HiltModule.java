package ar.com.lorvabex.xbox.services;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds UpdateDataWorker_AssistedFactory under the WorkerAssistedFactory type it extends.
 */
public interface UpdateDataWorker_HiltModule {
  WorkerAssistedFactory bind(UpdateDataWorker_AssistedFactory factory);
}
