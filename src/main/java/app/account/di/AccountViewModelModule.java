/*
 * Registers AccountViewModel with Hilt in two halves. A ViewModelComponent binding puts it into
 * the ViewModel map under its class-name key, and a SingletonComponent provider adds the same
 * string to the key set. Both strings must stay equal for the map entry to be found.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.AccountViewModel;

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
    topLevelClass = AccountViewModel.class
)
public final class AccountViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AccountViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AccountViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class AccountViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Must match the @StringKey above character for character.
      return "com.brivinix.app.account.vm.AccountViewModel";
    }
  }
}
