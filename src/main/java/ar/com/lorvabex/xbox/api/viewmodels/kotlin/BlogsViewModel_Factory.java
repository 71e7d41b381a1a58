package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import A8.b_2;

import ar.com.lorvabex.xbox.api.repositories.BlogsRepository;
import ar.com.lorvabex.xbox.helper.PreferencesHelper;

import l9.a_2;

/**
 * Each get() builds a new BlogsViewModel; no instance is kept between calls.
 */
public final class BlogsViewModel_Factory implements b_2<BlogsViewModel> {
    private final a_2<BlogsRepository> blogsRepositoryProvider;

    private final a_2<PreferencesHelper> preferencesHelperProvider;

    /**
     * Arguments are stored as given; a null only surfaces once get() is called.
     */
    public BlogsViewModel_Factory(a_2<BlogsRepository> blogsRepositoryProvider,
            a_2<PreferencesHelper> preferencesHelperProvider) {
        this.blogsRepositoryProvider = blogsRepositoryProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public BlogsViewModel get() {
        // Repository first, then preferences, matching the BlogsViewModel constructor.
        return newInstance(blogsRepositoryProvider.get(), preferencesHelperProvider.get());
    }

    public static BlogsViewModel_Factory create(a_2<BlogsRepository> blogsRepositoryProvider,
            a_2<PreferencesHelper> preferencesHelperProvider) {
        return new BlogsViewModel_Factory(blogsRepositoryProvider, preferencesHelperProvider);
    }

    /**
     * Builds the view model directly from ready dependencies.
     */
    public static BlogsViewModel newInstance(BlogsRepository blogsRepository,
            PreferencesHelper preferencesHelper) {
        return new BlogsViewModel(blogsRepository, preferencesHelper);
    }
}
