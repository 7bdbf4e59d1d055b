package di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.home.viewmodel.ProductDetailsViewModel;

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

/**
 * Hilt modules that make {@code ProductDetailsViewModel} available to the view model factory.
 */
@OriginatingElement(topLevelClass = ProductDetailsViewModel.class)
public final class ProductDetailsViewModelModule {
  /**
   * Binds {@code ProductDetailsViewModel} into the view model map under its class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProductDetailsViewModelBinds {
    /**
     * This map key must equal the string returned by ProductDetailsViewModelKey. The view model is
     * looked up by this name, so moving or renaming the class means changing both strings
     * together.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.brivinix.app.home.viewmodel.ProductDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProductDetailsViewModel viewModel);
  }

  /**
   * Provides the class name of {@code ProductDetailsViewModel} as an entry of the view model key
   * set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductDetailsViewModelKey {
    /**
     * Installed in ActivityRetainedComponent, apart from the binding. The set only carries the
     * class name and no view model dependencies.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String providesKey() {
      return "com.brivinix.app.home.viewmodel.ProductDetailsViewModel";
    }
  }
}
