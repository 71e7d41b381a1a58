package ar.com.lorvabex.xbox;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoNotDisturbReceiver_MembersInjector implements MembersInjector<DoNotDisturbReceiver> {
  private final Provider<AlarmManager> alarmManagerProvider;

  public DoNotDisturbReceiver_MembersInjector(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<DoNotDisturbReceiver> create(
      Provider<AlarmManager> alarmManagerProvider) {
    return new DoNotDisturbReceiver_MembersInjector(alarmManagerProvider);
  }

  public void injectMembers(DoNotDisturbReceiver receiver) {
    injectAlarmManager(receiver, alarmManagerProvider.get());
  }

  public static void injectAlarmManager(DoNotDisturbReceiver instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
