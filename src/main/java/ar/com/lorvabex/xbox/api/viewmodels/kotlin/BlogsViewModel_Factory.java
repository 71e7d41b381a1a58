/*
 * Dagger factory that builds a BlogsViewModel from a BlogsRepository and a PreferencesHelper, each
 * behind its own provider. get resolves both and passes them to newInstance, whose constructor
 * call means every get returns a new view model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.BlogsRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import javax.inject.Provider;

public final class BlogsViewModel_Factory implements Factory<BlogsViewModel> {
    private final Provider<BlogsRepository> blogsRepositoryProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public BlogsViewModel_Factory(Provider<BlogsRepository> blogsRepositoryProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        this.blogsRepositoryProvider = blogsRepositoryProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public BlogsViewModel get() {
        // Queries both providers on every call, repository first, in the same order as the
        // constructor parameters.
        return newInstance(blogsRepositoryProvider.get(), preferencesHelperProvider.get());
    }

    public static BlogsViewModel_Factory create(Provider<BlogsRepository> blogsRepositoryProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        // Stores the providers unresolved; nothing is resolved until get runs.
        return new BlogsViewModel_Factory(blogsRepositoryProvider, preferencesHelperProvider);
    }

    public static BlogsViewModel newInstance(BlogsRepository blogsRepository,
            PreferencesHelper preferencesHelper) {
        // Builds the view model directly from dependencies the caller has already resolved.
        return new BlogsViewModel(blogsRepository, preferencesHelper);
    }
}
