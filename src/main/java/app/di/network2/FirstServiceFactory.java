/*
 * Creates the InviteApi service from the OkHttpClient qualified with DefaultOkHttpClient, as
 * QualifierMetadata records. get() pulls a client from the Provider and passes it to
 * NetworkModule.provideFirstService(), which builds the service through ServiceModule; the proxy
 * throws if that returns null.
 */
package app.di.network2;

import app.account.api.InviteApi;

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
public final class FirstServiceFactory implements Factory<InviteApi> {
    // Supplies the DefaultOkHttpClient-qualified client and is queried on every get().
    public final Provider<OkHttpClient> provider;

    public FirstServiceFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static FirstServiceFactory create(Provider<OkHttpClient> provider) {
        return new FirstServiceFactory(provider);
    }

    public static InviteApi proxyProvideFirstService(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirstService(okHttpClient));
    }

    @Override // javax.inject.Provider
    public InviteApi get() {
        return proxyProvideFirstService(provider.get());
    }
}
