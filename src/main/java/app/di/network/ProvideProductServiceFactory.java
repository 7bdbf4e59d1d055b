/*
 * Supplies ProductService: the qualified OkHttpClient from the provider goes to
 * NetworkModule.provideProductService, which builds the service through createService$default and
 * casts it back to ProductService.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import service.ProductService;

/**
 * Records that the OkHttpClient dependency is the one bound under DefaultOkHttpClient, matching
 * the annotation on the module parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient"
})
@DaggerGenerated
public final class ProvideProductServiceFactory implements Factory<ProductService> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideProductServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ProductService get() {
    // A client is fetched on every call rather than kept in a field.
    return provideProductService(okHttpClientProvider.get());
  }

  public static ProvideProductServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideProductServiceFactory(okHttpClientProvider);
  }

  public static ProductService provideProductService(OkHttpClient okHttpClient) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductService(okHttpClient));
  }
}
