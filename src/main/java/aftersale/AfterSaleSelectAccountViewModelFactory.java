/*
 * Builds an AfterSaleSelectAccountViewModel around an AfterSaleSelectAccountUseCase drawn from a
 * Provider. create() only wraps the provider. Each get() asks the provider for a use case and
 * hands it to the static proxy, so every call yields a fresh view model and no instance is cached
 * here.
 */
package aftersale;

import com.brivinix.app.cart.business.aftersale.vm.AfterSaleSelectAccountViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import usecase.AfterSaleSelectAccountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AfterSaleSelectAccountViewModelFactory implements Factory<AfterSaleSelectAccountViewModel> {
    /**
     * Read on each get(), not at construction, so building the factory resolves no use case.
     */
    public final Provider<AfterSaleSelectAccountUseCase> provider;

    public AfterSaleSelectAccountViewModelFactory(Provider<AfterSaleSelectAccountUseCase> provider) {
        this.provider = provider;
    }

    public static AfterSaleSelectAccountViewModelFactory create(Provider<AfterSaleSelectAccountUseCase> provider) {
        return new AfterSaleSelectAccountViewModelFactory(provider);
    }

    /**
     * Lets a caller that already holds a use case build the view model without a Provider or a
     * factory instance.
     */
    public static AfterSaleSelectAccountViewModel proxyNewAfterSaleSelectAccountViewModel(AfterSaleSelectAccountUseCase afterSaleSelectAccountUseCase) {
        return new AfterSaleSelectAccountViewModel(afterSaleSelectAccountUseCase);
    }

    @Override // javax.inject.Provider
    public AfterSaleSelectAccountViewModel get() {
        return proxyNewAfterSaleSelectAccountViewModel(this.provider.get());
    }
}
