package network

import okhttp3.OkHttpClient

/**
 * A client of the app's services: their calls go through [okHttpClient] (which carries the user's
 * token) to [baseUrl], or to the backend's address ([ApiFactory.defaultBaseUrl]) when it is null.
 */
class ApiClient(
    val baseUrl: String? = null,
    val okHttpClient: OkHttpClient = ApiFactory.client(),
) {
    fun <T> create(service: Class<T>): T = ApiFactory.service(okHttpClient, service, baseUrl)
}
