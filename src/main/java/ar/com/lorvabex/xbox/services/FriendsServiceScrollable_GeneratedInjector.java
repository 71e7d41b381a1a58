/*
 * Declares the component method that fills a FriendsServiceScrollable's injected fields.
 */
package ar.com.lorvabex.xbox.services;

public interface FriendsServiceScrollable_GeneratedInjector {
    void injectFriendsServiceScrollable(FriendsServiceScrollable friendsServiceScrollable);
}
