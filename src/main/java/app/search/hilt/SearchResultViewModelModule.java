/*
 * Registers SearchResultViewModel with Hilt through two nested modules that must use the same
 * string. BindsModule, installed in the ViewModel component, puts the view model into the
 * ViewModel map under its fully qualified class name. SearchResultViewModelKey, installed in the
 * activity-retained component, adds that same name to the key set. If the two strings drift apart,
 * the key set and the map no longer name the same entry.
 */
package app.search.hilt;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.common.business.search.vm.SearchResultViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SearchResultViewModel.class)
public final class SearchResultViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.brivinix.app.common.business.search.vm.SearchResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SearchResultViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SearchResultViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.brivinix.app.common.business.search.vm.SearchResultViewModel";
    }
  }
}
