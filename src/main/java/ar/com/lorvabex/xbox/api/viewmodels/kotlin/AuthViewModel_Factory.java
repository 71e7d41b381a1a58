package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import A8.b_2;

import ar.com.lorvabex.xbox.api.repositories.AuthorizationRepository;
import ar.com.lorvabex.xbox.api.repositories.FirebaseRepository;

import l9.a_2;

/**
 * Each get() builds a new AuthViewModel; nothing is cached between calls.
 */
public final class AuthViewModel_Factory implements b_2<AuthViewModel> {
    private final a_2<AuthorizationRepository> authorizationRepositoryProvider;

    private final a_2<FirebaseRepository> firebaseRepositoryProvider;

    /**
     * Arguments are stored without checks, so a null shows up only when get() runs.
     */
    public AuthViewModel_Factory(a_2<AuthorizationRepository> authorizationRepositoryProvider,
            a_2<FirebaseRepository> firebaseRepositoryProvider) {
        this.authorizationRepositoryProvider = authorizationRepositoryProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    }

    @Override
    public AuthViewModel get() {
        // Both fields' get() run afresh on every call, in constructor argument order.
        return newInstance(authorizationRepositoryProvider.get(), firebaseRepositoryProvider.get());
    }

    public static AuthViewModel_Factory create(
            a_2<AuthorizationRepository> authorizationRepositoryProvider,
            a_2<FirebaseRepository> firebaseRepositoryProvider) {
        return new AuthViewModel_Factory(authorizationRepositoryProvider, firebaseRepositoryProvider);
    }

    /**
     * Builds the view model directly, without using the stored fields.
     */
    public static AuthViewModel newInstance(AuthorizationRepository authorizationRepository,
            FirebaseRepository firebaseRepository) {
        return new AuthViewModel(authorizationRepository, firebaseRepository);
    }
}
