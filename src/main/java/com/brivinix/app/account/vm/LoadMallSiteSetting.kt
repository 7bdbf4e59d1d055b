/*
 * Restores the saved mall site from the device cache and publishes it to the UI only if it parses.
 * The JSON is read and parsed on the caller's dispatcher. Only the final ApplyMallSiteOption call
 * switches to Dispatchers.Main, since it sets LiveData.
 */
package com.brivinix.app.account.vm

import app.cache2.CacheKey
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.framework.utils.MoshiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType

internal class LoadMallSiteSetting(private val model: AccountViewModel) {

    internal suspend operator fun invoke() {
        // A missing or empty entry ends the load with no UI event.
        val siteJson = CacheUtils.get(CacheUtils.deviceCache, CacheKey.INSTANCE.getMallSiteInfo()) as String?
        if (siteJson.isNullOrEmpty()) {
            return
        }
        val mallSite = try {
            // Resolve the bean type from the type reference's generic superclass
            val genericSuperclass = MallSiteTypeReference().javaClass.genericSuperclass as ParameterizedType
            // Any failure here, including the non-null assertion, is printed and yields null, so a
            // corrupt entry never reaches the UI.
            val type = genericSuperclass.actualTypeArguments.firstOrNull()!!
            MoshiUtils.getMoshi().d<MallSiteBean>(type).c(siteJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (mallSite != null) {
            withContext(Dispatchers.Main) {
                ApplyMallSiteOption(model, mallSite).invoke()
            }
        }
    }
}
