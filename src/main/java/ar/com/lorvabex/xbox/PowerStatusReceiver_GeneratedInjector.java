/*
 * Hilt_PowerStatusReceiver casts its component to this interface to inject a PowerStatusReceiver's
 * fields.
 */
package ar.com.lorvabex.xbox;

public interface PowerStatusReceiver_GeneratedInjector {
  void injectPowerStatusReceiver(PowerStatusReceiver powerStatusReceiver);
}
