package app.search.hilt;

import androidx.lifecycle.SavedStateHandle;

import com.brivinix.app.common.business.search.vm.SearchResultViewModel;

import app.api.CouponApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.SearchApi;

import vg0.c_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  public final c_2<SavedStateHandle> savedStateHandle;

  public final c_2<SearchApi> repository;

  public final c_2<CouponApi> history;

  public SearchResultViewModelFactory(c_2<SavedStateHandle> savedStateHandle,
      c_2<SearchApi> repository, c_2<CouponApi> history) {
    this.savedStateHandle = savedStateHandle;
    this.repository = repository;
    this.history = history;
  }

  @Override
  public SearchResultViewModel get() {
    // Reads all three fields on every call and returns a new view model; nothing is cached here.
    return newInstance(savedStateHandle.get(), repository.get(), history.get());
  }

  public static SearchResultViewModelFactory create(c_2<SavedStateHandle> savedStateHandle,
      c_2<SearchApi> repository, c_2<CouponApi> history) {
    return new SearchResultViewModelFactory(savedStateHandle, repository, history);
  }

  public static SearchResultViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchApi repository, CouponApi history) {
    // Parameter order must follow the SearchResultViewModel constructor: saved state, SearchApi,
    // then the CouponApi held in history.
    return new SearchResultViewModel(savedStateHandle, repository, history);
  }
}
