/*
 * Builds the InviteRepository by passing an InviteApi from its Provider into
 * NetworkModule.INSTANCE.provideFirstRepository(), which wraps it in an InviteRepositoryImpl. The
 * API is resolved on each get() call, and the static proxy rejects a null result. No instance is
 * kept here, though ScopeMetadata records the Singleton scope.
 */
package app.di.network2;

import app.account.api.InviteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import repository.InviteRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirstRepositoryFactory implements Factory<InviteRepository> {
    public final Provider<InviteApi> provider;

    public FirstRepositoryFactory(Provider<InviteApi> provider) {
        this.provider = provider;
    }

    public static FirstRepositoryFactory create(Provider<InviteApi> provider) {
        return new FirstRepositoryFactory(provider);
    }

    /**
     * Accepts an InviteApi directly, so a caller holding one can skip the Provider.
     */
    public static InviteRepository proxyProvideFirstRepository(InviteApi inviteApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirstRepository(inviteApi));
    }

    @Override // javax.inject.Provider
    public InviteRepository get() {
        return proxyProvideFirstRepository(provider.get());
    }
}
