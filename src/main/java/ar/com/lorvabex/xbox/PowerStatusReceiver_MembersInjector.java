/*
 * Dagger MembersInjector that sets PowerStatusReceiver.alarmManager. Each injectMembers call takes
 * a fresh value from the Provider stored at construction, then hands it to the static
 * injectAlarmManager. That method assigns the field directly, so the field must stay visible
 * within this package.
 */
package ar.com.lorvabex.xbox;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PowerStatusReceiver_MembersInjector implements MembersInjector<PowerStatusReceiver> {
  private final Provider<AlarmManager> alarmManagerProvider;

  public PowerStatusReceiver_MembersInjector(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<PowerStatusReceiver> create(
      Provider<AlarmManager> alarmManagerProvider) {
    return new PowerStatusReceiver_MembersInjector(alarmManagerProvider);
  }

  public void injectMembers(PowerStatusReceiver receiver) {
    injectAlarmManager(receiver, alarmManagerProvider.get());
  }

  public static void injectAlarmManager(PowerStatusReceiver instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
