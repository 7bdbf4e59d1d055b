package app.receipt;

import com.brivinix.app.cart.business.order.vm.OrderDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import usecase.AfterSaleSelectAccountUseCase;

/**
 * Builds a new OrderDetailViewModel on each get, and reads the account use case from the provider
 * every time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata

public final class OrderDetailViewModelFactory implements Factory<OrderDetailViewModel> {
    public final vg0.c_2<AfterSaleSelectAccountUseCase> provider;

    public OrderDetailViewModelFactory(vg0.c_2<AfterSaleSelectAccountUseCase> provider) {
        this.provider = provider;
    }

    @Override
    public OrderDetailViewModel get() {
        return newInstance(provider.get());
    }

    public static OrderDetailViewModelFactory create(vg0.c_2<AfterSaleSelectAccountUseCase> provider) {
        return new OrderDetailViewModelFactory(provider);
    }

    /**
     * Static path for callers that already hold the use case and need no provider.
     */
    public static OrderDetailViewModel newInstance(AfterSaleSelectAccountUseCase afterSaleSelectAccountUseCase) {
        return new OrderDetailViewModel(afterSaleSelectAccountUseCase);
    }
}
