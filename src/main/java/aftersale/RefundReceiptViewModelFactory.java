/*
 * Produces RefundReceiptViewModel objects backed by a PayRepository. The PayRepository comes from
 * a Provider held in a field. get() resolves it at call time and feeds it to the static proxy,
 * which calls the constructor, so each get() gives a separate view model.
 */
package aftersale;

import com.brivinix.app.cart.business.aftersale.vm.RefundReceiptViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import network.api.PayRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundReceiptViewModelFactory implements Factory<RefundReceiptViewModel> {
    /**
     * Not read until get(), so building the factory does not create a repository.
     */
    public final Provider<PayRepository> provider;

    public RefundReceiptViewModelFactory(Provider<PayRepository> provider) {
        this.provider = provider;
    }

    public static RefundReceiptViewModelFactory create(Provider<PayRepository> provider) {
        return new RefundReceiptViewModelFactory(provider);
    }

    public static RefundReceiptViewModel proxyNewRefundReceiptViewModel(PayRepository payRepository) {
        return new RefundReceiptViewModel(payRepository);
    }

    @Override // javax.inject.Provider
    public RefundReceiptViewModel get() {
        return proxyNewRefundReceiptViewModel(this.provider.get());
    }
}
