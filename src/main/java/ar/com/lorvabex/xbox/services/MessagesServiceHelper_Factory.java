/*
 * Supplies MessagesServiceHelper instances. On each get it fetches a Context, PreferencesHelper,
 * MessagesRepository and MessagesWidgetServiceHelper from providers and passes them to the
 * constructor in that order.
 */
package ar.com.lorvabex.xbox.services;

import dagger.internal.Factory;

import android.content.Context;

import ar.com.lorvabex.xbox.api.repositories.MessagesRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

public final class MessagesServiceHelper_Factory implements Factory<MessagesServiceHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<MessagesRepository> messagesRepositoryProvider;
    /**
     * Another helper is itself a dependency here, so building a MessagesServiceHelper also builds
     * or fetches a MessagesWidgetServiceHelper through this provider.
     */
    private final Provider<MessagesWidgetServiceHelper> messagesWidgetServiceHelperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * The mapping is positional: provider is the context, provider2 preferences, provider3 the
     * repository and provider4 the widget helper.
     */
    public MessagesServiceHelper_Factory(Provider<Context> provider, Provider<PreferencesHelper> provider2, Provider<MessagesRepository> provider3, Provider<MessagesWidgetServiceHelper> provider4) {
        this.contextProvider = provider;
        this.preferencesHelperProvider = provider2;
        this.messagesRepositoryProvider = provider3;
        this.messagesWidgetServiceHelperProvider = provider4;
    }

    @Override // Provider
    public MessagesServiceHelper get() {
        // A new helper is built per call; dependencies are shared only if the providers' scopes
        // make them so.
        return newInstance(this.contextProvider.get(), this.preferencesHelperProvider.get(), this.messagesRepositoryProvider.get(), this.messagesWidgetServiceHelperProvider.get());
    }

    public static MessagesServiceHelper_Factory create(Provider<Context> provider, Provider<PreferencesHelper> provider2, Provider<MessagesRepository> provider3, Provider<MessagesWidgetServiceHelper> provider4) {
        return new MessagesServiceHelper_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the helper directly from values when no providers are involved.
     */
    public static MessagesServiceHelper newInstance(Context context, PreferencesHelper preferencesHelper, MessagesRepository messagesRepository, MessagesWidgetServiceHelper messagesWidgetServiceHelper) {
        return new MessagesServiceHelper(context, preferencesHelper, messagesRepository, messagesWidgetServiceHelper);
    }
}
