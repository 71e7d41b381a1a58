package ar.com.lorvabex.xbox;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PowerStatusReceiver_MembersInjector implements p8.a_2<PowerStatusReceiver> {
  // AlarmManager here is this package's class, not android.app.AlarmManager, since nothing imports
  // it.
  private final l9.a_2<AlarmManager> alarmManagerProvider;

  public PowerStatusReceiver_MembersInjector(l9.a_2<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static p8.a_2<PowerStatusReceiver> create(
      l9.a_2<AlarmManager> alarmManagerProvider) {
    return new PowerStatusReceiver_MembersInjector(alarmManagerProvider);
  }

  // The provider is read on every call, so each receiver gets whatever the provider yields at that
  // moment.
  public void injectMembers(PowerStatusReceiver receiver) {
    injectAlarmManager(receiver, alarmManagerProvider.get());
  }

  public static void injectAlarmManager(PowerStatusReceiver instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
