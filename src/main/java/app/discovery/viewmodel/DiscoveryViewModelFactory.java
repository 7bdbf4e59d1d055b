/*
 * Builds DiscoveryViewModel from two providers, one for a repository and one for a SearchApi.
 * get() resolves dataProvider before repoProvider and passes both, in that order, to newInstance,
 * which calls the constructor. Each get() therefore returns a new view model.
 */
package app.discovery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import repository.DiscoveryRepository;

import com.brivinix.app.discovery.business.category.vm.DiscoveryViewModel;

import dagger.internal.QualifierMetadata;

import network.api.SearchApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiscoveryViewModelFactory implements Factory<DiscoveryViewModel> {
  public final Provider<DiscoveryRepository> dataProvider;

  /**
   * Supplies the SearchApi that newInstance receives under the parameter name hotWord.
   */
  public final Provider<SearchApi> repoProvider;

  public DiscoveryViewModelFactory(Provider<DiscoveryRepository> dataProvider,
      Provider<SearchApi> repoProvider) {
    this.dataProvider = dataProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    return newInstance(dataProvider.get(), repoProvider.get());
  }

  public static DiscoveryViewModelFactory create(Provider<DiscoveryRepository> dataProvider,
      Provider<SearchApi> repoProvider) {
    return new DiscoveryViewModelFactory(dataProvider, repoProvider);
  }

  /**
   * Argument order follows the constructor: repository first, then the SearchApi.
   */
  public static DiscoveryViewModel newInstance(DiscoveryRepository data, SearchApi hotWord) {
    return new DiscoveryViewModel(data, hotWord);
  }
}
