package app.discovery.viewmodel;

import repository.DiscoveryRepository;

import com.brivinix.app.discovery.business.category.vm.DiscoveryCategoryDetailViewModel;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.u_2;

import vg0.c_2;

@e_2
@QualifierMetadata
@u_2
public final class DiscoveryCategoryDetailViewModelFactory implements h_2<DiscoveryCategoryDetailViewModel> {
  public final c_2<DiscoveryRepository> dataProvider;

  public DiscoveryCategoryDetailViewModelFactory(c_2<DiscoveryRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public DiscoveryCategoryDetailViewModel get() {
    // Each get() constructs a new view model from whatever dataProvider returns at that moment.
    return newInstance(dataProvider.get());
  }

  public static DiscoveryCategoryDetailViewModelFactory create(
      c_2<DiscoveryRepository> dataProvider) {
    return new DiscoveryCategoryDetailViewModelFactory(dataProvider);
  }

  /**
   * Static so the view model can be built without a provider instance.
   */
  public static DiscoveryCategoryDetailViewModel newInstance(DiscoveryRepository data) {
    return new DiscoveryCategoryDetailViewModel(data);
  }
}
