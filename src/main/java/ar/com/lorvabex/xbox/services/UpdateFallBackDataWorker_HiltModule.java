package ar.com.lorvabex.xbox.services;

import p0.b_2;

/**
 * Binds UpdateFallBackDataWorker_AssistedFactory under the b_2 type it extends.
 */
public interface UpdateFallBackDataWorker_HiltModule {
  b_2 bind(UpdateFallBackDataWorker_AssistedFactory factory);
}
