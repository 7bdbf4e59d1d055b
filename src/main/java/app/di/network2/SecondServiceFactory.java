/*
 * Produces the VoucherApi service from the DefaultOkHttpClient-qualified OkHttpClient. create()
 * wraps the client Provider. get() resolves a client and passes it through the static proxy to
 * NetworkModule.provideSecondService(), which builds the service via ServiceModule and must not
 * return null.
 */
package app.di.network2;

import app.account.api.VoucherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient"})
@DaggerGenerated
public final class SecondServiceFactory implements Factory<VoucherApi> {
    // Resolved lazily on each get(), so constructing the factory creates no client.
    public final Provider<OkHttpClient> provider;

    public SecondServiceFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static SecondServiceFactory create(Provider<OkHttpClient> provider) {
        return new SecondServiceFactory(provider);
    }

    public static VoucherApi proxyProvideSecondService(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecondService(okHttpClient));
    }

    @Override // javax.inject.Provider
    public VoucherApi get() {
        return proxyProvideSecondService(provider.get());
    }
}
