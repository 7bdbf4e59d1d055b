/*
 * Performs the sign-in verify request, optionally replaying a cached AccountInfo first. When flag
 * is true and cacheKey is set, cached JSON is parsed; a hit sets stateRef to true and runs the
 * bind check on Main, while a miss runs the empty step. The network call follows in every case,
 * hit or miss.
 */
package com.brivinix.app.account.vm

import app.cache.CacheManager
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.framework.utils.ShareHelper
import app.framework.extension.ifElse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun signInVerifyFetchCoroutine(
    flag: Boolean?,
    cacheKey: String?,
    stateRef: Ref.BooleanRef,
    model: AccountViewModel,
    sn: String,
    verifyCode: String,
    authId: String,
    authWayType: String,
    step: Int?,
    forceLogin: String
): ApiResponse<AccountInfo> {
    if (flag == true && cacheKey != null) {
        val cache = CacheManager.get()
        val accountInfo = cache.getCacheString(cacheKey)?.let {
            val moshi = MoshiUtils.moshi
            // The generic superclass's type argument gives AccountInfo as a reflective Type for
            // the adapter.
            val genericSuperclass = AccountInfoMoshiType()::class.java.genericSuperclass
            val type: Type = (genericSuperclass as ParameterizedType).actualTypeArguments.first()!!
            val adapter = moshi.adapter<AccountInfo>(type)
            try {
                adapter.fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                cache.removeCache(cacheKey)
                null
            }
        }
        if (accountInfo != null) {
            stateRef.element = true
            withContext(Dispatchers.Main) {
                signInBindCheckCoroutine(accountInfo, model, forceLogin)
            }
        } else {
            withContext(Dispatchers.Main) {
                signInEmptyResultCoroutine()
            }
        }
    }
    // The invite code comes from share data, and the next argument depends on whether share data
    // exists.
    return AccountViewModel.accountApi(model).signInVerify(
        sn,
        verifyCode,
        authId,
        authWayType,
        ShareHelper.getShareData()?.inviteCode,
        ifElse(ShareHelper.getShareData() != null, "3", null),
        step
    )
}
