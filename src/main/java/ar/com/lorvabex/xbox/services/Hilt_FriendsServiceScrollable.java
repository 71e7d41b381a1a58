package ar.com.lorvabex.xbox.services;

import android.widget.RemoteViewsService;

import x8.ComponentManager;

import z8.ComponentManagerOwner;
import z8.GeneratedComponentOwner;
import z8.UnsafeCasts;

/**
 * Base for FriendsServiceScrollable. It creates the component on first use and injects the
 * subclass in onCreate.
 */
public abstract class Hilt_FriendsServiceScrollable extends RemoteViewsService implements GeneratedComponentOwner {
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
        // Double-checked locking: the volatile field plus the lock ensure createComponentManager
        // runs at most once per instance.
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
        // Fields are filled before this returns, so a subclass onCreate may use them right after
        // calling super.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FriendsServiceScrollable_GeneratedInjector) generatedComponent()).injectFriendsServiceScrollable((FriendsServiceScrollable) UnsafeCasts.unsafeCast(this));
        }
    }
}
