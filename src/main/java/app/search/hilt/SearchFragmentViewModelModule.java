package app.search.hilt;

import androidx.lifecycle.ViewModel;

import com.brivinix.app.common.business.search.vm.SearchFragmentViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@de0.a_2(topLevelClass = SearchFragmentViewModel.class)
public final class SearchFragmentViewModelModule {
  @md0.h_2
  @od0.e_2(qd0.f_2.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model into the HiltViewModelMap under the class name string given on the line
     * below.
     */
    @md0.a_2
    @te0.d_2
    @te0.h_2("com.brivinix.app.common.business.search.vm.SearchFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SearchFragmentViewModel viewModel);
  }

  @md0.h_2
  @od0.e_2(qd0.b_2.class)
  public static final class SearchFragmentViewModelKey {
    @md0.i_2
    @te0.e_2
    @HiltViewModelMap.KeySet
    public static String key() {
      // Kept identical to the string on bind() above; change both together or the key and the
      // binding part ways.
      return "com.brivinix.app.common.business.search.vm.SearchFragmentViewModel";
    }
  }
}
