/*
 * Dagger factory that builds a ProductViewModel from a ProductApi. get pulls an API from the
 * provider and builds a new view model on every call. create wraps a provider, and newInstance
 * builds directly from an API already in hand.
 */
package app.common.sku;

import network.api.ProductApi;

import com.brivinix.app.common.sku.ProductViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductViewModelFactory implements Factory<ProductViewModel> {
    public final Provider<ProductApi> productApiProvider;

    public ProductViewModelFactory(Provider<ProductApi> productApiProvider) {
        this.productApiProvider = productApiProvider;
    }

    @Override
    public ProductViewModel get() {
        // Nothing is cached here, so each call asks the provider again and returns a distinct view
        // model.
        return newInstance(productApiProvider.get());
    }

    public static ProductViewModelFactory create(Provider<ProductApi> productApiProvider) {
        return new ProductViewModelFactory(productApiProvider);
    }

    public static ProductViewModel newInstance(ProductApi productApi) {
        return new ProductViewModel(productApi);
    }

}
