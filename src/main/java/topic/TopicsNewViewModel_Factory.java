/*
 * Builds TopicsNewViewModel instances from providers of a saved-state handle, a search repository
 * and a product observer API.
 */
package topic;

import androidx.lifecycle.SavedStateHandle;

import network.api.ProductObserverApi;

import com.brivinix.app.home.ui.topicnew.TopicsNewViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.SearchRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopicsNewViewModel_Factory implements Factory<TopicsNewViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<ProductObserverApi> managerProvider;

  public TopicsNewViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<ProductObserverApi> managerProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public TopicsNewViewModel get() {
    // Every get asks all three providers once and constructs a fresh ViewModel; two calls give two
    // distinct ViewModels.
    return newInstance(handleProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static TopicsNewViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<SearchRepository> repositoryProvider, Provider<ProductObserverApi> managerProvider) {
    // Only stores the providers; none of them is called until get.
    return new TopicsNewViewModel_Factory(handleProvider, repositoryProvider, managerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies construct the ViewModel directly,
   * keeping the constructor's argument order.
   */
  public static TopicsNewViewModel newInstance(SavedStateHandle handle, SearchRepository repository,
      ProductObserverApi manager) {
    return new TopicsNewViewModel(handle, repository, manager);
  }
}
