/*
 * Hilt_KeepAliveReceiver casts its component to this interface to inject a KeepAliveReceiver's
 * fields.
 */
package ar.com.lorvabex.xbox;

public interface KeepAliveReceiver_GeneratedInjector {
  void injectKeepAliveReceiver(KeepAliveReceiver keepAliveReceiver);
}
