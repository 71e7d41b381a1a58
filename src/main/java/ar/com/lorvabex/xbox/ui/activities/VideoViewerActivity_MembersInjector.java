package ar.com.lorvabex.xbox.ui.activities;

import ar.com.lorvabex.xbox.helper.FilesHelper;
import ar.com.lorvabex.xbox.helper.ImagesHelper;

import p8.a_2;

/**
 * Sets filesHelper and imagesHelper on a VideoViewerActivity, fetching each provider once per
 * injectMembers call.
 */
public final class VideoViewerActivity_MembersInjector implements a_2<VideoViewerActivity> {
  private final l9.a_2<FilesHelper> filesHelperProvider;

  private final l9.a_2<ImagesHelper> imagesHelperProvider;

  public VideoViewerActivity_MembersInjector(l9.a_2<FilesHelper> filesHelperProvider,
      l9.a_2<ImagesHelper> imagesHelperProvider) {
    this.filesHelperProvider = filesHelperProvider;
    this.imagesHelperProvider = imagesHelperProvider;
  }

  public static a_2<VideoViewerActivity> create(
      l9.a_2<FilesHelper> filesHelperProvider, l9.a_2<ImagesHelper> imagesHelperProvider) {
    return new VideoViewerActivity_MembersInjector(filesHelperProvider, imagesHelperProvider);
  }

  @Override
  public void injectMembers(VideoViewerActivity instance) {
    // If this provider throws, imagesHelper stays unset.
    injectFilesHelper(instance, filesHelperProvider.get());
    injectImagesHelper(instance, imagesHelperProvider.get());
  }

  public static void injectFilesHelper(VideoViewerActivity instance, FilesHelper filesHelper) {
    instance.filesHelper = filesHelper;
  }

  public static void injectImagesHelper(VideoViewerActivity instance, ImagesHelper imagesHelper) {
    instance.imagesHelper = imagesHelper;
  }
}
