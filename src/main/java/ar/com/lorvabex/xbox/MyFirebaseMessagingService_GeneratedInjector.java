/*
 * Hilt_MyFirebaseMessagingService casts its component to this interface to inject the service's
 * fields.
 */
package ar.com.lorvabex.xbox;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
