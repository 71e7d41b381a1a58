/*
 * A base RemoteViewsService for MessagesServiceScrollable. Its component manager is built on first
 * use, and onCreate asks that component to inject the subclass before calling the platform's
 * onCreate.
 */
package ar.com.lorvabex.xbox.services;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagesServiceScrollable extends RemoteViewsService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * An overridable hook; lazyComponentManager calls it at most once per service instance.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager lazyComponentManager() {
        // The unlocked read keeps later calls fast once the manager is set; the lock plus the
        // re-check ensures only one manager is ever stored.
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
        inject();
        super.onCreate();
    }

    public void inject() {
        // The flag guard makes injection happen once per instance; later inject calls return
        // immediately.
        if (!this.injected) {
            this.injected = true;
            ((MessagesServiceScrollable_GeneratedInjector) generatedComponent()).injectMessagesServiceScrollable((MessagesServiceScrollable) UnsafeCasts.unsafeCast(this));
        }
    }
}
