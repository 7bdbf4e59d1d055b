/*
 * Models the two kinds of card shown in customer-service chat, an order card and an after-sale
 * card, each parsed from JSON according to the message type code. Each display method picks a
 * field from whichever subtype this is and formats it into a string resource. It then colors the
 * text black from the field's first occurrence to the end. navCardDetail opens the matching detail
 * screen through the router, passing along the card's id.
 */
package com.brivinix.app.message.bean

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.message.R
import router.Router2

sealed class IMChartCard {

    /**
     * Order cards get an empty string, and an after-sale card formats its type into the resource.
     * If the text were "Type: Refund" with type "Refund", indexOf would give 6 and indices 6 to 12
     * would turn black.
     */
    fun getAfterSaleType(context: Context):CharSequence {
        if (this is IMChartOrderCard) {
            return ""
        }
        val tips = if (this is IMChartAfterSaleCard) {
            type
        } else {
            ""
        }
        val value = if (this is IMChartAfterSaleCard) {
            context.getString(R.string.msg_after_sale_type, type)
        } else {
            ""
        }

        val spannable = SpannableString(value)
        val start = value.indexOf(tips)
        val end = value.length
        val span = ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.black))
        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    data class IMChartOrderCard(
        val orderId: String,
        val createTime: String,
        val totalPrice: String,
        val images: List<String>,
    ) : IMChartCard()

    data class IMChartAfterSaleCard(
        val afterSalesId: String,
        val type: String,
        val totalAmount: String,
        val images: List<String>,
    ) : IMChartCard()

    companion object {
        /**
         * Code 2 parses an order card, code 3 parses an after-sale card, and any other code gives
         * null.
         */
        fun createCardFromOrder(msgType: Int, msgContent: String): IMChartCard? {
            return when (msgType) {
                MSG_CHAT_CUSTOMER_ORDER -> MoshiUtils.fromJson<IMChartOrderCard>(msgContent)
                MSG_CHAT_CUSTOMER_AFTER_SALE -> MoshiUtils.fromJson<IMChartAfterSaleCard>(msgContent)
                else -> null
            }
        }

    }

    fun getTitle(context: Context): CharSequence {
        // The when needs no else because the sealed class has only these two subtypes.
        val title = when (this) {
            is IMChartOrderCard -> context.getString(R.string.msg_order_detail)
            is IMChartAfterSaleCard -> context.getString(R.string.msg_after_sale_detail)
        }
        return title
    }

    fun getAmount(): String {
        val amount = if (this is IMChartOrderCard) {
            totalPrice
        } else if (this is IMChartAfterSaleCard) {
            totalAmount
        } else {
            ""
        }
        return amount
    }

    /**
     * For an order card, createTime must be a numeric string, since toLong throws otherwise, and
     * it is shown as yyyy-MM-dd HH:mm. For an after-sale card the text is built from afterSalesId
     * instead.
     */
    fun getCreateTime(context: Context): CharSequence {
        val tips = if (this is IMChartOrderCard) {
            TimeUtils.formatDate(createTime.toLong(), "yyyy-MM-dd HH:mm")
        } else if (this is IMChartAfterSaleCard) {
            afterSalesId
        } else {
            ""
        }
        val value = if (this is IMChartOrderCard) {
            context.getString(R.string.msg_order_commit, tips)
        } else if (this is IMChartAfterSaleCard) {
            context.getString(R.string.msg_after_sale_commit, afterSalesId)
        } else {
            ""
        }

        val spannable = SpannableString(value)
        val start = value.indexOf(tips)
        val end = value.length
        val span = ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.black))
        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Colors from the id onward: with the text "No. 1024" and the id "1024", indices 4 to 8 become
     * black.
     */
    fun getSerialNumber(context: Context): CharSequence {
        val tips = if (this is IMChartOrderCard) {
            orderId
        } else if (this is IMChartAfterSaleCard) {
            afterSalesId
        } else {
            ""
        }
        val value = if (this is IMChartOrderCard) {
            context.getString(R.string.msg_order_serial, orderId)
        } else if (this is IMChartAfterSaleCard) {
            context.getString(R.string.msg_after_sale_serial, afterSalesId)
        } else {
            ""
        }

        val spannable = SpannableString(value)
        val start = value.indexOf(tips)
        val end = value.length
        val span = ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.black))
        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Gives the image list of whichever subtype this is.
     */
    fun images(): List<String>{
        return if (this is IMChartOrderCard) {
            this.images
        } else if (this is IMChartAfterSaleCard) {
            this.images
        } else {
            ArrayList()
        }
    }

    /**
     * Both routes pass the id as extra_id, and the after-sale route also passes type as
     * extra_type.
     */
    fun navCardDetail() {
        if (this is IMChartOrderCard) {
            Router2.build("/cart/order_detail")
                .withString("extra_id", orderId)
                .navigation()
        } else if (this is IMChartAfterSaleCard) {
            Router2.build("/cart/after_sale_detail")
                .withString("extra_id", afterSalesId)
                .withString("extra_type", type)
                .navigation()
        }
    }

}
