/*
 * Builds a HomeProductViewModel from two providers held in fields, one for a MallApi and one for a
 * SearchApi. get pulls one value from each provider and passes them to newInstance, which calls
 * the constructor.
 */
package di;

import com.brivinix.app.home.viewmodel.HomeProductViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import network.api.MallApi;
import network.api.SearchApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeProductViewModelFactory implements Factory<HomeProductViewModel> {
  public final Provider<MallApi> repositoryProvider;

  public final Provider<SearchApi> dataSourceProvider;

  public HomeProductViewModelFactory(Provider<MallApi> repositoryProvider,
      Provider<SearchApi> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HomeProductViewModel get() {
    // Each call asks both providers again and constructs a new view model, so whether the API
    // objects are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), dataSourceProvider.get());
  }

  public static HomeProductViewModelFactory create(Provider<MallApi> repositoryProvider,
      Provider<SearchApi> dataSourceProvider) {
    return new HomeProductViewModelFactory(repositoryProvider, dataSourceProvider);
  }

  public static HomeProductViewModel newInstance(MallApi repository, SearchApi dataSource) {
    return new HomeProductViewModel(repository, dataSource);
  }
}
