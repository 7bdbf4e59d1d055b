/*
 * Provides the AccountApi binding by handing a UserApi from its Provider to
 * NetworkModule.provideThirdRepository(), which returns a UserRepositoryImpl. Each get() resolves
 * the API again and checks the result for null. Here the Singleton scope is only recorded in
 * ScopeMetadata.
 */
package app.di.network2;

import app.account.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.account.api2.AccountApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ThirdRepositoryFactory implements Factory<AccountApi> {
    public final Provider<UserApi> provider;

    public ThirdRepositoryFactory(Provider<UserApi> provider) {
        this.provider = provider;
    }

    public static ThirdRepositoryFactory create(Provider<UserApi> provider) {
        return new ThirdRepositoryFactory(provider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static AccountApi proxyProvideThirdRepository(UserApi userApi) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThirdRepository(userApi));
    }

    @Override // javax.inject.Provider
    public AccountApi get() {
        return proxyProvideThirdRepository(provider.get());
    }
}
