package network

import com.brivinix.app.framework.utils.MoshiUtils
import java.util.concurrent.TimeUnit
import login.LoginManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Makes the Retrofit service of an API interface. Calls go to [defaultBaseUrl] (the backend) unless
 * another base is given, and carry the token that [token] gives in the "token" header.
 */
object ApiFactory {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /** The backend's address: the setting standin.baseUrl, which points at this machine. */
    fun defaultBaseUrl(): String = System.getProperty("standin.baseUrl") ?: DEFAULT_BASE_URL

    fun <T> create(
        service: Class<T>,
        baseUrl: String = defaultBaseUrl(),
        token: () -> String = { LoginManager.instance.token },
    ): T {
        val withToken = client.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", token()).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(withToken)
            .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.moshi))
            .build()
            .create(service)
    }
}
