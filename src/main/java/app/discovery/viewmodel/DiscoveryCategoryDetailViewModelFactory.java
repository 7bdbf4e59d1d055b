/*
 * Builds DiscoveryCategoryDetailViewModel instances from a provider of DiscoveryRepository. get()
 * resolves the repository when it is called and hands it to newInstance, which calls the
 * constructor. Each get() therefore returns a new view model.
 */
package app.discovery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import repository.DiscoveryRepository;

import com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel;

import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiscoveryCategoryDetailViewModelFactory implements Factory<DiscoveryCategoryDetailViewModel> {
  /**
   * Held unresolved; its get() runs once for each view model created, not when this factory is
   * built.
   */
  public final Provider<DiscoveryRepository> dataProvider;

  public DiscoveryCategoryDetailViewModelFactory(Provider<DiscoveryRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public DiscoveryCategoryDetailViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static DiscoveryCategoryDetailViewModelFactory create(
      Provider<DiscoveryRepository> dataProvider) {
    return new DiscoveryCategoryDetailViewModelFactory(dataProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static DiscoveryCategoryDetailViewModel newInstance(DiscoveryRepository data) {
    return new DiscoveryCategoryDetailViewModel(data);
  }
}
