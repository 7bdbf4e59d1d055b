/*
 * Supplies the SearchApi service by handing an OkHttpClient, qualified as DefaultOkHttpClient, to
 * NetworkModule.provideAccountApi. get() pulls a client from the injected provider and passes it
 * to the static provideAccountApi, which throws NullPointerException if the module returns null.
 */
package app.di.provider;

import okhttp3.OkHttpClient;

import app.api.SearchApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class AccountApiFactory implements Factory<SearchApi> {
    /**
     * Source of the OkHttpClient, read again on every get(); the factory caches neither client nor
     * service.
     */
    public final Provider<OkHttpClient> provider;

    public AccountApiFactory(Provider<OkHttpClient> provider) {
        this.provider = provider;
    }

    public static AccountApiFactory create(Provider<OkHttpClient> provider) {
        return new AccountApiFactory(provider);
    }

    public static SearchApi provideAccountApi(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccountApi(okHttpClient));
    }

    @Override
    public SearchApi get() {
        return provideAccountApi(this.provider.get());
    }
}
