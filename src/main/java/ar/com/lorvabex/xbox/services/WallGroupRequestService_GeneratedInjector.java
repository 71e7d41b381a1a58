/*
 * Declares the hook that fills the injected fields of a WallGroupRequestService.
 */
package ar.com.lorvabex.xbox.services;

public interface WallGroupRequestService_GeneratedInjector {
  void injectWallGroupRequestService(WallGroupRequestService wallGroupRequestService);
}
