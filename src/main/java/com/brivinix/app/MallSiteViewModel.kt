/*
 * Loads mall-site and language settings from MallApi on the IO dispatcher and reports the results
 * to observers as MallSiteViewModelEvent values through one LiveData. Choosing a recommended site
 * writes it to the device cache as JSON along with its portal code. It then refreshes the login
 * and runs the caller's callback on the main thread. The haveSetSite flag in the same cache is set
 * true when site info is fetched and false when a site is saved.
 */
package com.brivinix.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache2.CacheKey
import com.brivinix.app.common.bean.LanguageConfigBean
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.MallSiteInfo
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import login.LoginManager
import network.api.MallApi
import app.framework.vm.BaseViewModel

@HiltViewModel
class MallSiteViewModel @Inject constructor(
    private val appRepository: MallApi
) : BaseViewModel() {

    sealed class MallSiteViewModelEvent() {
        data class FetchMallSiteEvent(val bean: MallSiteInfo?, val errorMsg: String?) : MallSiteViewModelEvent()
        data class FetchLanguageConfigEvent(val list: List<LanguageConfigBean>?, val errorMsg: String?) : MallSiteViewModelEvent()
    }

    /**
     * Single stream for both event kinds, exposed read-only through getEvents, so only this class
     * posts to it.
     */
    private val events: MutableLiveData<MallSiteViewModelEvent> = MutableLiveData()

    fun fetchLanguageConfig() {
        launch({
            val response = withContext(Dispatchers.IO) { appRepository.fetchLanguageConfigs() }
            events.value = MallSiteViewModelEvent.FetchLanguageConfigEvent(response.data, response.errorMsg)
        }, {
            // The second block passed to launch reports a null list with defaultErrorMessage(), so
            // observers get the same event type on failure as on success.
            events.value = MallSiteViewModelEvent.FetchLanguageConfigEvent(null, defaultErrorMessage())
        })
    }

    fun fetchMallSite() {
        launch({
            val response = withContext(Dispatchers.IO) { appRepository.fetchMallSiteInfo() }
            Logger.log(" mall site call fetch")

            withContext(Dispatchers.IO) {
                // Set before the success check, so the flag becomes true even when the response is
                // not successful.
                CacheUtils.put(CacheUtils.deviceCache, CacheKey.INSTANCE.haveSetSite, true)
            }
            withContext(Dispatchers.Main) {
                // Unsuccessful responses post no event, so observers see FetchMallSiteEvent only
                // for successful fetches.
                if (ApiResponse.isSuccess(response)) {
                    events.value = MallSiteViewModelEvent.FetchMallSiteEvent(response.data, response.errorMsg)
                }
            }
        })
    }

    fun getEvents(): LiveData<MallSiteViewModelEvent> = events

    fun saveRecommendMallSite(mallSite: MallSiteBean, callback: () -> Unit) {
        launch({
            withContext(Dispatchers.IO) {
                val deviceCache = CacheUtils.deviceCache
                CacheUtils.put(deviceCache, CacheKey.INSTANCE.haveSetSite, false)
                // Stays empty if serialization throws, in which case an empty string is cached as
                // the mall site info.
                var jsonObject = ""
                try {
                    // Resolve the generic type of the bean through a type reference for the Moshi adapter
                    val type = (object : MoshiUtils.MoshiTypeReference<MallSiteBean>() {}.javaClass.genericSuperclass as ParameterizedType)
                        .actualTypeArguments.first()!!
                    jsonObject = MoshiUtils.moshi.adapter<MallSiteBean>(type).indent("").toJson(mallSite)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CacheUtils.put(deviceCache, CacheKey.INSTANCE.mallSiteInfo, jsonObject)
                CacheUtils.put(deviceCache, CacheKey.INSTANCE.site, mallSite.portalCode)
                LoginManager.getInstance().refreshLogin()

                withContext(Dispatchers.Main) {
                    callback()
                }
            }
        })
    }
}
