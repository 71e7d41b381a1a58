/*
 * Declares the hook that injects dependencies into a UserGamesService instance.
 */
package ar.com.lorvabex.xbox.services;

public interface UserGamesService_GeneratedInjector {
  void injectUserGamesService(UserGamesService userGamesService);
}
