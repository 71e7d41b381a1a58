/*
 * Builds MessagesViewModel objects for dependency injection. The constructor stores a repository
 * provider, and each get() asks that provider for a repository and passes it to newInstance.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.MessagesRepository;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagesViewModel_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // The provider is asked again on every call, so each new view model gets whatever repository
    // the provider returns at that moment.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagesViewModel_Factory(messagesRepositoryProvider);
  }

  public static MessagesViewModel newInstance(MessagesRepository messagesRepository) {
    return new MessagesViewModel(messagesRepository);
  }
}
