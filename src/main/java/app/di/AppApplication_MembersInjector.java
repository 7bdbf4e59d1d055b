/*
 * Puts a HiltWorkerFactory into an AppApplication's workerFactory field. create wraps a provider.
 * Each injectMembers call takes a fresh value from that provider and hands it to the static
 * injectWorkerFactory, which writes the field.
 */
package app.di;

import com.brivinix.app.AppApplication;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public AppApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<AppApplication> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new AppApplication_MembersInjector(workerFactoryProvider);
  }

  @InjectedFieldSignature("com.brivinix.app.AppApplication.workerFactory")
  public static void injectWorkerFactory(AppApplication instance, HiltWorkerFactory workerFactory) {
    // The field is written directly from another package, so AppApplication.workerFactory must
    // stay public for this to compile. No null check is made, so a null argument is stored as is.
    instance.workerFactory = workerFactory;
  }

  @Override
  public void injectMembers(AppApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }
}
