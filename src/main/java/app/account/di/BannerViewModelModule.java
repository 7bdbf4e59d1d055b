/*
 * Registers BannerViewModel with Hilt. The abstract binding, installed per view model, adds it to
 * the ViewModel map keyed by its fully qualified class name, and the singleton-scoped key() adds
 * that same string to the key set.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.BannerViewModel;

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
    topLevelClass = BannerViewModel.class
)
public final class BannerViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BannerViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.BannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BannerViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class BannerViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Keep identical to the @StringKey value, because a mismatch leaves the key in the set
      // without a map entry.
      return "com.brivinix.app.account.vm.BannerViewModel";
    }
  }
}
