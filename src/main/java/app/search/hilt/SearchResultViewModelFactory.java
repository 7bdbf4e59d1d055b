/*
 * Builds SearchResultViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * SearchApi and a CouponApi. get() asks each provider for a value in that order and hands all
 * three to the static newInstance, which calls the constructor with the same argument order.
 * create() only wraps the three providers in a new factory.
 */
package app.search.hilt;

import androidx.lifecycle.SavedStateHandle;

import com.brivinix.app.common.business.search.vm.SearchResultViewModel;

import app.api.CouponApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.SearchApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  public final Provider<SavedStateHandle> savedStateHandle;

  public final Provider<SearchApi> repository;

  public final Provider<CouponApi> history;

  public SearchResultViewModelFactory(Provider<SavedStateHandle> savedStateHandle,
      Provider<SearchApi> repository, Provider<CouponApi> history) {
    this.savedStateHandle = savedStateHandle;
    this.repository = repository;
    this.history = history;
  }

  @Override
  public SearchResultViewModel get() {
    // The providers are asked again on every call, so whether the handle and APIs are shared
    // between calls depends on how those providers are scoped, not on this class.
    return newInstance(savedStateHandle.get(), repository.get(), history.get());
  }

  public static SearchResultViewModelFactory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<SearchApi> repository, Provider<CouponApi> history) {
    return new SearchResultViewModelFactory(savedStateHandle, repository, history);
  }

  public static SearchResultViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchApi repository, CouponApi history) {
    return new SearchResultViewModel(savedStateHandle, repository, history);
  }
}
