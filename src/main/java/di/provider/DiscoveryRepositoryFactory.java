/*
 * Dagger factory that builds a DiscoveryRepository on each get by taking a DiscoveryService from
 * its provider and handing it to DiModule.provideDiscoveryRepository. The singleton scope is
 * recorded in metadata and applied by the component, not by this class.
 */
package di.provider;

import api.DiscoveryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.DiscoveryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DiscoveryRepositoryFactory implements Factory<DiscoveryRepository> {
    public final Provider<DiscoveryService> provider;

    public DiscoveryRepositoryFactory(Provider<DiscoveryService> provider) {
        this.provider = provider;
    }

    public static DiscoveryRepositoryFactory create(Provider<DiscoveryService> provider) {
        return new DiscoveryRepositoryFactory(provider);
    }

    public static DiscoveryRepository proxyProvideDiscoveryRepository(DiscoveryService discoveryService) {
        // checkNotNullFromProvides throws if the module method returns null, so a null never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(DiModule.INSTANCE.provideDiscoveryRepository(discoveryService));
    }

    @Override // Provider
    public DiscoveryRepository get() {
        return proxyProvideDiscoveryRepository(this.provider.get());
    }
}
