/*
 * Turns the ImApi from its provider into a FlashMessageSyncApi via
 * NetworkModule.provideImServiceAdapter. No qualifier or scope is recorded, so each get goes
 * through to the module again.
 */
package network.di;

import app.message.api.ImApi;

import app.message.api2.FlashMessageSyncApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImServiceAdapterFactory implements Factory<FlashMessageSyncApi> {

    /**
     * Read anew on each get, so the adapter is built from whatever ImApi the provider returns at
     * that moment.
     */
    public final Provider<ImApi> serviceProvider;

    public ImServiceAdapterFactory(Provider<ImApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ImServiceAdapterFactory create(Provider<ImApi> serviceProvider) {
        return new ImServiceAdapterFactory(serviceProvider);
    }

    public static FlashMessageSyncApi provideImServiceAdapter(ImApi service) {
        // A null adapter from the module is rejected here.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideImServiceAdapter(service));
    }

    @Override
    public FlashMessageSyncApi get() {
        return provideImServiceAdapter(serviceProvider.get());
    }

}
