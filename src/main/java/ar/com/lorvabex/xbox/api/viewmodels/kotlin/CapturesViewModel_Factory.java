/*
 * Dagger factory that builds a CapturesViewModel from three dependencies, each behind its own
 * provider: a CapturesRepository, a FilesHelper and an ImagesHelper. get resolves all three and
 * passes them to newInstance, which invokes the constructor, so each get produces a separate view
 * model.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import dagger.internal.Factory;

import ar.com.lorvabex.xbox.api.repositories.CapturesRepository;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;

import javax.inject.Provider;

public final class CapturesViewModel_Factory implements Factory<CapturesViewModel> {
    private final Provider<CapturesRepository> capturesRepositoryProvider;

    private final Provider<FilesHelper> filesHelperProvider;

    private final Provider<ImagesHelper> imagesHelperProvider;

    public CapturesViewModel_Factory(Provider<CapturesRepository> capturesRepositoryProvider,
            Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider) {
        this.capturesRepositoryProvider = capturesRepositoryProvider;
        this.filesHelperProvider = filesHelperProvider;
        this.imagesHelperProvider = imagesHelperProvider;
    }

    @Override
    public CapturesViewModel get() {
        // Resolves in the order repository, files helper, images helper, matching the
        // constructor's parameter order; any reordering here must match that constructor.
        return newInstance(capturesRepositoryProvider.get(), filesHelperProvider.get(), imagesHelperProvider.get());
    }

    public static CapturesViewModel_Factory create(
            Provider<CapturesRepository> capturesRepositoryProvider,
            Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider) {
        // Only captures the three providers; resolution waits until get.
        return new CapturesViewModel_Factory(capturesRepositoryProvider, filesHelperProvider, imagesHelperProvider);
    }

    public static CapturesViewModel newInstance(CapturesRepository capturesRepository,
            FilesHelper filesHelper, ImagesHelper imagesHelper) {
        // Construction path for callers that already hold all three dependencies, bypassing the
        // providers.
        return new CapturesViewModel(capturesRepository, filesHelper, imagesHelper);
    }
}
