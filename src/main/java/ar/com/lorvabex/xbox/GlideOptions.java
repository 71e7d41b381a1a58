/*
 * Extends Glide's RequestOptions so that every chainable setter returns GlideOptions instead of
 * the base type, and callers can keep chaining without casts. Each override calls the superclass
 * method and casts the result. The cast holds because the base setters return either this object
 * or a copy made through clone, and a clone keeps the runtime class GlideOptions. Most static
 * factories start a new instance and apply one setting. Six parameterless factories instead build
 * one shared instance on first use, keep it in a private static field and mark it with autoClone.
 */
package ar.com.lorvabex.xbox;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions
  extends RequestOptions
  implements Cloneable {
  /**
   * Every xxxOf factory, and bitmapTransform, decodeTypeOf and option, creates a fresh instance on
   * each call, so the result can be changed further without touching any other caller's options.
   */
  public static GlideOptions errorOf(int resourceId) {
    return (new GlideOptions()).error(resourceId);
  }

  /**
   * Uses one value for both sides: overrideOf(200) requests a 200 by 200 target, the same as
   * overrideOf(200, 200).
   */
  public static GlideOptions overrideOf(int size) {
    return (new GlideOptions()).override(size);
  }

  public static GlideOptions placeholderOf(int resourceId) {
    return (new GlideOptions()).placeholder(resourceId);
  }

  public static GlideOptions errorOf(Drawable drawable) {
    return (new GlideOptions()).error(drawable);
  }

  public static GlideOptions overrideOf(int width, int height) {
    return (new GlideOptions()).override(width, height);
  }

  public static GlideOptions placeholderOf(Drawable drawable) {
    return (new GlideOptions()).placeholder(drawable);
  }

  /**
   * Copies into this object only the settings that the other options object has set, so settings
   * the other leaves unset keep their current values here.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> options) {
    return ((GlideOptions) super.apply(options));
  }

  /**
   * Locks this instance and makes every later setter act on a clone, which lets the cached shared
   * instances be handed to any caller without being changed by them.
   */
  @Override
  public GlideOptions autoClone() {
    return ((GlideOptions) super.autoClone());
  }

  @Override
  public GlideOptions centerCrop() {
    return ((GlideOptions) super.centerCrop());
  }

  @Override
  public GlideOptions centerInside() {
    return ((GlideOptions) super.centerInside());
  }

  @Override
  public GlideOptions circleCrop() {
    return ((GlideOptions) super.circleCrop());
  }

  @Override
  public GlideOptions decode(Class<?> paramClass) {
    return ((GlideOptions) super.decode(paramClass));
  }

  @Override
  public GlideOptions disallowHardwareConfig() {
    return ((GlideOptions) super.disallowHardwareConfig());
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return ((GlideOptions) super.diskCacheStrategy(strategy));
  }

  @Override
  public GlideOptions dontAnimate() {
    return ((GlideOptions) super.dontAnimate());
  }

  /**
   * Drops any transformation set so far; a transform called afterwards adds one again.
   */
  @Override
  public GlideOptions dontTransform() {
    return ((GlideOptions) super.dontTransform());
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy strategy) {
    return ((GlideOptions) super.downsample(strategy));
  }

  @Override
  public GlideOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
    return ((GlideOptions) super.encodeFormat(compressFormat));
  }

  @Override
  public GlideOptions encodeQuality(int quality) {
    return ((GlideOptions) super.encodeQuality(quality));
  }

  @Override
  public GlideOptions fitCenter() {
    return ((GlideOptions) super.fitCenter());
  }

  @Override
  public GlideOptions format(DecodeFormat decodeFormat) {
    return ((GlideOptions) super.format(decodeFormat));
  }

  @Override
  public GlideOptions frame(long frameTimeMicros) {
    return ((GlideOptions) super.frame(frameTimeMicros));
  }

  /**
   * After locking, any setter throws IllegalStateException unless autoClone is also on; clone
   * returns an unlocked copy that can be changed.
   */
  @Override
  public GlideOptions lock() {
    return ((GlideOptions) super.lock());
  }

  /**
   * With true, a load whose result is not already cached fails instead of going to the source.
   */
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean flag) {
    return ((GlideOptions) super.onlyRetrieveFromCache(flag));
  }

  /**
   * The optional variants apply only when a matching transformation exists for the decoded
   * resource type; the plain centerCrop, centerInside, circleCrop and fitCenter make the load fail
   * in that case.
   */
  @Override
  public GlideOptions optionalCenterCrop() {
    return ((GlideOptions) super.optionalCenterCrop());
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return ((GlideOptions) super.optionalCenterInside());
  }

  @Override
  public GlideOptions optionalCircleCrop() {
    return ((GlideOptions) super.optionalCircleCrop());
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return ((GlideOptions) super.optionalFitCenter());
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return ((GlideOptions) super.priority(priority));
  }

  /**
   * Values are keyed by the Option, so setting the same option twice keeps only the second value.
   */
  @Override
  public <T> GlideOptions set(Option<T> option, T value) {
    return ((GlideOptions) super.set(option, value));
  }

  /**
   * The key becomes part of the cache keys, so a different signature for the same source makes
   * earlier cached results miss.
   */
  @Override
  public GlideOptions signature(Key signature) {
    return ((GlideOptions) super.signature(signature));
  }

  /**
   * Must lie between 0 and 1, or Glide throws IllegalArgumentException; for example, 0.5 on a 400
   * by 300 target loads at 200 by 150.
   */
  @Override
  public GlideOptions sizeMultiplier(float multiplier) {
    return ((GlideOptions) super.sizeMultiplier(multiplier));
  }

  @Override
  public GlideOptions skipMemoryCache(boolean skip) {
    return ((GlideOptions) super.skipMemoryCache(skip));
  }

  @Override
  public GlideOptions theme(Resources.Theme theme) {
    return ((GlideOptions) super.theme(theme));
  }

  @Override
  public GlideOptions timeout(int timeoutMs) {
    return ((GlideOptions) super.timeout(timeoutMs));
  }

  @Deprecated
  @Override
  @SafeVarargs
  
  public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
    return ((GlideOptions) super.transforms(transformations));
  }

  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return ((GlideOptions) super.useAnimationPool(flag));
  }

  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return ((GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag));
  }

  /**
   * Object.clone keeps the runtime class, so the cast succeeds; the copy is unlocked and can be
   * changed freely.
   */
  @Override
  public GlideOptions clone() {
    return ((GlideOptions) super.clone());
  }

  @Override
  public GlideOptions error(Drawable drawable) {
    return ((GlideOptions) super.error(drawable));
  }

  @Override
  public GlideOptions fallback(Drawable drawable) {
    return ((GlideOptions) super.fallback(drawable));
  }

  @Override
  public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
    return ((GlideOptions) super.optionalTransform(transformation));
  }

  @Override
  public GlideOptions override(int width, int height) {
    return ((GlideOptions) super.override(width, height));
  }

  @Override
  public GlideOptions placeholder(Drawable drawable) {
    return ((GlideOptions) super.placeholder(drawable));
  }

  @Override
  public GlideOptions error(int resourceId) {
    return ((GlideOptions) super.error(resourceId));
  }

  @Override
  public GlideOptions fallback(int resourceId) {
    return ((GlideOptions) super.fallback(resourceId));
  }

  @Override
  public <T> GlideOptions optionalTransform (Class<T> cls, Transformation<T> transformation) {
    return (GlideOptions) super.optionalTransform(cls, transformation);
  }

  @Override
  public GlideOptions override(int size) {
    return ((GlideOptions) super.override(size));
  }

  @Override

  public GlideOptions placeholder(int resourceId) {
    return ((GlideOptions) super.placeholder(resourceId));
  }

  /**
   * Required transformation: if it cannot be applied to the decoded resource, the load fails.
   */
  @Override

  public GlideOptions transform(Transformation<Bitmap> transformation) {
    return ((GlideOptions) super.transform(transformation));
  }

  /**
   * Several transformations run in the order given, each on the output of the one before.
   */
  @Override
  @SafeVarargs
  
  public final GlideOptions transform(Transformation<Bitmap>... transformations) {
    return ((GlideOptions) super.transform(transformations));
  }

  /**
   * Applies the transformation only to resources of class cls.
   */
  @Override
  public <T> GlideOptions transform(Class<T> cls, Transformation<T> transformation) {
    return (GlideOptions) super.transform(cls, transformation);
  }

  public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
    return (new GlideOptions()).transform(transformation);
  }

  /**
   * Built on the first call and then returned on every call; because of autoClone, a caller that
   * chains e.g. .override(100) gets a changed copy and the cached instance stays as built.
   */
  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransform1;
  }

  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  public static GlideOptions decodeTypeOf(Class<?> cls) {
    return (new GlideOptions()).decode(cls);
  }

  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
    return (new GlideOptions()).diskCacheStrategy(strategy);
  }

  public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
    return (new GlideOptions()).downsample(strategy);
  }

  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat compressFormat) {
    return (new GlideOptions()).encodeFormat(compressFormat);
  }

  public static GlideOptions encodeQualityOf(int quality) {
    return (new GlideOptions()).encodeQuality(quality);
  }

  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  public static GlideOptions formatOf(DecodeFormat decodeFormat) {
    return (new GlideOptions()).format(decodeFormat);
  }

  public static GlideOptions frameOf(long frameTimeMicros) {
    return (new GlideOptions()).frame(frameTimeMicros);
  }

  /**
   * Uses the same lazy caching as centerCropTransform; dontAnimate turns off the transition when
   * the image is shown.
   */
  public static GlideOptions noAnimation() {
    if (noAnimation5 == null){
      noAnimation5 = (new GlideOptions()).dontAnimate().autoClone();
    }
    return noAnimation5;

  }

  public static GlideOptions noTransformation() {
    if ( noTransformation4 == null) {
      noTransformation4 = (new GlideOptions()).dontTransform().autoClone();
    }
    return noTransformation4;
  }

  public static <T> GlideOptions option(Option<T> option, T value) {
    return (new GlideOptions()).set(option, value);
  }

  public static GlideOptions priorityOf(Priority priority) {
    return (new GlideOptions()).priority(priority);
  }

  public static GlideOptions signatureOf(Key signature) {
    return (new GlideOptions()).signature(signature);
  }

  public static GlideOptions sizeMultiplierOf(float multiplier) {
    return (new GlideOptions()).sizeMultiplier(multiplier);
  }

  public static GlideOptions skipMemoryCacheOf(boolean skip) {
    return (new GlideOptions()).skipMemoryCache(skip);
  }

  public static GlideOptions timeoutOf(int timeoutMs) {
    return (new GlideOptions()).timeout(timeoutMs);
  }

  /**
   * Backing fields for the six cached factories; each stays null until its factory first runs,
   * then holds the same autoClone instance.
   */
  private static GlideOptions centerCropTransform2;

  private static GlideOptions centerInsideTransform1;

  private static GlideOptions circleCropTransform3;

  private static GlideOptions fitCenterTransform0;

  private static GlideOptions noAnimation5;

  private static GlideOptions noTransformation4;

}
