/*
 * Registers IMChatViewModel with Hilt in two parts: BindsModule puts it into the view model map
 * under its class-name key, and IMChatViewModelKey adds that same string to the key set.
 */
package app.message.di;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.message.vm.IMChatViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = IMChatViewModel.class
)
public final class IMChatViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.message.vm.IMChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(IMChatViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class IMChatViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.brivinix.app.message.vm.IMChatViewModel";
    }
  }
}
