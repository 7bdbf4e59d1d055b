/*
 * Creates OrderViewModel for Dagger from three providers: an after-sale detail use case, the
 * MallApi and the Application. get pulls one value from each provider, in that order, and hands
 * them to newInstance, which passes them to the ViewModel constructor in the same order.
 */
package app.receipt;

import android.app.Application;

import com.brivinix.app.cart.business.order.vm.OrderViewModel;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.AfterSaleDetailUseCase;
import network.api.MallApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata

public final class OrderViewModelFactory implements Factory<OrderViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<MallApi> cartRepositoryProvider;
    public final Provider<AfterSaleDetailUseCase> orderRepositoryProvider;

    /**
     * The arguments come as use case, API, application, matching create and newInstance; since the
     * three types differ, a swapped provider fails to compile instead of being wired to the wrong
     * slot.
     */
    public OrderViewModelFactory(Provider<AfterSaleDetailUseCase> orderRepositoryProvider, Provider<MallApi> cartRepositoryProvider, Provider<Application> applicationProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderViewModel get() {
        return newInstance(orderRepositoryProvider.get(), cartRepositoryProvider.get(), applicationProvider.get());
    }

    public static OrderViewModelFactory create(Provider<AfterSaleDetailUseCase> provider, Provider<MallApi> provider2, Provider<Application> provider3) {
        return new OrderViewModelFactory(provider, provider2, provider3);
    }

    public static OrderViewModel newInstance(AfterSaleDetailUseCase afterSaleDetailUseCase, MallApi mallApi, Application application) {
        return new OrderViewModel(afterSaleDetailUseCase, mallApi, application);
    }
}
