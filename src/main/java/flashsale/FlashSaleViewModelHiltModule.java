/*
 * Hooks FlashSaleViewModel into Hilt's view-model lookup. Its class-name string goes into the key
 * set in the activity-retained component, and the same string keys its entry in the ViewModel map
 * in the view-model component. Renaming one string without the other breaks the pairing.
 */
package flashsale;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.home.business.flash.vm.FlashSaleViewModel;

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
    topLevelClass = FlashSaleViewModel.class
)
public final class FlashSaleViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlashSaleViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Must stay equal to the @StringKey on bind in FlashSaleViewModelBinds.
      return "com.brivinix.app.home.business.flash.vm.FlashSaleViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FlashSaleViewModelBinds {
    /**
     * Abstract binding with no body. It only maps FlashSaleViewModel into the ViewModel map.
     */
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.home.business.flash.vm.FlashSaleViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(FlashSaleViewModel vm);
  }
}
