/*
 * Fills the single wallRepository field of a WallGroupRequestService. injectMembers(Object) casts
 * and forwards to the typed overload. The typed overload asks the provider for a value on each
 * call and stores it with the static setter, which can also be used on its own.
 */
package ar.com.lorvabex.xbox.services;

import ar.com.lorvabex.xbox.api.repositories.WallRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WallGroupRequestService_MembersInjector implements MembersInjector {
  private final Provider wallRepositoryProvider;

  public WallGroupRequestService_MembersInjector(
      Provider wallRepositoryProvider) {
    this.wallRepositoryProvider = wallRepositoryProvider;
  }

  public static MembersInjector create(
      Provider wallRepositoryProvider) {
    return new WallGroupRequestService_MembersInjector(wallRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    // A null instance passes the cast but then fails with NullPointerException when the field is
    // written.
    injectMembers((WallGroupRequestService) instance);
  }

  public void injectMembers(WallGroupRequestService instance) {
    injectWallRepository(instance, (WallRepository) wallRepositoryProvider.get());
  }

  public static void injectWallRepository(WallGroupRequestService instance,
      WallRepository wallRepository) {
    instance.wallRepository = wallRepository;
  }
}
