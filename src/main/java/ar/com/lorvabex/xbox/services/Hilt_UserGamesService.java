/*
 * A base Service for UserGamesService that owns a lazily built ServiceComponentManager. In
 * onCreate, before the platform onCreate runs, it injects the subclass through the
 * UserGamesService_GeneratedInjector component.
 */
package ar.com.lorvabex.xbox.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserGamesService extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager lazyComponentManager() {
        // The first check avoids locking once the manager exists; the synchronized re-check stops
        // two threads from building separate managers.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    @Override // android.app.Service
    public void onCreate() {
        // Order matters: injecting before super.onCreate means the fields are filled while the
        // rest of creation proceeds.
        inject();
        super.onCreate();
    }

    public void inject() {
        // Setting the flag first means a second inject call returns without touching the
        // component.
        if (!this.injected) {
            this.injected = true;
            ((UserGamesService_GeneratedInjector) generatedComponent()).injectUserGamesService((UserGamesService) UnsafeCasts.unsafeCast(this));
        }
    }
}
