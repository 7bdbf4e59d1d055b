/*
 * Builds the UserApi service on the DefaultOkHttpClient-qualified OkHttpClient. get() fetches a
 * client from the Provider and delegates to NetworkModule.provideThirdService() through the static
 * proxy, which fails with NullPointerException on a null result. The factory keeps no service
 * instance itself.
 */
package app.di.network2;

import app.account.api.UserApi;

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
public final class ThirdServiceFactory implements Factory<UserApi> {
    public final Provider<OkHttpClient> provider;

    public ThirdServiceFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static ThirdServiceFactory create(Provider<OkHttpClient> provider) {
        return new ThirdServiceFactory(provider);
    }

    // Static entry point for callers that already hold the qualified client.
    public static UserApi proxyProvideThirdService(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThirdService(okHttpClient));
    }

    @Override // javax.inject.Provider
    public UserApi get() {
        return proxyProvideThirdService(provider.get());
    }
}
