/*
 * Supplies MallApi by wrapping the HomeApi from its provider through
 * NetworkModule.provideAppService. This binding therefore depends on the HomeApi binding and never
 * sees an OkHttpClient directly.
 */
package app.di.provider;

import network.api.MallApi;

import app.api.HomeApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppServiceFactory implements Factory<MallApi> {
    public final Provider<HomeApi> provider;

    public AppServiceFactory(Provider<HomeApi> provider) {
        this.provider = provider;
    }

    public static AppServiceFactory create(Provider<HomeApi> provider) {
        return new AppServiceFactory(provider);
    }

    public static MallApi provideAppService(HomeApi appService) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppService(appService));
    }

    @Override
    public MallApi get() {
        // Each call asks the provider for a HomeApi and wraps it again; no result is kept here.
        return provideAppService(this.provider.get());
    }
}
