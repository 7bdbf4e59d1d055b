/*
 * Creates DiscoveryChildViewModel from a DiscoveryRepository provider. get() resolves the
 * repository on each call and passes it to newInstance, which invokes the constructor, so every
 * get() returns a new instance.
 */
package app.discovery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import repository.DiscoveryRepository;

import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel;

import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiscoveryChildViewModelFactory implements Factory<DiscoveryChildViewModel> {
  /**
   * Resolved lazily, once for each get().
   */
  public final Provider<DiscoveryRepository> dataProvider;

  public DiscoveryChildViewModelFactory(Provider<DiscoveryRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public DiscoveryChildViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static DiscoveryChildViewModelFactory create(Provider<DiscoveryRepository> dataProvider) {
    return new DiscoveryChildViewModelFactory(dataProvider);
  }

  /**
   * Lets callers that already have a repository build the view model without a provider.
   */
  public static DiscoveryChildViewModel newInstance(DiscoveryRepository data) {
    return new DiscoveryChildViewModel(data);
  }
}
