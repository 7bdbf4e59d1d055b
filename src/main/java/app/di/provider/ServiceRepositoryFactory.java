/*
 * Supplies AddressApi by wrapping the UserApi service from its provider through
 * NetworkModule.provideServiceRepository, which builds a UserApiClient. The static method lets a
 * caller that already holds a UserApi skip the provider.
 */
package app.di.provider;

import network.api.AddressApi;

import app.api.UserApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceRepositoryFactory implements Factory<AddressApi> {
    public final Provider<UserApi> provider;

    public ServiceRepositoryFactory(Provider<UserApi> provider) {
        this.provider = provider;
    }

    public static ServiceRepositoryFactory create(Provider<UserApi> provider) {
        return new ServiceRepositoryFactory(provider);
    }

    public static AddressApi provideServiceRepository(UserApi userApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServiceRepository(userApi));
    }

    @Override
    public AddressApi get() {
        // Asks for the UserApi and wraps it anew on every call.
        return provideServiceRepository(this.provider.get());
    }
}
