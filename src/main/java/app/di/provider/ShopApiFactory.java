/*
 * Supplies OrderPreviewApi by passing a DefaultOkHttpClient-qualified client to
 * NetworkModule.provideShopApi. The module layers no wrapper on this service, so get() returns the
 * service itself.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.OrderPreviewApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class ShopApiFactory implements Factory<OrderPreviewApi> {
    public final Provider<OkHttpClient> provider;

    public ShopApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static ShopApiFactory create(Provider<OkHttpClient> provider) {
        return new ShopApiFactory(provider);
    }

    /**
     * Throws NullPointerException if the module yields null, keeping the binding non-null.
     */
    public static OrderPreviewApi provideShopApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShopApi(okHttpClient));
    }

    @Override
    public OrderPreviewApi get() {
        return provideShopApi(this.provider.get());
    }
}
