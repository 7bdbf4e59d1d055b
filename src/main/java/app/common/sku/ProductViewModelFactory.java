package app.common.sku;

import network.api.ProductApi;

import com.brivinix.app.common.sku.ProductViewModel;

import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

@dagger.internal.e_2
@t_2
@u_2
public final class ProductViewModelFactory implements h_2<ProductViewModel> {
    public final vg0.c_2<ProductApi> productApiProvider;

    public ProductViewModelFactory(vg0.c_2<ProductApi> productApiProvider) {
        this.productApiProvider = productApiProvider;
    }

    @Override
    public ProductViewModel get() {
        // The provider is read on every call, so each get creates a new ProductViewModel.
        return newInstance(productApiProvider.get());
    }

    public static ProductViewModelFactory create(vg0.c_2<ProductApi> productApiProvider) {
        return new ProductViewModelFactory(productApiProvider);
    }

    /**
     * Builds the view model directly from an API the caller already holds, without a provider.
     */
    public static ProductViewModel newInstance(ProductApi productApi) {
        return new ProductViewModel(productApi);
    }

}
