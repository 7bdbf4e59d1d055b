/*
 * Builds TopicFragmentViewModel instances from three providers, one for each constructor argument,
 * in the order handle, repository, manager.
 */
package topic;

import androidx.lifecycle.SavedStateHandle;

import network.api.ProductObserverApi;

import com.brivinix.app.home.ui.topicnew.TopicFragmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.SearchRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopicFragmentViewModel_Factory implements Factory<TopicFragmentViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<ProductObserverApi> managerProvider;

  public TopicFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<ProductObserverApi> managerProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public TopicFragmentViewModel get() {
    // Each call asks every provider once and returns a new ViewModel; whether the arguments are
    // shared between ViewModels depends on what each provider returns.
    return newInstance(handleProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static TopicFragmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<SearchRepository> repositoryProvider,
      Provider<ProductObserverApi> managerProvider) {
    // create only stores the providers; nothing is resolved until get runs.
    return new TopicFragmentViewModel_Factory(handleProvider, repositoryProvider, managerProvider);
  }

  /**
   * Takes the three objects directly, so a caller that already holds them can build the ViewModel
   * without providers, in the same argument order.
   */
  public static TopicFragmentViewModel newInstance(SavedStateHandle handle,
      SearchRepository repository, ProductObserverApi manager) {
    return new TopicFragmentViewModel(handle, repository, manager);
  }
}
