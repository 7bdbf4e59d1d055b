/*
 * Order card message model whose fields feed the shared card helpers for title, amount, serial and
 * time.
 */
package com.brivinix.app.message.bean.im.uimodel

import com.brivinix.app.framework.bean.CurrencyBean

/**
 * @param createTime 时间戳字符串
 */
data class OrderCardMsgUiModel(
    val orderId: String,
    val createTime: String,
    val totalPrice: String,
    val sku: List<SkuModel>,
    val currency: CurrencyBean,
) : CommonUiModel(UI_TYPE_ORDER_CARD), OrderChartCard {

    /**
     * Built once on first access, with an empty string for each SKU lacking an image so positions
     * match the SKU list.
     */
    val images by lazy { sku.map { it.img ?: "" } }

}
