/*
 * Builds an AfterSaleDetailViewModel from an AfterSaleDetailUseCase supplied through a Provider.
 * create() only wraps the provider. Each get() pulls a use case from it and passes it to the
 * static constructor proxy, so every call returns a new view model and nothing is kept here.
 */
package aftersale;

import com.brivinix.app.cart.business.aftersale.vm.AfterSaleDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import network.api.AfterSaleDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AfterSaleDetailViewModelFactory implements Factory<AfterSaleDetailViewModel> {
    /**
     * Queried on every get(), never at construction, so the use case is resolved only when a view
     * model is requested.
     */
    public final Provider<AfterSaleDetailUseCase> provider;

    public AfterSaleDetailViewModelFactory(Provider<AfterSaleDetailUseCase> provider) {
        this.provider = provider;
    }

    public static AfterSaleDetailViewModelFactory create(Provider<AfterSaleDetailUseCase> provider) {
        return new AfterSaleDetailViewModelFactory(provider);
    }

    public static AfterSaleDetailViewModel proxyNewAfterSaleDetailViewModel(AfterSaleDetailUseCase afterSaleDetailUseCase) {
        return new AfterSaleDetailViewModel(afterSaleDetailUseCase);
    }

    @Override // javax.inject.Provider
    public AfterSaleDetailViewModel get() {
        return proxyNewAfterSaleDetailViewModel(this.provider.get());
    }
}
