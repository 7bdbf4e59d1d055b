/*
 * Produces the text and link used to share a product. buildShareContent joins the title, product
 * name and link with single spaces. buildShareUrl starts from the configured share URL and appends
 * fixed query parameters plus the current language. It also appends a JSON description of the
 * sharer, built from the logged-in user or, failing that, the anonymous id. Both functions log
 * their input and keep no state between calls.
 */
package com.brivinix.app.home.business.product.utils

import android.net.Uri
import com.brivinix.app.framework.bean.ShareContent
import com.brivinix.app.framework.bean.ShareData
import com.brivinix.app.framework.utils.MoshiUtils
import config.ToggleConfig
import share.ShareConfig
import login.LoginManager
import logging.Logger
import userinfo.UserInfoManager
import java.lang.reflect.ParameterizedType

object ProductUtils {

    fun buildShareContent(title: String, productName: String?, shareUri: String): String {
        Logger.log("shareUri=$shareUri")
        return "$title $productName $shareUri"
    }

    fun buildShareUrl(productCode: String?, sellPrice: String?, skuCode: String?,selectedSpecAttrs: String?): String {
        val deviceId = LoginManager.getDeviceId()
        // The device id is read once and reused below, so the share content and the sharer data
        // carry the same value.
        val shareContent = ShareContent(productCode, sellPrice, skuCode,selectedSpecAttrs, deviceId)
        Logger.log("shareContent=$shareContent")
        // The value of q is ShareContent.toString(), so the link carries whatever text that class
        // produces.
        val builder = Uri.parse(ShareConfig.getShareUrl()).buildUpon()
            .appendQueryParameter("q", shareContent.toString())
            .appendQueryParameter("startChannel", "5")
            .appendQueryParameter("from", "h5_share")
            .appendQueryParameter("lang", ToggleConfig.getLanguage().id)
        // A logged-in user contributes userId, inviteCode and specialChannel; without a user value
        // only the anonymous id and device id are sent.
        val shareData = UserInfoManager.userInfo.value?.let {
            ShareData(it.userId, deviceId, it.inviteCode, it.specialChannel)
        } ?: ShareData(LoginManager.getUserInfo().anonymousId, deviceId)
        val jsonShareData = try {
            // Resolve the generic ShareData type through a type reference subclass
            val genericSuperclass = object : MoshiUtils.MoshiTypeReference<ShareData>() {}.javaClass.genericSuperclass as ParameterizedType
            // A missing type argument makes the !! throw, and the catch below handles it like any
            // other serialization failure.
            val type = genericSuperclass.actualTypeArguments.firstOrNull()!!
            // indent("") makes the adapter write the JSON on one line.
            MoshiUtils.moshi.adapter<ShareData>(type).indent("").toJson(shareData)
        } catch (e: Exception) {
            // When any step in the try fails, the stack trace is printed and the shareData
            // parameter is still appended, with an empty value.
            e.printStackTrace()
            ""
        }
        builder.appendQueryParameter("shareData",jsonShareData)
        return builder.build().toString()
    }
}
