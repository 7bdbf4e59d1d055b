/*
 * Dagger factory for LocalWarehouseCategoryService. Its get takes the
 * DefaultOkHttpClient-qualified client from its provider and passes it to
 * DiModule.provideLocalWarehouseCategoryService, which builds the service through BaseModule. It
 * follows the same pattern as DiscoveryServiceFactory for a different service interface.
 */
package di.provider;

import api.LocalWarehouseCategoryService;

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
public final class LocalWarehouseCategoryServiceFactory implements Factory<LocalWarehouseCategoryService> {

    /**
     * Supplies the OkHttpClient bound under the DefaultOkHttpClient qualifier recorded in
     * QualifierMetadata.
     */
    public final Provider<OkHttpClient> provider;

    public LocalWarehouseCategoryServiceFactory(
        Provider<OkHttpClient> provider
    ) {
        this.provider = provider;
    }

    public static LocalWarehouseCategoryServiceFactory create(
        Provider<OkHttpClient> provider
    ) {
        return new LocalWarehouseCategoryServiceFactory(provider);
    }

    public static LocalWarehouseCategoryService proxyProvideLocalWarehouseCategoryService(
        OkHttpClient okHttpClient
    ) {
        // This static entry lets component code call the module method without a factory instance,
        // and a null result throws.
        return Preconditions.checkNotNullFromProvides(DiModule.INSTANCE.provideLocalWarehouseCategoryService(okHttpClient));
    }

    @Override // Provider<LocalWarehouseCategoryService>
    public LocalWarehouseCategoryService get() {
        return proxyProvideLocalWarehouseCategoryService(provider.get());
    }
}
