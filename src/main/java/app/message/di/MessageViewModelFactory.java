/*
 * Builds MessageViewModel instances for dependency injection: get() takes a MessageApi from the
 * stored provider and passes it to newInstance, so each call yields a new view model.
 */
package app.message.di;

import com.brivinix.app.message.vm.MessageViewModel;

import app.message.api2.MessageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageViewModelFactory implements Factory<MessageViewModel> {
  public final Provider<MessageApi> repositoryProvider;

  public MessageViewModelFactory(Provider<MessageApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    // The MessageApi is fetched per call, so this factory itself holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static MessageViewModelFactory create(Provider<MessageApi> repositoryProvider) {
    return new MessageViewModelFactory(repositoryProvider);
  }

  public static MessageViewModel newInstance(MessageApi repository) {
    return new MessageViewModel(repository);
  }
}
