/*
 * Builds TipsViewModel objects. The constructor stores one repository provider, and each get()
 * asks that provider for a repository and passes it to newInstance for a new view model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.TipsRepository;

import javax.inject.Provider;

public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  private final Provider<TipsRepository> tipsRepositoryProvider;

  public TipsViewModel_Factory(Provider<TipsRepository> tipsRepositoryProvider) {
    this.tipsRepositoryProvider = tipsRepositoryProvider;
  }

  @Override
  public TipsViewModel get() {
    // The provider is asked again on each call, so the view model gets the repository the provider
    // returns at that moment.
    return newInstance(tipsRepositoryProvider.get());
  }

  public static TipsViewModel_Factory create(Provider<TipsRepository> tipsRepositoryProvider) {
    return new TipsViewModel_Factory(tipsRepositoryProvider);
  }

  public static TipsViewModel newInstance(TipsRepository tipsRepository) {
    return new TipsViewModel(tipsRepository);
  }
}
