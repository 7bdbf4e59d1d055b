/*
 * Declares singleton-scoped bindings for the app's HTTP service interfaces and the repositories
 * built on them. Each service is produced by RetrofitFactory.createService$default from the
 * OkHttpClient bound under the DefaultOkHttpClient qualifier. Each repository is constructed from
 * one of those services. ProductObserverApi is built from the SearchRepository, so resolving it
 * pulls in OrderService and then the client. The Provide*Factory classes call these methods
 * through INSTANCE.
 */
package app.di.network;

import app.inject.RetrofitFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import network.api.ProductObserverApi;

import okhttp3.OkHttpClient;

import preload.CartRepositoryImpl;
import preload.OrderRepositoryImpl;
import preload.ProductRepositoryImpl;
import preload.TopicPreloadImpl;

import qualifier.DefaultOkHttpClient;

import repository.CartRepository;
import repository.ProductRepository;
import repository.SearchRepository;

import service.CartService;
import service.FlashSaleRepository;
import service.OrderService;
import service.ProductService;

@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule extends RetrofitFactory {
  /**
   * Single instance through which every Provide*Factory class invokes these methods, so no module
   * object has to be passed into the factories.
   */
  public static final NetworkModule INSTANCE = new NetworkModule();

  @Singleton
  @Provides
  public final FlashSaleRepository provideUserService(@DefaultOkHttpClient OkHttpClient okHttpClient) {
    // mask 4: the third parameter of createService keeps its default value
    return (FlashSaleRepository) RetrofitFactory.createService$default(this, okHttpClient, FlashSaleRepository.class, null, 4, null);
  }

  @Provides
  @Singleton
 public final CartRepository provideCartRepository(CartService service) {
  return new CartRepositoryImpl(service);
 }

 @Provides
 @Singleton
 public final CartService provideCartService(@DefaultOkHttpClient OkHttpClient okHttpClient) {
 return (CartService) RetrofitFactory.createService$default(this, okHttpClient, CartService.class, null, 4, null);
 }

 @Provides
 @Singleton
 public final ProductRepository provideProductRepository(ProductService productService) {
  return new ProductRepositoryImpl(productService);
 }

 @Provides
 @Singleton
 public final ProductService provideProductService(@DefaultOkHttpClient
  OkHttpClient okHttpClient) {
  return (ProductService) RetrofitFactory.createService$default(this, okHttpClient, ProductService.class, null, 4, null);
 }

 @Provides
 @Singleton

 public final SearchRepository provideOrderRepository(OrderService service) {
  // Bound as SearchRepository, so consumers of SearchRepository, including provideCheckoutUseCase
  // below, receive this OrderRepositoryImpl.
  return new OrderRepositoryImpl(service);
 }
 @Provides
 @Singleton
 public final OrderService provideOrderService(@DefaultOkHttpClient
  OkHttpClient okHttpClient) {
  return (OrderService) RetrofitFactory.createService$default(this, okHttpClient, OrderService.class, null, 4, null);
 }
  @Provides
  @Singleton
  public final ProductObserverApi provideCheckoutUseCase(SearchRepository repository) {
   // The repository argument comes from provideOrderRepository, the only SearchRepository binding
   // in this module, so it is backed by OrderService.
   return new TopicPreloadImpl(repository);
  }
}
