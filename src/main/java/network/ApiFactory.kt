package network

import appcontext.AppContextHolder
import app.metric.IdAssigningCallFactory
import app.metric.MetricEventListener
import app.metric.MetricInterceptor
import com.brivinix.app.framework.utils.MoshiUtils
import java.util.concurrent.TimeUnit
import login.LoginManager
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Makes the Retrofit service of an API interface. Calls go to [defaultBaseUrl] (the backend) unless
 * another base is given, and carry the token that [token] gives in the "token" header.
 */
object ApiFactory {

    /** This machine, on the port of the setting standin.port (the stand-in's), 8089 when unset. */
    private val DEFAULT_BASE_URL get() = "http://127.0.0.1:${System.getProperty("standin.port") ?: "8089"}/"

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            // Each call's timing and outcome go to the API metrics (AppApplication.registerCallListener).
            .eventListenerFactory(MetricEventListener.FACTORY)
            .addInterceptor(MetricInterceptor())
            .build()
    }

    /** Numbers every call of the app once (Metric keys its events by that id), then runs it on its service's client. */
    private val calls = IdAssigningCallFactory(Call.Factory { request ->
        (request.tag(OkHttpClient::class.java) ?: client).newCall(request)
    })

    /** The backend's address: the setting standin.baseUrl, which points at this machine. */
    fun defaultBaseUrl(): String = System.getProperty("standin.baseUrl") ?: DEFAULT_BASE_URL

    /** The client of the calls: each carries what [token] gives in the "token" header. */
    fun client(token: () -> String = { LoginManager.instance.token }): OkHttpClient =
        client.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", token()).header("versionCode", AppContextHolder.getVersionCode().toString()).build())
            }
            .build()

    fun <T> create(
        service: Class<T>,
        baseUrl: String = defaultBaseUrl(),
        token: () -> String = { LoginManager.instance.token },
    ): T = service(client(token), service, baseUrl)

    /** The Retrofit service of [service] on [client]; a null [baseUrl] is the backend's. */
    fun <T> service(client: OkHttpClient, service: Class<T>, baseUrl: String? = null): T {
        val base = baseUrl ?: defaultBaseUrl()
        return Retrofit.Builder()
            .baseUrl(if (base.endsWith("/")) base else "$base/")
            .callFactory { request -> calls.newCall(request.newBuilder().tag(OkHttpClient::class.java, client).build()) }
            .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.moshi))
            .build()
            .create(service)
    }
}
