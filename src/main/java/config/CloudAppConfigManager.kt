package config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.api.HomeApi

/**
 * The notices the server configures for the app's scenes (`GET /app-service/no-auth/index/notices`):
 * login tips, bind-mail and pay-method hints, cart tips. Fetched at launch ([fetchConfig]) and
 * fetched again for the new user on sign-in and sign-out ([clear]); [init] hands it the API at start.
 */
object CloudAppConfigManager {

    private var homeApi: HomeApi? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val config = MutableLiveData<CloudAppConfig?>()

    internal fun init(api: HomeApi) {
        homeApi = api
    }

    @get:JvmName("configLiveDataValue")
    val configLiveData: LiveData<CloudAppConfig?> get() = config

    @get:JvmName("cloudAppConfigValue")
    val cloudAppConfig: LiveData<CloudAppConfig?> get() = config

    fun configLiveData(): LiveData<CloudAppConfig?> = config
    fun getConfigLiveData(): LiveData<CloudAppConfig?> = config
    fun getCloudAppConfig(): LiveData<CloudAppConfig?> = config

    /** Fetches the notices; a failed request keeps what was there. */
    fun fetchConfig() {
        val api = homeApi ?: return
        scope.launch {
            val response = runCatching { api.fetchNotices() }.getOrNull() ?: return@launch
            if (response.isSuccess()) config.value = response.data
        }
    }

    /** Drops the notices (sign-in, sign-out) on the main thread, then fetches the new user's. */
    fun clear() {
        scope.launch { config.value = null }
        fetchConfig()
    }
}
