/*
 * Optionally replays a cached AuthInit, then always calls the sign-in API and returns its
 * response. When caching is enabled and a key is given, the cached JSON is parsed with Moshi using
 * the type captured by AuthInitTypeToken. A hit sets signedIn and posts the result on the main
 * thread. A parse failure removes the cache entry.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.account.bean.AuthInit
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType
import app.cache.CacheManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignInInitFetch(
    private val enabled: Boolean?,
    private val cacheKey: String?,
    private val signedIn: Ref.BooleanRef,
    private val viewModel: AccountViewModel,
    private val token: String,
    private val way: AuthWay,
    private val userName: String?,
    private val subscribeState: Int?,
) {
    suspend operator fun invoke(): ApiResponse<AuthInit> {
        if (true == enabled && cacheKey != null) {
            val cacheManager = CacheManager.instance
            val authInit = cacheManager.getCacheString(cacheKey)?.let { json ->
                val genericSuperclass = AuthInitTypeToken().javaClass.genericSuperclass as ParameterizedType
                val type = genericSuperclass.actualTypeArguments.first()
                val adapter = MoshiUtils.moshi.adapter<AuthInit>(type)
                try {
                    adapter.fromJson(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Dropping the unreadable entry keeps later calls from failing on the same
                    // JSON.
                    cacheManager.removeCache(cacheKey)
                    null
                }
            }
            if (null != authInit) {
                // Written through the shared ref so the caller can see that the cache was hit.
                signedIn.element = true
                withContext(Dispatchers.Main) {
                    PostAuthInitResult(authInit, viewModel, userName, subscribeState).invoke()
                }
            } else {
                withContext(Dispatchers.Main) {
                    NoOpSignInInit().invoke()
                }
            }
        }
        // Runs on a cache hit, a miss or with caching off.
        return viewModel.accountApi.signIn(token, way)
    }
}
