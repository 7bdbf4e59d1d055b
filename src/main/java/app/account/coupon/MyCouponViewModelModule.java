/*
 * Registers MyCouponFragmentViewModel for view model lookup. BindsModule puts the view model into
 * the ViewModel map in ViewModelComponent, keyed by its class name. ViewModelKeyModule adds the
 * same string to the key set in ActivityRetainedComponent.
 */
package app.account.coupon;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MyCouponFragmentViewModel.class
)
public final class MyCouponViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyCouponFragmentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must match the StringKey above exactly, or the key set and the map will not
      // line up.
      return "com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel";
    }
  }
}
