package app.framework.vm

import androidx.lifecycle.ViewModel
import app.cache.CacheManager
import com.brivinix.app.framework.api.response.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Left out of the build: these two classes of the view-model base call notifyFailure and
// requestDataList, which exist nowhere, and nothing uses them. The base class is BaseViewModel.kt.
open class BaseViewModel : ViewModel() {


    private suspend fun <T:Any> FetchListCoroutine(cacheId:String):List<T>?{
       return CacheManager.getInstance().getCache<List<T>>(cacheId)
    }

    inner class FetchDataListCoroutine<T:Any>(
        private val useCache: Boolean,
        private val cacheId: String,
        private val allowEmptyList: Boolean,
        private val hasLoaded: Ref.BooleanRef,
        private val onList: (List<T>, Boolean) -> Unit,
        private val onEmpty: () -> Unit,
        private val loadList: suspend () -> ApiResponse<List<T>?>,
        private val retryable: Boolean,
        private val retryAction: suspend () -> Unit,
    ) {
        suspend operator fun invoke() {
            // Show cached data first, then always refresh from the loader
            if(useCache) {
                val listT = withContext(Dispatchers.IO){
                    FetchListCoroutine<T>(cacheId)
                }
                if (listT!=null) {
                    if(allowEmptyList || listT.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            onList(listT, true)
                        }
                        // Only set after a cached list is shown; onEmpty leaves it unchanged.
                        hasLoaded.element = true
                    } else {
                        withContext(Dispatchers.Main) {
                            onEmpty()
                        }
                    }
                } else {
                    // A cache miss is handled like an empty cached list.
                    withContext(Dispatchers.Main) {
                        onEmpty()
                    }
                }
            }

            val resData = withContext(Dispatchers.IO) { loadList() }
            if (ApiResponse.isSuccess(resData) && resData.data!=null) {
                if (!allowEmptyList && resData.data!!.isEmpty()) {
                    // An empty result counts as a failure unless allowEmptyList is set; the first
                    // argument tells notifyFailure whether cached data was already shown.
                    notifyFailure(hasLoaded.element, resData.errorMsg ,retryable ,retryAction)
                } else {
                    withContext(Dispatchers.Main){
                        onList(resData.data!!, false)
                    }
                    withContext(Dispatchers.IO) {
                        // Written only after onList, so an empty list is cached only when
                        // allowEmptyList is set.
                        CacheManager.getInstance().putCache(cacheId, resData.data!!)
                    }
                }
            } else {
                // An unsuccessful response or null data lands here and always passes true,
                // whatever the cache step did.
                notifyFailure(true,resData.errorMsg ,retryable ,retryAction)
            }
        }
    }

    /**
     * Inner so it can call the enclosing view model with the stored refresh flag and callback.
     */
    inner class FetchDataListCallback(private val refresh: Boolean, private val callback: (String)->Unit) : (String)->Unit{
        override fun invoke(cacheId: String) {
            loadWithKey(cacheId)
        }

        fun loadWithKey(cacheId: String){
            this@BaseViewModel.requestDataList(true,cacheId, refresh, callback)
        }
    }
}
