/*
 * Implements the update-worker assisted factory by forwarding each create call to an
 * UpdateDataWorker_Factory. That factory combines the Context and WorkerParameters given at call
 * time with its own injected dependencies. The create override narrows the return type to
 * UpdateDataWorker. The static methods wrap one Impl in an InstanceFactory, so every later get()
 * on that provider returns the same Impl.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;


@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateDataWorker_AssistedFactory_Impl implements UpdateDataWorker_AssistedFactory {
  private final UpdateDataWorker_Factory delegateFactory;

  public UpdateDataWorker_AssistedFactory_Impl(UpdateDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateDataWorker create(Context appContext, WorkerParameters workerParams) {
    // Yields a new worker per call, because the delegate asks its providers again each time.
    return delegateFactory.get(appContext, workerParams);
  }

  // Both static methods wrap a new Impl with InstanceFactory.create. They differ only in declared return type.
  public static javax.inject.Provider create(
      UpdateDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateDataWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      UpdateDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
