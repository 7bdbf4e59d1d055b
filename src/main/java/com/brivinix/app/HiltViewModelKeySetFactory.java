/*
 * Dagger factory for the KeySet string from ViewModelKeyModule. get and keySet call provideKey on
 * each use and throw if it returns null, while create always returns the one instance held in
 * InstanceHolder.
 */
package com.brivinix.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static HiltViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(MallSiteViewModelHiltModules.ViewModelKeyModule.provideKey());
  }

  /**
   * A nested holder class, so INSTANCE is built the first time the holder is used.
   */
  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();

    public static HiltViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
