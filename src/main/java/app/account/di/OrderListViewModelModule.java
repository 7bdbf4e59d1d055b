/*
 * Connects OrderListViewModel to Hilt. bind() contributes it to the ViewModel map in
 * ViewModelComponent under its fully qualified class name, and key() contributes the same string
 * to the singleton key set, letting Hilt match the two.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.OrderListViewModel;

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
    topLevelClass = OrderListViewModel.class
)
public final class OrderListViewModelModule {
  /**
   * Installed per view model rather than per app, so the binding is resolved in the view model's
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class OrderListViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.OrderListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(OrderListViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class OrderListViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.brivinix.app.account.vm.OrderListViewModel";
    }
  }
}
