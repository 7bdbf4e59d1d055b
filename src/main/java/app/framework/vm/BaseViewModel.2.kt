package app.framework.vm

import androidx.lifecycle.ViewModel
import app.cache.CacheManager
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseViewModel : ViewModel(){
    // Reads a cached list; a cache entry that cannot be parsed is removed.
    suspend fun fetchCachedRecords(cacheId:String):List<*>? {
        val cacheManager = CacheManager.getInstance()
        // A missing entry returns null and leaves the cache untouched.
        val responseStr = cacheManager.getCacheString(cacheId)?:return null
        val resultData = try{
            // The list type is taken from the type reference's generic superclass
            val genericSuperclass = ListTypeReference().javaClass.genericSuperclass as ParameterizedType
            val type: Type = genericSuperclass.actualTypeArguments.first()
            MoshiUtils.getMoshi().adapter<List<*>>(type).fromJson(responseStr)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
        // Both a parse exception and JSON that parses to null reach here, so either clears the
        // entry.
        if (resultData == null){
            cacheManager.removeCache(cacheId)
        }
        return resultData
    }

    suspend fun savePageRecords(cacheId:String, response: ApiResponse) =
        CacheManager.getInstance().putCache(cacheId,(response.data as PageData<*>).records)

    private suspend inline fun invokeFunctionSuspend(crossinline function: suspend () -> Any?): Any? {
        return function()
    }

    private inline fun runUnitBlock(block: () -> Unit){
        block()
    }

    private inline fun runUnitBlockInline(block: () -> Unit){
        block()
    }

    private inline fun callbackWithData(crossinline function: (Any?)->Unit, response: ApiResponse){
        runUnitBlockInline { function(response.data) }
    }

    private inline fun invokeCallbackWithList(crossinline function: (List<*>)->Unit, list: List<*>){
        runUnitBlockInline { function(list) }
    }

    /**
     * The subclass keeps List<*> in its generic superclass signature, which erasure would
     * otherwise drop; fetchCachedRecords reads the type from there.
     */
    private class ListTypeReference : MoshiUtils.MoshiTypeReference<List<*>>()

    // No-op default action
    object EmptyAction : () -> Unit{
        override fun invoke() {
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
