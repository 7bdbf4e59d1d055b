/*
 * Supplies OrderService: get() obtains the DefaultOkHttpClient-qualified client and passes it to
 * NetworkModule.provideOrderService, which creates the service through RetrofitFactory.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import service.OrderService;

/**
 * Lists the qualifier on the client dependency, so the graph wires the DefaultOkHttpClient binding
 * rather than an unqualified OkHttpClient.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient"
})
@DaggerGenerated
public final class ProvideOrderServiceFactory implements Factory<OrderService> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideOrderServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OrderService get() {
    return provideOrderService(okHttpClientProvider.get());
  }

  public static ProvideOrderServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideOrderServiceFactory(okHttpClientProvider);
  }

  public static OrderService provideOrderService(OkHttpClient okHttpClient) {
    // Also callable without an instance; a null from the module method raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderService(okHttpClient));
  }
}
