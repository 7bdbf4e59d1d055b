/*
 * Dagger factory for DiscoveryService. Each get pulls the OkHttpClient qualified as
 * DefaultOkHttpClient from its provider and passes it to DiModule.provideDiscoveryService. The
 * metadata records the qualifier and the singleton scope for the component, which keeps the single
 * instance.
 */
package di.provider;

import api.DiscoveryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class DiscoveryServiceFactory implements Factory<DiscoveryService> {

    public final Provider<OkHttpClient> provider;

    public DiscoveryServiceFactory(
        Provider<OkHttpClient> provider
    ) {
        this.provider = provider;
    }

    public static DiscoveryServiceFactory create(
        Provider<OkHttpClient> provider
    ) {
        return new DiscoveryServiceFactory(provider);
    }

    public static DiscoveryService proxyProvideDiscoveryService(
        OkHttpClient okHttpClient
    ) {
        return Preconditions.checkNotNullFromProvides(DiModule.INSTANCE.provideDiscoveryService(okHttpClient));
    }

    @Override // Provider<DiscoveryService>
    public DiscoveryService get() {
        // The client is fetched on every call, so a new service is built each time unless the
        // component wraps this factory in a scoped provider.
        return proxyProvideDiscoveryService(provider.get());
    }
}
