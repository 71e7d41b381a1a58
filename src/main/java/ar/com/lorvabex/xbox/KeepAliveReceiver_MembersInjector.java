/*
 * Dagger MembersInjector that sets KeepAliveReceiver.alarmManager. injectMembers takes a value
 * from the stored Provider on every call. The static injectAlarmManager sets the field directly,
 * so the field must be visible within this package, and renaming it or making it private breaks
 * this class.
 */
package ar.com.lorvabex.xbox;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeepAliveReceiver_MembersInjector implements MembersInjector<KeepAliveReceiver> {
  private final Provider<AlarmManager> alarmManagerProvider;

  public KeepAliveReceiver_MembersInjector(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  public static MembersInjector<KeepAliveReceiver> create(
      Provider<AlarmManager> alarmManagerProvider) {
    return new KeepAliveReceiver_MembersInjector(alarmManagerProvider);
  }

  public void injectMembers(KeepAliveReceiver receiver) {
    injectAlarmManager(receiver, alarmManagerProvider.get());
  }

  public static void injectAlarmManager(KeepAliveReceiver instance, AlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }
}
