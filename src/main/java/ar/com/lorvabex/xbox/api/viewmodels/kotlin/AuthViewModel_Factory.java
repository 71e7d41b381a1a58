/*
 * Dagger factory that builds an AuthViewModel from an AuthorizationRepository and a
 * FirebaseRepository, holding one provider for each. get resolves both providers and hands them to
 * newInstance, which calls the constructor, so every get returns a new view model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
    private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

    private final Provider<FirebaseRepository> firebaseRepositoryProvider;

    public AuthViewModel_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<FirebaseRepository> firebaseRepositoryProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    }

    @Override
    public AuthViewModel get() {
        // Both providers are queried on each call, authorization first, matching the constructor's
        // parameter order.
        return newInstance(authorizationRepositoryProvider.get(), firebaseRepositoryProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called.
     */
    public static AuthViewModel_Factory create(
            Provider<AuthorizationRepository> authorizationRepositoryProvider,
            Provider<FirebaseRepository> firebaseRepositoryProvider) {
        return new AuthViewModel_Factory(authorizationRepositoryProvider, firebaseRepositoryProvider);
    }

    /**
     * Lets callers that already hold both repositories build the view model without going through
     * providers.
     */
    public static AuthViewModel newInstance(AuthorizationRepository authorizationRepository,
            FirebaseRepository firebaseRepository) {
        return new AuthViewModel(authorizationRepository, firebaseRepository);
    }
}
