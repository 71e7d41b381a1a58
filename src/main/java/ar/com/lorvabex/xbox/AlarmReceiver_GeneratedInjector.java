package ar.com.lorvabex.xbox;

/**
 * Hilt_AlarmReceiver casts the object obtained from its context to this type to inject itself.
 */
public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
