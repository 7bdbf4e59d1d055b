package app.di;

import com.brivinix.app.AppApplication;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.t_2;

import md0.g_2;

@dagger.internal.e_2
@t_2
public final class AppApplication_MembersInjector implements g_2<AppApplication> {
  public final vg0.c_2<g8.b_2> workerFactoryProvider;

  public AppApplication_MembersInjector(vg0.c_2<g8.b_2> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static g_2<AppApplication> create(vg0.c_2<g8.b_2> workerFactoryProvider) {
    return new AppApplication_MembersInjector(workerFactoryProvider);
  }

  @InjectedFieldSignature("com.brivinix.app.AppApplication.workerFactory")
  public static void injectWorkerFactory(AppApplication instance, g8.b_2 workerFactory) {
    // Assigning from another package means workerFactory must stay public and non-final on
    // AppApplication.
    instance.workerFactory = workerFactory;
  }

  @Override
  public void a(AppApplication instance) {
    // The provider is read each time this runs, not when the injector is built.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }
}
