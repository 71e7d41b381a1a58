package ar.com.lorvabex.xbox.services;

import p0.b_2;

/**
 * Binds UpdateDataWorker_AssistedFactory under the b_2 type it extends.
 */
public interface UpdateDataWorker_HiltModule {
  b_2 bind(UpdateDataWorker_AssistedFactory factory);
}
