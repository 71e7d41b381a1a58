/*
 * Dagger members injector for VideoViewerActivity that writes a files helper and then an images
 * helper into the activity, each taken from its own provider on every injectMembers call.
 */
package ar.com.lorvabex.xbox.ui.activities;

import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoViewerActivity_MembersInjector implements MembersInjector<VideoViewerActivity> {
  private final Provider<FilesHelper> filesHelperProvider;

  private final Provider<ImagesHelper> imagesHelperProvider;

  public VideoViewerActivity_MembersInjector(Provider<FilesHelper> filesHelperProvider,
      Provider<ImagesHelper> imagesHelperProvider) {
    this.filesHelperProvider = filesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the provider order files then images.
   */
  public static MembersInjector<VideoViewerActivity> create(
      Provider<FilesHelper> filesHelperProvider, Provider<ImagesHelper> imagesHelperProvider) {
    return new VideoViewerActivity_MembersInjector(filesHelperProvider, imagesHelperProvider);
  }

  @Override
  public void injectMembers(VideoViewerActivity instance) {
    injectFilesHelper(instance, filesHelperProvider.get());
    injectImagesHelper(instance, imagesHelperProvider.get());
  }

  /**
   * Direct field writes; the activity's fields must be visible from this package.
   */
  public static void injectFilesHelper(VideoViewerActivity instance, FilesHelper filesHelper) {
    instance.filesHelper = filesHelper;
  }

  public static void injectImagesHelper(VideoViewerActivity instance, ImagesHelper imagesHelper) {
    instance.imagesHelper = imagesHelper;
  }
}
