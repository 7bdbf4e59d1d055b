/*
 * Declares the app's network bindings for Hilt's singleton component in two layers. One layer
 * turns the DefaultOkHttpClient into typed service interfaces through the inherited
 * BaseApiModule.createService. The other wraps seven of the eight services in client classes that
 * implement network.api interfaces, so data flows from OkHttpClient to service to client. Every
 * method is @Singleton, so within the component each binding is built at most once. The factory
 * classes reach these instance methods through the shared INSTANCE.
 */
package app.di.provider;

import app.api.CartApi;
import app.api.CouponApi;
import app.api.HomeApi;
import app.api.OrderPreviewApi;
import app.api.PayApi;
import app.api.ProductReviewApi;
import app.api.SearchApi;
import app.api.UserApi;
import dagger.hilt.components.SingletonComponent;
import app.remote.CartApiClient;
import app.remote.MainApiClient;
import app.remote.MarketingApiClient;
import remote.PayApiClient;
import app.remote.ProductApiClient;
import app.remote.SearchApiClient;
import app.remote.UserApiClient;
import network.api.AddressApi;
import network.api.MallApi;
import network.api.PayRepository;
import network.api.ProductApi;

import okhttp3.OkHttpClient;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import javax.inject.Singleton;

import network.BaseApiModule;

import com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient;

@Module
@InstallIn({SingletonComponent.class})
public final class NetworkModule extends BaseApiModule {
    // Shared instance that the static provide methods of the factory classes call through, because
    // the methods here are instance methods.
    @NonNull
    public static final NetworkModule INSTANCE = new NetworkModule();

    // Wraps the HomeApi service in MainApiClient and exposes it as MallApi, so it depends on
    // provideAppApi below.
    @Provides
    @Singleton
    @NonNull
    public final MallApi provideAppService(@NonNull HomeApi appService) {
        return new MainApiClient(appService);
    }

    @Provides
    @Singleton
    @NonNull
    public final HomeApi provideAppApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        // mask 4 leaves the third argument at its default
        return (HomeApi) BaseApiModule.createService(this, okHttpClient, HomeApi.class, null, 4, null);
    }

    // Builds app.api.CartApi from the qualified client with the same createService arguments as
    // provideAppApi; provideCartRepository at the end wraps it.
    @Provides
    @Singleton
    @NonNull
    public final CartApi provideOrderApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        return (CartApi) BaseApiModule.createService(this, okHttpClient, CartApi.class, null, 4, null);
    }

    // Returns network.api.CouponApi by wrapping app.api.CouponApi in MarketingApiClient; the two
    // types differ only by package, so the return type needs its full name.
    @Provides
    @Singleton
    @NonNull
    public final network.api.CouponApi provideProductRepository(@NonNull CouponApi productService) {
        return new MarketingApiClient(productService);
    }

    @Provides
    @Singleton
    @NonNull
    public final CouponApi provideProductApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        return (CouponApi) BaseApiModule.createService(this, okHttpClient, CouponApi.class, null, 4, null);
    }

    // SearchApiClient wraps the app.api.SearchApi built by provideAccountApi.
    @Provides
    @Singleton
    @NonNull
    public final network.api.SearchApi provideUserRepository(@NonNull SearchApi service) {
        return new SearchApiClient(service);
    }

    @Provides
    @Singleton
    @NonNull
    public final SearchApi provideAccountApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        return (SearchApi) BaseApiModule.createService(this, okHttpClient, SearchApi.class, null, 4, null);
    }

    // Built like the other services, but no method in this module wraps OrderPreviewApi, so
    // consumers get the service itself.
    @Provides
    @Singleton
    @NonNull
    public final OrderPreviewApi provideShopApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        return (OrderPreviewApi) BaseApiModule.createService(this, okHttpClient, OrderPreviewApi.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NonNull
    public final PayRepository providePayRepository(@NonNull PayApi payService) {
        return new PayApiClient(payService);
    }

    @Provides
    @Singleton
    @NonNull
    public final PayApi providePayApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        return (PayApi) BaseApiModule.createService(this, okHttpClient, PayApi.class, null, 4, null);
    }

    // ProductApiClient wraps the ProductReviewApi from provideSkuApi and is exposed as
    // network.api.ProductApi.
    @Provides
    @Singleton
    @NonNull
    public final ProductApi provideSkuRepository(@NonNull ProductReviewApi productService) {
        return new ProductApiClient(productService);
    }

    @Provides
    @Singleton
    @NonNull
    public final ProductReviewApi provideSkuApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        return (ProductReviewApi) BaseApiModule.createService(this, okHttpClient, ProductReviewApi.class, null, 4, null);
    }

    // UserApiClient wraps the UserApi from provideServiceApi and is exposed as AddressApi.
    @Provides
    @Singleton
    @NonNull
    public final AddressApi provideServiceRepository(@NonNull UserApi service) {
        return new UserApiClient(service);
    }

    @Provides
    @Singleton
    @NonNull
    public final UserApi provideServiceApi(@DefaultOkHttpClient @NonNull OkHttpClient okHttpClient) {
        return (UserApi) BaseApiModule.createService(this, okHttpClient, UserApi.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NonNull
    public final network.api.CartApi provideCartRepository(@NonNull CartApi cartService) {
        return new CartApiClient(cartService);
    }
}
