/*
 * Wraps the app.api.SearchApi service from its provider into network.api.SearchApi through
 * NetworkModule.provideUserRepository, which builds a SearchApiClient.
 */
package app.di.provider;


import app.api.SearchApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds network.api.SearchApi through NetworkModule.provideUserRepository. Every get() returns a new
 * object, so the holder keeps the singleton scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserRepositoryFactory implements Factory<network.api.SearchApi> {
    /**
     * Raw service type; the result shares its simple name, hence the fully qualified
     * network.api.SearchApi elsewhere in the class.
     */
    public final Provider<SearchApi> provider;

    public UserRepositoryFactory(Provider<SearchApi> provider) {
        this.provider = provider;
    }

    public static UserRepositoryFactory create(Provider<SearchApi> provider) {
        return new UserRepositoryFactory(provider);
    }

    public static network.api.SearchApi provideUserRepository(SearchApi searchApi) {
        // Turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserRepository(searchApi));
    }

    @Override
    public network.api.SearchApi get() {
        return provideUserRepository(this.provider.get());
    }
}
