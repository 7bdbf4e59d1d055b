/*
 * Carries banner images, title, body text parts, price and currency for a low-price cart notice,
 * with type defaulting to 1; every field has a default, so any key may be absent.
 */
package com.brivinix.app.home.bean

import com.brivinix.app.framework.bean.CurrencyBean
import com.squareup.moshi.Json

data class LowPriceCartInfo(
    val type: Int = 1,
    val bannerImage: String? = null,
    val bannerBgImage: String? = null, // 背景图片
    val bannerTitle: String? = null, // 主标题
    val bodyDesc1: String? = null,//第1部分
    val bodyDesc2: String? = null,//第2部分
    val bodyDesc3: String? = null,//第3部分
    val bodyDesc4: String? = null,//第4部分
    val bodyDesc5: String? = null,//第5部分
    @Json(name = "bodyDesc6")
    val price: String? = null,//第6部分
    val currency: CurrencyBean? = null,//币种符号
    val leftConfirmTips: String? = null,//左侧Confirm态文案
)
