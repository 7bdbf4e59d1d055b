/*
 * Builds SearchSuggestViewModel instances for Dagger from a SearchApi provider. get() takes an API
 * from the stored provider on every call and passes it to the static newInstance, which calls the
 * constructor. create() only wraps a provider in a new factory, so newInstance can also be used
 * directly when an API is already at hand.
 */
package app.search.hilt;

import com.brivinix.app.common.business.search.vm.SearchSuggestViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.SearchApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestViewModelFactory implements Factory<SearchSuggestViewModel> {
  public final Provider<SearchApi> repository;

  public SearchSuggestViewModelFactory(Provider<SearchApi> repository) {
    this.repository = repository;
  }

  @Override
  public SearchSuggestViewModel get() {
    return newInstance(repository.get());
  }

  public static SearchSuggestViewModelFactory create(Provider<SearchApi> repository) {
    return new SearchSuggestViewModelFactory(repository);
  }

  public static SearchSuggestViewModel newInstance(SearchApi repository) {
    return new SearchSuggestViewModel(repository);
  }
}
