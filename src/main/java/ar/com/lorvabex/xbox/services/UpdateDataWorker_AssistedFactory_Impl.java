package ar.com.lorvabex.xbox.services;

import A8.c_2;
import A8.f_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import l9.a_2;

/**
 * Hands every create call to UpdateDataWorker_Factory, which adds the remaining dependencies.
 */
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
    return delegateFactory.get(appContext, workerParams);
  }

  // Both static methods wrap a new Impl with c_2.a. They differ only in declared return type.
  public static a_2 create(
      UpdateDataWorker_Factory delegateFactory) {
    return c_2.a(new UpdateDataWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      UpdateDataWorker_Factory delegateFactory) {
    return c_2.a(new UpdateDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
