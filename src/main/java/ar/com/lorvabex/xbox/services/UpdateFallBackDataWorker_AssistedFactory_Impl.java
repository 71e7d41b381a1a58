package ar.com.lorvabex.xbox.services;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;


/**
 * Forwards every create call to UpdateFallBackDataWorker_Factory. The declared return type narrows
 * the interface's ListenableWorker to UpdateFallBackDataWorker.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateFallBackDataWorker_AssistedFactory_Impl implements UpdateFallBackDataWorker_AssistedFactory {
  private final UpdateFallBackDataWorker_Factory delegateFactory;

  public UpdateFallBackDataWorker_AssistedFactory_Impl(UpdateFallBackDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateFallBackDataWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  // Each call wraps a new Impl with InstanceFactory.create. The two static methods differ only in declared return
  // type.
  public static javax.inject.Provider create(
      UpdateFallBackDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFallBackDataWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      UpdateFallBackDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateFallBackDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
