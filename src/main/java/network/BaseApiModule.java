package network;

import okhttp3.OkHttpClient;

/**
 * Base of the network modules: makes the Retrofit service of an API interface on the given client,
 * at the given base URL or, when none is given, at the backend's ({@link ApiFactory#defaultBaseUrl()}).
 */
public abstract class BaseApiModule {

    public final <T> T createService(OkHttpClient okHttpClient, Class<T> service, String baseUrl) {
        return ApiFactory.INSTANCE.service(okHttpClient, service, baseUrl);
    }

    /** createService with default arguments: bit 2 of mask leaves baseUrl at the backend's. */
    public static <T> T createService(BaseApiModule module, OkHttpClient okHttpClient, Class<T> service, String baseUrl, int mask, Object marker) {
        if ((mask & 4) != 0) {
            baseUrl = null;
        }
        return module.createService(okHttpClient, service, baseUrl);
    }
}
