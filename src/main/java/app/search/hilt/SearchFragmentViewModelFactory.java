/*
 * Builds SearchFragmentViewModel instances for Dagger from a SearchApi provider. get() takes an
 * API from the stored provider on every call and passes it to the static newInstance, which calls
 * the constructor. create() only wraps a provider in a new factory, so newInstance can also be
 * used directly when an API instance is already at hand.
 */
package app.search.hilt;

import com.brivinix.app.common.business.search.vm.SearchFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.SearchApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFragmentViewModelFactory implements Factory<SearchFragmentViewModel> {
  public final Provider<SearchApi> repository;

  public SearchFragmentViewModelFactory(Provider<SearchApi> repository) {
    this.repository = repository;
  }

  @Override
  public SearchFragmentViewModel get() {
    return newInstance(repository.get());
  }

  public static SearchFragmentViewModelFactory create(Provider<SearchApi> repository) {
    return new SearchFragmentViewModelFactory(repository);
  }

  public static SearchFragmentViewModel newInstance(SearchApi repository) {
    return new SearchFragmentViewModel(repository);
  }
}
