/*
 * Supplies the CouponApi binding, built by NetworkModule.provideSecondRepository() from a
 * VoucherApi taken from the Provider on each get(). The result is a MarketingRepositoryImpl
 * exposed as CouponApi. The static proxy throws on a null return, and nothing is cached in this
 * class.
 */
package app.di.network2;

import app.account.api.VoucherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.account.api2.CouponApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecondRepositoryFactory implements Factory<CouponApi> {
    public final Provider<VoucherApi> provider;

    public SecondRepositoryFactory(Provider<VoucherApi> provider) {
        this.provider = provider;
    }

    public static SecondRepositoryFactory create(Provider<VoucherApi> provider) {
        return new SecondRepositoryFactory(provider);
    }

    /**
     * Callable directly with a VoucherApi, without a Provider or a factory instance.
     */
    public static CouponApi proxyProvideSecondRepository(VoucherApi voucherApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondRepository(voucherApi));
    }

    @Override // javax.inject.Provider
    public CouponApi get() {
        return proxyProvideSecondRepository(provider.get());
    }
}
