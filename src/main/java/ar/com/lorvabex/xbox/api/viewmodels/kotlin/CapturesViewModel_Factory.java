package ar.com.lorvabex.xbox.api.viewmodels.kotlin;

import A8.b_2;

import ar.com.lorvabex.xbox.api.repositories.CapturesRepository;
import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;

import l9.a_2;

/**
 * Each get() builds a new CapturesViewModel from three fields; nothing is cached.
 */
public final class CapturesViewModel_Factory implements b_2<CapturesViewModel> {
    private final a_2<CapturesRepository> capturesRepositoryProvider;

    private final a_2<FilesHelper> filesHelperProvider;

    private final a_2<ImagesHelper> imagesHelperProvider;

    /**
     * All three arguments are stored unchecked; a null only fails once get() runs.
     */
    public CapturesViewModel_Factory(a_2<CapturesRepository> capturesRepositoryProvider,
            a_2<FilesHelper> filesHelperProvider, a_2<ImagesHelper> imagesHelperProvider) {
        this.capturesRepositoryProvider = capturesRepositoryProvider;
        this.filesHelperProvider = filesHelperProvider;
        this.imagesHelperProvider = imagesHelperProvider;
    }

    @Override
    public CapturesViewModel get() {
        // Order is repository, files, then images, the same order as the CapturesViewModel
        // constructor.
        return newInstance(capturesRepositoryProvider.get(), filesHelperProvider.get(), imagesHelperProvider.get());
    }

    public static CapturesViewModel_Factory create(
            a_2<CapturesRepository> capturesRepositoryProvider,
            a_2<FilesHelper> filesHelperProvider, a_2<ImagesHelper> imagesHelperProvider) {
        return new CapturesViewModel_Factory(capturesRepositoryProvider, filesHelperProvider, imagesHelperProvider);
    }

    /**
     * Builds the view model directly, bypassing the stored fields.
     */
    public static CapturesViewModel newInstance(CapturesRepository capturesRepository,
            FilesHelper filesHelper, ImagesHelper imagesHelper) {
        return new CapturesViewModel(capturesRepository, filesHelper, imagesHelper);
    }
}
