package base;

import network.BaseApiModule;

import okhttp3.OkHttpClient;

/** Base of the message network module: the services of {@link BaseApiModule}. */
public abstract class BaseServiceModule extends BaseApiModule {

    public static <T> T createServiceWithDefaults(BaseServiceModule module, OkHttpClient okHttpClient, Class<T> service, String baseUrl, int mask, Object marker) {
        return BaseApiModule.createService(module, okHttpClient, service, baseUrl, mask, marker);
    }
}
