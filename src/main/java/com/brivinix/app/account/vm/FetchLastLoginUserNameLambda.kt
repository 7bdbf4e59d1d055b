/*
 * Builds a LastLoginUserName event from the device cache. The last email, phone and region code
 * are passed on as stored, and the last area code is decoded from its cached JSON. The area code
 * stays null when no JSON is cached or when decoding fails.
 */
package com.brivinix.app.account.vm

import app.cache2.CacheKey
import com.brivinix.app.account.vm.AccountViewModel.Event
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

suspend fun fetchLastLoginUserNameLambda(): Event.LastLoginUserName {
    var areaCode: AreaCodeBean? = null
    val lastEmail = CacheUtils.get<String>(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginEmail())
    val lastPhone = CacheUtils.get<String>(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginPhone())
    val lastLoginRegionCode = CacheUtils.get<String>(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastLoginRegionCode())
    val areaCodeJson = CacheUtils.get<String>(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastAreaCode())
    if (areaCodeJson.isNullOrEmpty().not()) {
        try {
            // The type argument of LoginUserNameTypeToken's superclass gives AreaCodeBean's Type
            // for the Moshi adapter.
            val genericSuperclass = LoginUserNameTypeToken().javaClass.genericSuperclass as ParameterizedType
            val type = genericSuperclass.actualTypeArguments.first()
            areaCode = MoshiUtils.getMoshi().adapter<AreaCodeBean>(type).fromJson(areaCodeJson)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    return Event.LastLoginUserName(lastEmail, lastPhone, lastLoginRegionCode, areaCode)
}
