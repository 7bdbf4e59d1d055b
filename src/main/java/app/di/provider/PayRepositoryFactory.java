/*
 * Supplies PayRepository by wrapping the PayApi service from its provider via
 * NetworkModule.providePayRepository. It sits one step after the PayApi binding in the chain from
 * OkHttpClient to client.
 */
package app.di.provider;

import network.api.PayRepository;

import app.api.PayApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PayRepositoryFactory implements Factory<PayRepository> {
    public final Provider<PayApi> provider;

    public PayRepositoryFactory(Provider<PayApi> provider) {
        this.provider = provider;
    }

    public static PayRepositoryFactory create(Provider<PayApi> provider) {
        return new PayRepositoryFactory(provider);
    }

    public static PayRepository providePayRepository(PayApi payApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePayRepository(payApi));
    }

    @Override
    public PayRepository get() {
        // Fetches the service and wraps it on each call; the factory itself keeps no
        // PayRepository.
        return providePayRepository(this.provider.get());
    }
}
