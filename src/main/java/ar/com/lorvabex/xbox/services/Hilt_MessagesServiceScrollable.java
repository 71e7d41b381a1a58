package ar.com.lorvabex.xbox.services;

import android.widget.RemoteViewsService;

import x8.ComponentManager;

import z8.ComponentManagerOwner;
import z8.GeneratedComponentOwner;
import z8.UnsafeCasts;

/**
 * Base for MessagesServiceScrollable. It creates the component lazily and injects the subclass
 * when the service is created.
 */
public abstract class Hilt_MessagesServiceScrollable extends RemoteViewsService implements GeneratedComponentOwner {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // z8.GeneratedComponentOwner
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final ComponentManager lazyComponentManager() {
        // The second null check inside the lock stops two threads from both creating a manager.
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

    public ComponentManagerOwner componentManager() {
        return lazyComponentManager();
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injecting first means the subclass fields are set by the time super.onCreate returns.
        inject();
        super.onCreate();
    }

    public void inject() {
        // The injected flag makes any later call a no-op. The cast throws ClassCastException if
        // the component lacks the injector interface.
        if (!this.injected) {
            this.injected = true;
            ((MessagesServiceScrollable_GeneratedInjector) generatedComponent()).injectMessagesServiceScrollable((MessagesServiceScrollable) UnsafeCasts.unsafeCast(this));
        }
    }
}
