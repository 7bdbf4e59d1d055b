/*
 * Registers MallSiteViewModel with Hilt twice. One entry binds it into the string-keyed view-model
 * map of the view-model component; the other puts its class-name string into the KeySet of the
 * activity-retained component. Both places use the same literal, and the two must stay equal for
 * the entries to match.
 */
package com.brivinix.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MallSiteViewModel.class
)
public final class MallSiteViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.MallSiteViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MallSiteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    /**
     * HiltViewModelKeySetFactory.keySet calls this directly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.brivinix.app.MallSiteViewModel";
    }
  }
}
