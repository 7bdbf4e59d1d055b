/*
 * Supplies UserApi by giving a DefaultOkHttpClient-qualified client to
 * NetworkModule.provideServiceApi. get() draws the client from the provider and routes it through
 * the static provideServiceApi, which turns a null module result into a NullPointerException.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.UserApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceApiFactory implements Factory<UserApi> {
    /**
     * Consulted on each get(); this class keeps no instance of the service.
     */
    public final Provider<OkHttpClient> provider;

    public ServiceApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static ServiceApiFactory create(Provider<OkHttpClient> provider) {
        return new ServiceApiFactory(provider);
    }

    public static UserApi provideServiceApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServiceApi(okHttpClient));
    }

    @Override
    public UserApi get() {
        return provideServiceApi(this.provider.get());
    }
}
