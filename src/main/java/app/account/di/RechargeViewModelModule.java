/*
 * Registers RechargeViewModel with Hilt by binding it into the ViewModel map of ViewModelComponent
 * under its fully qualified class name and by adding the same name to the SingletonComponent key
 * set.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.RechargeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RechargeViewModel.class
)
public final class RechargeViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RechargeViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.RechargeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RechargeViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class RechargeViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Keep in step with the @StringKey on bind(), because the key set and the map are matched by
      // this exact string.
      return "com.brivinix.app.account.vm.RechargeViewModel";
    }
  }
}
