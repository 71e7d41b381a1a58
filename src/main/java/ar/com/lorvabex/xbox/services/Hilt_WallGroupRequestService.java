package ar.com.lorvabex.xbox.services;

import android.app.Service;

import x8.ComponentManager;

import z8.ComponentManagerOwner;
import z8.GeneratedComponentOwner;
import z8.UnsafeCasts;

/**
 * Base for WallGroupRequestService. The component is built on first request and injection happens
 * in onCreate.
 */
public abstract class Hilt_WallGroupRequestService extends Service implements GeneratedComponentOwner {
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
        // Volatile plus the locked re-check ensure createComponentManager runs at most once, even
        // under concurrent first calls.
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
        // Runs before super.onCreate, so injected fields are ready once the subclass resumes after
        // its super call.
        inject();
        super.onCreate();
    }

    public void inject() {
        // Guarded by the injected flag, so repeated calls never inject twice.
        if (!this.injected) {
            this.injected = true;
            ((WallGroupRequestService_GeneratedInjector) generatedComponent()).injectWallGroupRequestService((WallGroupRequestService) UnsafeCasts.unsafeCast(this));
        }
    }
}
