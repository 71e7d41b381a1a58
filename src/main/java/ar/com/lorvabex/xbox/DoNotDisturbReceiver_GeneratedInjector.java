package ar.com.lorvabex.xbox;

/**
 * Hilt_DoNotDisturbReceiver casts the object obtained from its context to this type to inject
 * itself.
 */
public interface DoNotDisturbReceiver_GeneratedInjector {
  void injectDoNotDisturbReceiver(DoNotDisturbReceiver doNotDisturbReceiver);
}
