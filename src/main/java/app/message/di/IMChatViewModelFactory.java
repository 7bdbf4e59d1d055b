/*
 * Builds IMChatViewModel instances for dependency injection: get() takes an Application from the
 * stored provider and passes it to newInstance, so each call yields a new view model.
 */
package app.message.di;

import android.app.Application;

import com.brivinix.app.message.vm.IMChatViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IMChatViewModelFactory implements Factory<IMChatViewModel> {
  public final Provider<Application> applicationProvider;

  public IMChatViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IMChatViewModel get() {
    // The provider is read here, not in the constructor, so the Application is resolved only when
    // a view model is asked for.
    return newInstance(applicationProvider.get());
  }

  public static IMChatViewModelFactory create(Provider<Application> applicationProvider) {
    return new IMChatViewModelFactory(applicationProvider);
  }

  public static IMChatViewModel newInstance(Application application) {
    return new IMChatViewModel(application);
  }
}
