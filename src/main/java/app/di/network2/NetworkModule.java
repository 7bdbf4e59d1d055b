/*
 * Hilt module installed in SingletonComponent that wires the account networking stack: a converter
 * factory, a call adapter factory, three API services built on the default OkHttpClient, and three
 * repositories that each wrap one of those services. Every provider method is @Singleton, so each
 * binding yields one instance per application component. Data flows from OkHttpClient to service
 * to repository: provideFirstService feeds provideFirstRepository, provideSecondService feeds
 * provideSecondRepository, and provideThirdService feeds provideThirdRepository. The factory
 * classes in this package call these methods on the shared INSTANCE.
 */
package app.di.network2;

import app.account.api.InviteApi;
import app.account.api.UserApi;
import app.account.api.VoucherApi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import app.account.service2.InviteRepositoryImpl;
import app.account.service2.MarketingRepositoryImpl;
import app.account.service2.UserRepositoryImpl;

import http.CallAdapterFactory;
import http.ConverterFactory;

import inject.ServiceModule;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import qualifier.DefaultOkHttpClient;

import app.account.api2.AccountApi;
import app.account.api2.CouponApi;
import repository.InviteRepository;

import app.account.service.ConverterFactoryImpl;
import app.account.service.DeviceServiceImpl;

@Module
@InstallIn({SingletonComponent.class})
public final class NetworkModule extends ServiceModule {

    @NotNull
    public static final NetworkModule INSTANCE = new NetworkModule();

    @Provides
    @Singleton
    @NotNull
    public final ConverterFactory provideConverterFactory() {
        return new ConverterFactoryImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public final CallAdapterFactory provideCallAdapterFactory() {
        // The CallAdapterFactory binding is satisfied by a DeviceServiceImpl instance.
        return new DeviceServiceImpl();
    }

    @Provides
    @Singleton
    @NotNull
    public final InviteApi provideFirstService(@NotNull @DefaultOkHttpClient OkHttpClient okHttpClient) {
        // Kotlin non-null check: throws, naming the parameter, if a Java caller passes null.
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Uses ServiceModule's Kotlin default-argument bridge. The mask 4 sets bit 2, so the third
        // argument, passed as null here, takes its default value inside ServiceModule. The
        // returned object is cast to InviteApi.
        return (InviteApi) ServiceModule.createService$default(this, okHttpClient, InviteApi.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NotNull
    public final VoucherApi provideSecondService(@NotNull @DefaultOkHttpClient OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Same call as provideFirstService, differing only in VoucherApi as the service interface.
        return (VoucherApi) ServiceModule.createService$default(this, okHttpClient, VoucherApi.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NotNull
    public final UserApi provideThirdService(@NotNull @DefaultOkHttpClient OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Same call again, differing only in passing UserApi.class.
        return (UserApi) ServiceModule.createService$default(this, okHttpClient, UserApi.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NotNull
    public final InviteRepository provideFirstRepository(@NotNull InviteApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // Wraps the InviteApi from provideFirstService in an InviteRepositoryImpl.
        return new InviteRepositoryImpl(service);
    }

    @Provides
    @Singleton
    @NotNull
    public final CouponApi provideSecondRepository(@NotNull VoucherApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // Returns a MarketingRepositoryImpl built on VoucherApi and bound under the CouponApi
        // type.
        return new MarketingRepositoryImpl(service);
    }

    @Provides
    @Singleton
    @NotNull
    public final AccountApi provideThirdRepository(@NotNull UserApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // Returns a UserRepositoryImpl built on UserApi and exposed as AccountApi.
        return new UserRepositoryImpl(service);
    }
}
