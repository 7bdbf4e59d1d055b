/*
 * Creates ChooseReturnProductViewModel instances that depend on MallApi. The factory holds a
 * Provider<MallApi>. get() fetches an API from it at call time and passes it through the static
 * proxy to the constructor, so each call returns a new view model.
 */
package aftersale;

import com.brivinix.app.cart.business.aftersale.vm.ChooseReturnProductViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import network.api.MallApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseReturnProductViewModelFactory implements Factory<ChooseReturnProductViewModel> {
    public final Provider<MallApi> provider;

    public ChooseReturnProductViewModelFactory(Provider<MallApi> provider) {
        this.provider = provider;
    }

    public static ChooseReturnProductViewModelFactory create(Provider<MallApi> provider) {
        return new ChooseReturnProductViewModelFactory(provider);
    }

    /**
     * Usable without a factory instance when a MallApi is already at hand.
     */
    public static ChooseReturnProductViewModel proxyNewChooseReturnProductViewModel(MallApi mallApi) {
        return new ChooseReturnProductViewModel(mallApi);
    }

    @Override // javax.inject.Provider
    public ChooseReturnProductViewModel get() {
        return proxyNewChooseReturnProductViewModel(this.provider.get());
    }
}
