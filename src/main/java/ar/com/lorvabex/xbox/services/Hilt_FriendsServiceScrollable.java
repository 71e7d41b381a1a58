/*
 * A base RemoteViewsService that lazily creates a ServiceComponentManager. In onCreate it uses the
 * component that manager yields to inject the FriendsServiceScrollable subclass, before the
 * service's own startup runs.
 */
package ar.com.lorvabex.xbox.services;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FriendsServiceScrollable extends RemoteViewsService implements GeneratedComponentManagerHolder {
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
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under the lock keeps two threads from each creating a manager.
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
        // Injection happens before super.onCreate, so fields are filled before startup continues.
        inject();
        super.onCreate();
    }

    public void inject() {
        // The flag is set before injecting, so a repeated inject call does nothing even if the
        // first one threw.
        if (!this.injected) {
            this.injected = true;
            ((FriendsServiceScrollable_GeneratedInjector) generatedComponent()).injectFriendsServiceScrollable((FriendsServiceScrollable) UnsafeCasts.unsafeCast(this));
        }
    }
}
