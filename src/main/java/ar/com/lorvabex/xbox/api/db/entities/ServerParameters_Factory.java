/*
 * Dagger factory for ServerParameters. get fetches an AppUtilities and a Gson from its two
 * providers on every call and returns a new ServerParameters each time, so nothing is cached here.
 * create wraps the providers into a factory, while newInstance builds the object directly from
 * values that are already resolved.
 */
package ar.com.lorvabex.xbox.api.db.entities;

import ar.com.lorvabex.xbox.utilities.AppUtilities;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerParameters_Factory implements Factory<ServerParameters> {
    private final Provider<AppUtilities> appUtilitiesProvider;

    private final Provider<Gson> gsonProvider;

    public ServerParameters_Factory(Provider<AppUtilities> appUtilitiesProvider, Provider<Gson> gsonProvider) {
        this.appUtilitiesProvider = appUtilitiesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ServerParameters get() {
        return newInstance(appUtilitiesProvider.get(), gsonProvider.get());
    }

    public static ServerParameters_Factory create(Provider<AppUtilities> appUtilitiesProvider, Provider<Gson> gsonProvider) {
        return new ServerParameters_Factory(appUtilitiesProvider, gsonProvider);
    }

    public static ServerParameters newInstance(AppUtilities appUtilities, Gson gson) {
        return new ServerParameters(appUtilities, gson);
    }
}
