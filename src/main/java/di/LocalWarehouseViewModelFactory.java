/*
 * Creates a LocalWarehouseViewModel from three injected providers, for a MallApi, a SearchApi and
 * a SearchRepository, which the constructor stores in fields. get reads one value from each
 * provider and hands them to the static newInstance, which can also be called directly with ready
 * dependencies.
 */
package di;

import com.brivinix.app.home.viewmodel.LocalWarehouseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import network.api.MallApi;
import network.api.SearchApi;
import repository.SearchRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalWarehouseViewModelFactory implements Factory<LocalWarehouseViewModel> {
  public final Provider<MallApi> repositoryProvider;

  public final Provider<SearchApi> dataSourceProvider;

  public final Provider<SearchRepository> warehouseProvider;

  public LocalWarehouseViewModelFactory(Provider<MallApi> repositoryProvider,
      Provider<SearchApi> dataSourceProvider, Provider<SearchRepository> warehouseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.warehouseProvider = warehouseProvider;
  }

  @Override
  public LocalWarehouseViewModel get() {
    // Providers are queried in the order repository, data source, warehouse on every call, and
    // every call constructs a new view model.
    return newInstance(repositoryProvider.get(), dataSourceProvider.get(), warehouseProvider.get());
  }

  public static LocalWarehouseViewModelFactory create(Provider<MallApi> repositoryProvider,
      Provider<SearchApi> dataSourceProvider, Provider<SearchRepository> warehouseProvider) {
    return new LocalWarehouseViewModelFactory(repositoryProvider, dataSourceProvider, warehouseProvider);
  }

  public static LocalWarehouseViewModel newInstance(MallApi repository, SearchApi dataSource,
      SearchRepository warehouse) {
    // Argument order follows the LocalWarehouseViewModel constructor: repository, data source,
    // warehouse.
    return new LocalWarehouseViewModel(repository, dataSource, warehouse);
  }
}
