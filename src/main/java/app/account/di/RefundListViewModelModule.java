/*
 * Registers RefundListViewModel with Hilt. bind() adds it to the ViewModel map in
 * ViewModelComponent, keyed by its fully qualified class name, and key() adds the same name to the
 * singleton key set that Hilt checks.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.RefundListViewModel;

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
    topLevelClass = RefundListViewModel.class
)
public final class RefundListViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RefundListViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.RefundListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RefundListViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class RefundListViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Must match the @StringKey exactly.
      return "com.brivinix.app.account.vm.RefundListViewModel";
    }
  }
}
