/*
 * Supplies the FlashSaleRepository binding, whose module method is named provideUserService: get()
 * passes the DefaultOkHttpClient-qualified client to it, and the result is created through
 * RetrofitFactory.createService$default.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import service.FlashSaleRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient"
})
@DaggerGenerated
public final class ProvideUserServiceFactory implements Factory<FlashSaleRepository> {
  // Client source, read lazily inside get().
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideUserServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FlashSaleRepository get() {
    return provideUserService(okHttpClientProvider.get());
  }

  // create and the constructor are interchangeable; both only store the provider.
  public static ProvideUserServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideUserServiceFactory(okHttpClientProvider);
  }

  public static FlashSaleRepository provideUserService(OkHttpClient okHttpClient) {
    // Null results from the module method surface as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserService(okHttpClient));
  }
}
