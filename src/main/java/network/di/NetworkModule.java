/*
 * Hilt module, installed in the singleton component, that supplies HTTP clients, API services and
 * their adapters. The IM chain runs client, then ImApi, then FlashMessageSyncApi; each step is
 * looked up in a static map keyed by the URL ImManager reports at call time, and built when
 * absent. The default chain runs client, then PushMessageApi, then MessageApi, all singletons. The
 * factories reach these methods through INSTANCE.
 */
package network.di;

import adapter.ImServiceAdapter;
import adapter.MainServiceAdapter;

import app.message.api.ImApi;
import app.message.api.PushMessageApi;

import base.BaseServiceModule;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import http.ImHttpClient;

import app.im.ImManager;

import java.util.HashMap;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient;
import com.brivinix.app.framework.di.qualifier.ImOkHttpClient;

import app.message.api2.FlashMessageSyncApi;
import app.message.api2.MessageApi;

/**
 * Provides network stuff.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule extends BaseServiceModule {

    @NotNull
    public static final NetworkModule INSTANCE = new NetworkModule();

    /**
     * Keyed by service URL and read by provideImService; serviceAdapters is read the same way by
     * provideImServiceAdapter.
     */
    @NotNull
    public static final HashMap<String, ImApi> services = new HashMap<>();
    @NotNull
    public static final HashMap<String, FlashMessageSyncApi> serviceAdapters = new HashMap<>();

    /**
     * Scoped as a singleton, so the client from ImHttpClient is taken once per component.
     */
    @Provides
    @Singleton
    @NotNull
    @ImOkHttpClient
    public final OkHttpClient provideImOkHttpClient() {
        return ImHttpClient.Companion.getClient();
    }

    /**
     * Unscoped, so each injection re-reads the URL and can yield a different service after the URL
     * changes.
     */
    @Provides
    @NotNull
    public final ImApi provideImService(@NotNull @ImOkHttpClient OkHttpClient okHttpClient) {
        // Throws NullPointerException naming the parameter when the client is null.
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        String imServiceUrl = ImManager.INSTANCE.getServiceUrl();
        // On a miss, the inherited createService builds a service for this URL.
        ImApi service = services.get(imServiceUrl);
        if (service == null) {
            service = createService(okHttpClient, ImApi.class, imServiceUrl);
        }
        return service;
    }

    @Provides
    @NotNull
    public final FlashMessageSyncApi provideImServiceAdapter(@NotNull ImApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // The adapter is matched by the current URL, not by the service passed in, so on a hit the
        // given service goes unused.
        String imServiceUrl = ImManager.INSTANCE.getServiceUrl();
        FlashMessageSyncApi serviceAdapter = serviceAdapters.get(imServiceUrl);
        if (serviceAdapter == null) {
            serviceAdapter = new ImServiceAdapter(service);
        }
        return serviceAdapter;
    }

    /**
     * Singleton, so one default service exists per component.
     */
    @Provides
    @Singleton
    @NotNull
    public final PushMessageApi provideDefaultService(@NotNull @DefaultOkHttpClient OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Service created with the default base URL
        return (PushMessageApi) BaseServiceModule.createServiceWithDefaults(this, okHttpClient, PushMessageApi.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NotNull
    public final MessageApi provideMainServiceAdapter(@NotNull PushMessageApi mainService) {
        Intrinsics.checkNotNullParameter(mainService, "mainService");
        // Creates a new adapter on each call; the singleton scope keeps it to one per component.
        return new MainServiceAdapter(mainService);
    }

}
