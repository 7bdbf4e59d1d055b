/*
 * Wires InviteFriendsRecordViewModel into Hilt with two nested modules. The abstract one,
 * installed in ViewModelComponent, binds the view model into the ViewModel map under its class
 * name. The singleton one contributes that name to the key set, which marks the view model as
 * Hilt-injected.
 */
package app.account.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.vm.InviteFriendsRecordViewModel;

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
    topLevelClass = InviteFriendsRecordViewModel.class
)
public final class InviteFriendsRecordViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InviteFriendsRecordViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.vm.InviteFriendsRecordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(InviteFriendsRecordViewModel viewModel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class InviteFriendsRecordViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Same string as the @StringKey on bind(), so change both together.
      return "com.brivinix.app.account.vm.InviteFriendsRecordViewModel";
    }
  }
}
