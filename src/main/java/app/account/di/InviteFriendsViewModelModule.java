/*
 * Registers InviteFriendsViewModel with Hilt. bind() places it in the ViewModel map within
 * ViewModelComponent, keyed by its fully qualified class name, and key() adds that name to the
 * singleton-scoped key set.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.InviteFriendsViewModel;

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
    topLevelClass = InviteFriendsViewModel.class
)
public final class InviteFriendsViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InviteFriendsViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.InviteFriendsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(InviteFriendsViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class InviteFriendsViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Must equal the @StringKey above.
      return "com.brivinix.app.account.vm.InviteFriendsViewModel";
    }
  }
}
