package app.search.hilt;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.common.business.search.vm.SearchResultViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@de0.a_2(topLevelClass = SearchResultViewModel.class)
public final class SearchResultViewModelModule {
  @md0.h_2
  @od0.e_2(qd0.f_2.class)
  public abstract static class BindsModule {
    @md0.a_2
    @te0.d_2
    @te0.h_2("com.brivinix.app.common.business.search.vm.SearchResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SearchResultViewModel viewModel);
  }

  @md0.h_2
  @od0.e_2(qd0.b_2.class)
  public static final class SearchResultViewModelKey {
    @md0.i_2
    @te0.e_2
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.brivinix.app.common.business.search.vm.SearchResultViewModel";
    }
  }
}
