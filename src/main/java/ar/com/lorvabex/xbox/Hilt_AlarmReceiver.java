/*
 * Base class for AlarmReceiver that injects its fields when onReceive runs, by casting the
 * component found for the received Context to AlarmReceiver_GeneratedInjector. A subclass that
 * overrides onReceive must call super.onReceive first, or its fields stay unset.
 */
package ar.com.lorvabex.xbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // Double-checked locking on the volatile flag: injection runs at most once per instance, and
    // if it throws, the flag stays false so the next call retries.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmReceiver(((AlarmReceiver) UnsafeCasts.unsafeCast(this)));injected = true;
        }
      }
    }
  }
}
