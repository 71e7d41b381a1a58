package ar.com.lorvabex.xbox.services;

import ar.com.lorvabex.xbox.api.repositories.WallRepository;

import p8.a_2;

/**
 * Sets only wallRepository. A value is requested from its provider on every injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WallGroupRequestService_MembersInjector implements a_2 {
  private final l9.a_2 wallRepositoryProvider;

  public WallGroupRequestService_MembersInjector(
      l9.a_2 wallRepositoryProvider) {
    this.wallRepositoryProvider = wallRepositoryProvider;
  }

  public static a_2 create(
      l9.a_2 wallRepositoryProvider) {
    return new WallGroupRequestService_MembersInjector(wallRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((WallGroupRequestService) instance);
  }

  public void injectMembers(WallGroupRequestService instance) {
    injectWallRepository(instance, (WallRepository) wallRepositoryProvider.get());
  }

  // This is a direct field write, so wallRepository cannot be private.
  public static void injectWallRepository(WallGroupRequestService instance,
      WallRepository wallRepository) {
    instance.wallRepository = wallRepository;
  }
}
