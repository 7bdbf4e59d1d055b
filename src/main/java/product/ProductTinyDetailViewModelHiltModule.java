/*
 * Registers ProductTinyDetailViewModel with Hilt's view model lookup in two halves. One module
 * binds the class into a ViewModel map inside the ViewModelComponent, keyed by its fully qualified
 * name. The other contributes that same name to a key set in the ActivityRetainedComponent. A key
 * resolves to the binding only when both strings match exactly.
 */
package product;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = ProductTinyDetailViewModel.class
)
public final class ProductTinyDetailViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProductTinyDetailViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ProductTinyDetailViewModel repository);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductTinyDetailViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the StringKey on bind above.
      return "com.brivinix.app.home.business.product.vm.ProductTinyDetailViewModel";
    }
  }
}
