package app.search.hilt;

import com.brivinix.app.common.business.search.vm.SearchFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.SearchApi;

import vg0.c_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFragmentViewModelFactory implements Factory<SearchFragmentViewModel> {
  public final c_2<SearchApi> repository;

  public SearchFragmentViewModelFactory(c_2<SearchApi> repository) {
    this.repository = repository;
  }

  @Override
  public SearchFragmentViewModel get() {
    // Every call builds a new view model; nothing here caches the result between calls.
    return newInstance(repository.get());
  }

  public static SearchFragmentViewModelFactory create(c_2<SearchApi> repository) {
    return new SearchFragmentViewModelFactory(repository);
  }

  public static SearchFragmentViewModel newInstance(SearchApi repository) {
    return new SearchFragmentViewModel(repository);
  }
}
