/*
 * Dagger factory that, on each get, fetches a LocalWarehouseCategoryService from its provider and
 * returns the repository built by DiModule.provideLocalWarehouseCategoryRepository. The static
 * create and proxy methods let component code either build the factory or call the module method
 * directly.
 */
package di.provider;

import api.LocalWarehouseCategoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.LocalCategoryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LocalWarehouseCategoryRepositoryFactory implements Factory<LocalCategoryRepository> {
    public final Provider<LocalWarehouseCategoryService> provider;

    public LocalWarehouseCategoryRepositoryFactory(Provider<LocalWarehouseCategoryService> provider) {
        this.provider = provider;
    }

    public static LocalWarehouseCategoryRepositoryFactory create(Provider<LocalWarehouseCategoryService> provider) {
        return new LocalWarehouseCategoryRepositoryFactory(provider);
    }

    public static LocalCategoryRepository proxyProvideLocalWarehouseCategoryRepository(LocalWarehouseCategoryService localWarehouseCategoryService) {
        // A null from the module method fails here with an exception instead of being injected.
        return Preconditions.checkNotNullFromProvides(DiModule.INSTANCE.provideLocalWarehouseCategoryRepository(localWarehouseCategoryService));
    }

    @Override // Provider
    public LocalCategoryRepository get() {
        // Each call asks the provider again, so reuse of one instance depends on the component's
        // scoped wrapper, as the ScopeMetadata records.
        return proxyProvideLocalWarehouseCategoryRepository(this.provider.get());
    }
}
