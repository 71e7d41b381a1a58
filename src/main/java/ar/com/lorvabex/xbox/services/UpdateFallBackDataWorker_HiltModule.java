package ar.com.lorvabex.xbox.services;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds UpdateFallBackDataWorker_AssistedFactory under the WorkerAssistedFactory type it extends.
 */
public interface UpdateFallBackDataWorker_HiltModule {
  WorkerAssistedFactory bind(UpdateFallBackDataWorker_AssistedFactory factory);
}
