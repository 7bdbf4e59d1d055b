package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivinix.app.framework.component.glide.EMGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Hands the app's Glide module (EMGlideModule, marked @GlideModule) to Glide: Glide looks this class up by
 * name when it starts, the class that Glide's annotation processor writes for an app, here written by hand
 * since the build runs no annotation processor.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final EMGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new EMGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }
}
