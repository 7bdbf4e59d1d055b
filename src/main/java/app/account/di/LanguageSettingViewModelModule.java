/*
 * Declares LanguageSettingViewModel to Hilt in two ways: as a ViewModel map entry inside
 * ViewModelComponent, keyed by its fully qualified class name, and as that same key string in the
 * SingletonComponent key set. Dagger reads the nested classes as the modules, and the outer class
 * only carries the originating-element link.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.LanguageSettingViewModel;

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
    topLevelClass = LanguageSettingViewModel.class
)
public final class LanguageSettingViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LanguageSettingViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.LanguageSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(LanguageSettingViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class LanguageSettingViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Change this together with the @StringKey value on bind().
      return "com.brivinix.app.account.vm.LanguageSettingViewModel";
    }
  }
}
