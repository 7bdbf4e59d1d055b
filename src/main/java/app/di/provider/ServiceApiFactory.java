package app.di.provider;

import http.HttpClient;

import app.api.UserApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds UserApi through NetworkModule.provideServiceApi. Each get() creates a new one, so the
 * holder must keep the singleton scope.
 */
@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceApiFactory implements Factory<UserApi> {
    public final Provider<HttpClient> provider;

    public ServiceApiFactory(Provider<HttpClient> provider) {
        this.provider = provider;
    }

    public static ServiceApiFactory create(Provider<HttpClient> provider) {
        return new ServiceApiFactory(provider);
    }

    public static UserApi provideServiceApi(HttpClient okHttpClient) {
        return Preconditions.f(NetworkModule.INSTANCE.provideServiceApi(okHttpClient));
    }

    @Override
    public UserApi get() {
        // The provider must supply the DefaultOkHttpClient-qualified client.
        return provideServiceApi(this.provider.get());
    }
}
