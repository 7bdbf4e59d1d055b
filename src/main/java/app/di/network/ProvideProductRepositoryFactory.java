/*
 * Supplies ProductRepository by taking a ProductService from its provider and passing it to
 * NetworkModule.provideProductRepository, which wraps it in a new ProductRepositoryImpl.
 */
package app.di.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.ProductRepository;

import service.ProductService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  /**
   * The ProductService source, consulted once per get() call and never at construction.
   */
  public final Provider<ProductService> productServiceProvider;

  public ProvideProductRepositoryFactory(Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductRepository get() {
    // This class holds no result between calls; every get() asks the module again.
    return provideProductRepository(productServiceProvider.get());
  }

  public static ProvideProductRepositoryFactory create(
      Provider<ProductService> productServiceProvider) {
    return new ProvideProductRepositoryFactory(productServiceProvider);
  }

  public static ProductRepository provideProductRepository(ProductService productService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductRepository(productService));
  }
}
