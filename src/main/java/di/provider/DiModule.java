/*
 * Hilt module in the singleton component that supplies the discovery and local warehouse category
 * network services and the repositories built on them. Each service is created by
 * BaseModule.createService$default from the @DefaultOkHttpClient client and the service interface,
 * and each repository wraps its service, so each chain runs client to service to repository. Being
 * @Singleton, each object is built once per component, and the generated factories reach these
 * methods through INSTANCE.
 */
package di.provider;

import api.DiscoveryService;
import api.LocalWarehouseCategoryService;

import base.BaseModule;

import com.brivinix.app.framework.di.qualifier.DefaultOkHttpClient;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import data.DiscoveryRepositoryImpl;
import data.LocalWarehouseCategoryRepositoryImpl;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import repository.DiscoveryRepository;
import repository.LocalCategoryRepository;

@Module
@InstallIn(SingletonComponent.class)
public final class DiModule extends BaseModule {

    /**
     * Single shared instance on which the generated factories call the provider methods, so they
     * do not create modules of their own.
     */
    @NotNull
    public static final DiModule INSTANCE = new DiModule();

    @Provides
    @Singleton
    @NotNull
    public final DiscoveryService provideDiscoveryService(
        @NotNull @DefaultOkHttpClient OkHttpClient okHttpClient
    ) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // mask 4: the third argument takes its default value
        return (DiscoveryService) BaseModule.createService$default(this, okHttpClient, DiscoveryService.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NotNull
    public final DiscoveryRepository provideDiscoveryRepository(
        @NotNull DiscoveryService discoveryService
    ) {
        Intrinsics.checkNotNullParameter(discoveryService, "discoveryService");
        return new DiscoveryRepositoryImpl(discoveryService);
    }

    @Provides
    @Singleton
    @NotNull
    public final LocalWarehouseCategoryService provideLocalWarehouseCategoryService(
        @NotNull @DefaultOkHttpClient OkHttpClient okHttpClient
    ) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Same call shape as provideDiscoveryService: the client and the interface class are
        // passed, and mask 4 leaves the third argument at its default.
        return (LocalWarehouseCategoryService) BaseModule.createService$default(this, okHttpClient, LocalWarehouseCategoryService.class, null, 4, null);
    }

    @Provides
    @Singleton
    @NotNull
    public final LocalCategoryRepository provideLocalWarehouseCategoryRepository(
        @NotNull LocalWarehouseCategoryService localWarehouseCategoryService
    ) {
        Intrinsics.checkNotNullParameter(localWarehouseCategoryService, "localWarehouseCategoryService");
        return new LocalWarehouseCategoryRepositoryImpl(localWarehouseCategoryService);
    }
}
