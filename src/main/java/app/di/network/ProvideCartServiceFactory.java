/*
 * Supplies CartService: get() reads the qualified OkHttpClient from its provider and hands it to
 * NetworkModule.provideCartService, which builds the service through createService$default.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import service.CartService;

/**
 * Scope metadata records Singleton, and the qualifier entry marks the client dependency as the
 * DefaultOkHttpClient binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient"
})
@DaggerGenerated
public final class ProvideCartServiceFactory implements Factory<CartService> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideCartServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CartService get() {
    // A client is requested on each call; this class stores neither the client nor the service.
    return provideCartService(okHttpClientProvider.get());
  }

  public static ProvideCartServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideCartServiceFactory(okHttpClientProvider);
  }

  // A null result from the module throws here instead of reaching the caller.
  public static CartService provideCartService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartService(okHttpClient));
  }
}
