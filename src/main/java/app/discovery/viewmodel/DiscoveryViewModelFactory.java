package app.discovery.viewmodel;

import repository.DiscoveryRepository;

import com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.u_2;

import network.api.SearchApi;

import vg0.c_2;

@e_2
@QualifierMetadata
@u_2
public final class DiscoveryViewModelFactory implements h_2<DiscoveryViewModel> {
  public final c_2<DiscoveryRepository> dataProvider;

  public final c_2<SearchApi> repoProvider;

  public DiscoveryViewModelFactory(c_2<DiscoveryRepository> dataProvider,
      c_2<SearchApi> repoProvider) {
    this.dataProvider = dataProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Both providers are queried on every get(), and a new view model is built each time.
    return newInstance(dataProvider.get(), repoProvider.get());
  }

  public static DiscoveryViewModelFactory create(c_2<DiscoveryRepository> dataProvider,
      c_2<SearchApi> repoProvider) {
    return new DiscoveryViewModelFactory(dataProvider, repoProvider);
  }

  /**
   * Repository comes first, then SearchApi; the types differ, so swapping them will not compile.
   */
  public static DiscoveryViewModel newInstance(DiscoveryRepository data, SearchApi hotWord) {
    return new DiscoveryViewModel(data, hotWord);
  }
}
