/*
 * Registers PlayerSettingViewModel with Hilt through two nested modules. One binds the view model
 * into the ViewModel map of ViewModelComponent under its fully qualified class name, and the other
 * adds that name to the SingletonComponent key set.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.PlayerSettingViewModel;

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
    topLevelClass = PlayerSettingViewModel.class
)
public final class PlayerSettingViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PlayerSettingViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.PlayerSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(PlayerSettingViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class PlayerSettingViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Equal to the map key above.
      return "com.brivinix.app.account.vm.PlayerSettingViewModel";
    }
  }
}
