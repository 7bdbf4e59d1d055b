package app.di.provider;

import http.HttpClient;

import app.api.HomeApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds HomeApi through NetworkModule.provideAppApi. Each get() makes a new one, so caching for
 * the singleton scope is up to the holder.
 */
@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class AppApiFactory implements Factory<HomeApi> {
    public final Provider<HttpClient> provider;

    public AppApiFactory(Provider<HttpClient> provider) {
        this.provider = provider;
    }

    public static AppApiFactory create(Provider<HttpClient> provider) {
        return new AppApiFactory(provider);
    }

    public static HomeApi provideAppApi(HttpClient okHttpClient) {
        return Preconditions.f(NetworkModule.INSTANCE.provideAppApi(okHttpClient));
    }

    @Override
    public HomeApi get() {
        // The provider must yield the DefaultOkHttpClient-qualified client.
        return provideAppApi(this.provider.get());
    }
}
