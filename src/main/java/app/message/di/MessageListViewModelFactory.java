/*
 * Builds MessageListViewModel instances for dependency injection: get() takes a MessageApi from
 * the stored provider and passes it to newInstance, so each call yields a new view model.
 */
package app.message.di;

import com.brivinix.app.message.vm.MessageListViewModel;

import app.message.api2.MessageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageListViewModelFactory implements Factory<MessageListViewModel> {
  public final Provider<MessageApi> repositoryProvider;

  public MessageListViewModelFactory(Provider<MessageApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageListViewModel get() {
    // The MessageApi is fetched per call, so whether instances are shared depends on how that
    // provider is scoped, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MessageListViewModelFactory create(Provider<MessageApi> repositoryProvider) {
    return new MessageListViewModelFactory(repositoryProvider);
  }

  public static MessageListViewModel newInstance(MessageApi repository) {
    return new MessageListViewModel(repository);
  }
}
