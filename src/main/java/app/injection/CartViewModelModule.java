/*
 * Pair of Hilt modules that make CartViewModel reachable through Hilt's view-model lookup.
 * BindsModule puts the view model into the ViewModelComponent map under its fully qualified class
 * name. ViewModelKeyProvider adds that same name to the key set in the activity-retained
 * component. Both sides use the identical string as key.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.common.manager.CartViewModel;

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
    topLevelClass = CartViewModel.class
)
public final class CartViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.common.manager.CartViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CartViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.brivinix.app.common.manager.CartViewModel";
    }
  }
}
