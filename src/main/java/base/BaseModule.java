package base;

import network.BaseApiModule;

import okhttp3.OkHttpClient;

/** Base of the discovery network module: the services of {@link BaseApiModule}. */
public abstract class BaseModule extends BaseApiModule {

    /** createService with default arguments: bit 2 of mask leaves baseUrl at the backend's. */
    public static <T> T createService$default(BaseModule module, OkHttpClient okHttpClient, Class<T> service, String baseUrl, int mask, Object marker) {
        return BaseApiModule.createService(module, okHttpClient, service, baseUrl, mask, marker);
    }
}
