/*
 * Stores the user name under the action's loginKey in the device cache. When an area code is
 * present, it also stores that code's JSON under the last-area-code key that
 * fetchLastLoginUserNameLambda reads back.
 */
package com.brivinix.app.account.vm

import app.cache2.CacheKey
import com.brivinix.app.account.vm.AccountViewModel.Action
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import java.lang.reflect.ParameterizedType

suspend fun saveAreaCodeLambda(action: Action) {
    // Any other Action type throws ClassCastException here.
    val updateAction = action as Action.UpdateLoginInfo
    CacheUtils.put(CacheUtils.getDeviceCache(), updateAction.loginKey, updateAction.userName)
    val areaCode = updateAction.areaCode
    areaCode?.let {
        var areaCodeJson = ""
        try {
            val genericSuperclass = AreaCodeTypeToken().javaClass.genericSuperclass as ParameterizedType
            val type = genericSuperclass.actualTypeArguments.first()
            areaCodeJson = MoshiUtils.getMoshi().adapter<AreaCodeBean>(type).indent("").toJson(areaCode)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        CacheUtils.put(CacheUtils.getDeviceCache(), CacheKey.INSTANCE.getLastAreaCode(), areaCodeJson)
    }
}
