/*
 * Card message model tagged UI_TYPE_AFTER_SALE_CARD, carrying after-sale totals and its SKU list.
 */
package com.brivinix.app.message.bean.im.uimodel

import com.brivinix.app.framework.bean.CurrencyBean

data class AfterSaleCardMsgUiModel(
    val afterSalesId: String,
    val type: String,
    val createTime: Long,
    val totalAmount: String,
    val sku: List<SkuModel>,
    val currency: CurrencyBean,
) : CommonUiModel(UI_TYPE_AFTER_SALE_CARD), OrderChartCard {
    /**
     * Built once on first read; a null img becomes an empty string, keeping one entry per SKU.
     */
    val images by lazy {
        sku.map { sku -> sku.img.orEmpty() }
    }
}
