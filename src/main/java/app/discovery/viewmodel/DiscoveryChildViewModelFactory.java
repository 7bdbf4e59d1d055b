package app.discovery.viewmodel;

import repository.DiscoveryRepository;

import com.brivinix.app.discovery.business.category.vm.DiscoveryChildViewModel;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.u_2;

import vg0.c_2;

@e_2
@QualifierMetadata
@u_2
public final class DiscoveryChildViewModelFactory implements h_2<DiscoveryChildViewModel> {
  public final c_2<DiscoveryRepository> dataProvider;

  public DiscoveryChildViewModelFactory(c_2<DiscoveryRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public DiscoveryChildViewModel get() {
    // Each get() builds a new view model from the repository dataProvider returns at that moment.
    return newInstance(dataProvider.get());
  }

  public static DiscoveryChildViewModelFactory create(c_2<DiscoveryRepository> dataProvider) {
    return new DiscoveryChildViewModelFactory(dataProvider);
  }

  /**
   * Static so the view model can be built without a provider instance.
   */
  public static DiscoveryChildViewModel newInstance(DiscoveryRepository data) {
    return new DiscoveryChildViewModel(data);
  }
}
