/*
 * Implements a suspending block that first restores the cached mall site from the device cache
 * into the shared resultHolder, then asks the view model's user service for user info and returns
 * that response. The site lookup is best-effort. A read or parse Exception is printed and caught,
 * so it does not stop the user-info fetch.
 */
package com.brivinix.app.account.vm

import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import app.cache2.CacheKey
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 作用：读取缓存的站点信息，并获取用户信息
 */
class FetchUserInfoResultCoroutine(
        private val resultHolder: Ref.ObjectRef<MallSiteBean?>,
        private val model: UserInfoViewModel
) : suspend (CoroutineScope) -> ApiResponse<UserInfoBean?> {
    override suspend fun invoke(scope: CoroutineScope): ApiResponse<UserInfoBean?> {
        try {
            val siteBeanJson = CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.mallSiteInfo).toString()
            val tempSiteBean = try {
                // The anonymous subclass records MallSiteBean as its generic argument, and
                // reflection reads it back as the type for the Moshi adapter.
                val type = ((object : MoshiUtils.MoshiTypeReference<MallSiteBean>() {}).javaClass
                        .genericSuperclass as ParameterizedType).actualTypeArguments.first()!!
                MoshiUtils.moshi.adapter<MallSiteBean>(type).fromJson(siteBeanJson)
            } catch (exception: Exception){
                exception.printStackTrace()
                null
            }
            // A failed parse stores null here and replaces any earlier value. If the outer read
            // throws, this line is skipped and the holder keeps what it had.
            resultHolder.element = tempSiteBean
        }catch (exceptionOuter: Exception){
            exceptionOuter.printStackTrace()
        }

        val service = model.getUserServiceOf()
        return service.fetchUserInfo()
    }
}
