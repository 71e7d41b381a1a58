package ar.com.lorvabex.xbox.services;

import A8.c_2;
import A8.f_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import l9.a_2;

/**
 * Forwards every create call to UpdateFallBackDataWorker_Factory. The declared return type narrows
 * the interface's s_2 to UpdateFallBackDataWorker.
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

  // Each call wraps a new Impl with c_2.a. The two static methods differ only in declared return
  // type.
  public static a_2 create(
      UpdateFallBackDataWorker_Factory delegateFactory) {
    return c_2.a(new UpdateFallBackDataWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      UpdateFallBackDataWorker_Factory delegateFactory) {
    return c_2.a(new UpdateFallBackDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
