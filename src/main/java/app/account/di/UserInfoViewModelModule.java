/*
 * Registers UserInfoViewModel with Hilt. bind() adds it to the ViewModel map within
 * ViewModelComponent under its fully qualified class name, and key() adds the same name to the
 * SingletonComponent key set.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.UserInfoViewModel;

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
    topLevelClass = UserInfoViewModel.class
)
public final class UserInfoViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserInfoViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.UserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(UserInfoViewModel viewModel);
  }

  /**
   * Singleton-scoped, so the key set exists app-wide rather than per view model.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class UserInfoViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Identical to the @StringKey value, so renaming or moving the view model requires updating
      // both.
      return "com.brivinix.app.account.vm.UserInfoViewModel";
    }
  }
}
