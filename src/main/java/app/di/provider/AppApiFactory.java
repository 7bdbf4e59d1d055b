/*
 * Supplies HomeApi by passing an OkHttpClient, qualified as DefaultOkHttpClient, to
 * NetworkModule.provideAppApi. The static provideAppApi works without a factory instance, and
 * get() wires it to the stored provider.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.HomeApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class AppApiFactory implements Factory<HomeApi> {
    public final Provider<OkHttpClient> provider;

    public AppApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static AppApiFactory create(Provider<OkHttpClient> provider) {
        return new AppApiFactory(provider);
    }

    /**
     * Throws NullPointerException if the module returns null, since the binding is declared
     * non-null.
     */
    public static HomeApi provideAppApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppApi(okHttpClient));
    }

    @Override
    public HomeApi get() {
        return provideAppApi(this.provider.get());
    }
}
