/*
 * Lets Dagger build OrderDetailViewModel from an OrderService provider; create wraps a provider,
 * and get goes through newInstance to call the constructor.
 */
package app.receipt;

import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import service.OrderService;

/**
 * Builds a new OrderDetailViewModel on each get, and reads the order service from the provider
 * every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata

public final class OrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
    public final Provider<OrderService> provider;

    public OrderDetailViewModelFactory(Provider<OrderService> provider) {
        this.provider = provider;
    }

    @Override
    public OrderDetailViewModel get() {
        return newInstance(provider.get());
    }

    public static OrderDetailViewModelFactory create(Provider<OrderService> provider) {
        return new OrderDetailViewModelFactory(provider);
    }

    public static OrderDetailViewModel newInstance(OrderService afterSaleSelectAccountUseCase) {
        // Because newInstance is static, callers that already hold a service can build the
        // ViewModel without a factory or a provider.
        return new OrderDetailViewModel(afterSaleSelectAccountUseCase);
    }
}
