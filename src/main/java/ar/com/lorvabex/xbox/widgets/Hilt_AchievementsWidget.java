/*
 * Injects an AchievementsWidget's fields on its first broadcast, because onReceive calls inject
 * before the widget callbacks run. The cast of this assumes the object is an AchievementsWidget.
 */
package ar.com.lorvabex.xbox.widgets;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_AchievementsWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AchievementsWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectAchievementsWidget(UnsafeCasts.<AchievementsWidget>unsafeCast(this));
          // Set only after injection returns, so a failed injection is tried again on the next
          // broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
