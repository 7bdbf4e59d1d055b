/*
 * Gives order and after-sale card models one shared set of display and navigation helpers, each
 * choosing its data by checking the concrete type at runtime. Text helpers fetch a localized
 * template, fill it with the identifier, date or type, then color the text from that value's
 * position to the end black. Navigation opens a detail route by identifier, and the companion
 * turns a message type code plus JSON content into the matching model. Other implementing types
 * get empty text, an empty list or no action.
 */
package com.brivinix.app.message.bean.im.uimodel

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.brivinix.app.common.utils.TimeUtils
import com.brivinix.app.framework.utils.MoshiUtils
import com.brivinix.app.message.bean.MSG_CHAT_CUSTOMER_AFTER_SALE
import com.brivinix.app.message.bean.MSG_CHAT_CUSTOMER_ORDER
import com.brivinix.app.message.R
import com.didi.drouter.api.DRouter

interface OrderChartCard {

    fun getTitle(context: Context): CharSequence {
        return if (this is OrderCardMsgUiModel) {
            context.getString(R.string.msg_order_detail)
        } else if (this is AfterSaleCardMsgUiModel) {
            context.getString(R.string.msg_after_sale_detail)
        } else {
            ""
        }
    }

    /**
     * Order and after-sale cards return their lazily built image lists; any other type gets a new
     * empty list.
     */
    fun images(): List<String> {
        return if (this is OrderCardMsgUiModel) {
            this.images
        } else if (this is AfterSaleCardMsgUiModel) {
            this.images
        } else {
            arrayListOf()
        }
    }

    /**
     * Returns the amount string as stored, with no formatting or currency added here.
     */
    fun getAmount(): String {
        return if (this is OrderCardMsgUiModel) {
            this.totalPrice
        } else if (this is AfterSaleCardMsgUiModel) {
            this.totalAmount
        } else {
            ""
        }
    }

    /**
     * The identifier is found again inside the filled template to place the span: if the template
     * were "No. %s" and the id "A1", the text is "No. A1" and black covers indexes 4 to 6.
     */
    fun getSerialNumber(context: Context): CharSequence {
        val serial = if (this is OrderCardMsgUiModel) {
            this.orderId
        } else if (this is AfterSaleCardMsgUiModel) {
            this.afterSalesId
        } else {
            ""
        }
        val str = if (this is OrderCardMsgUiModel) {
            context.getString(R.string.msg_order_serial, this.orderId)
        } else if (this is AfterSaleCardMsgUiModel) {
            context.getString(R.string.msg_after_sale_serial, this.afterSalesId)
        } else {
            ""
        }
        return SpannableString(str).apply {
            val start = str.indexOf(serial)
            setSpan(
                ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.black)),
                start,
                str.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Order times are a numeric timestamp string that must parse before formatting, while
     * after-sale times go straight to the formatter with the same pattern.
     */
    fun getCreateTime(context: Context): CharSequence {
        val time = if (this is OrderCardMsgUiModel) {
            try {
                // A non-numeric string gives null from toLongOrNull, so the elvis turns it into
                // empty text instead of throwing.
                createTime.toLongOrNull()?.let {
                    TimeUtils.formatDate(createTime.toLong(), "yyyy-MM-dd HH:mm") ?: ""
                } ?: ""
            } catch (e: Exception) {
                return ""
            }
        } else if (this is AfterSaleCardMsgUiModel) {
            TimeUtils.formatDate(createTime, "yyyy-MM-dd HH:mm")
        } else {
            ""
        }

        // Without a date no label is built, so the caller gets empty text rather than a bare
        // template.
        if (time.isEmpty()) return ""

        val str = if (this is OrderCardMsgUiModel) {
            context.getString(R.string.msg_order_commit, time)
        } else if (this is AfterSaleCardMsgUiModel) {
            context.getString(R.string.msg_after_sale_commit, time)
        } else {
            ""
        }
        return SpannableString(str).apply {
            val start = str.indexOf(time)
            setSpan(
                ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.black)),
                start,
                str.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun getAfterSaleType(context: Context): CharSequence {
        // Only after-sale cards carry a type, so order cards return empty text before any template
        // or span work.
        if (this is OrderCardMsgUiModel) return ""
        val reason = if (this is AfterSaleCardMsgUiModel) {
            type
        } else {
            ""
        }
        val str = if (this is AfterSaleCardMsgUiModel) {
            context.getString(R.string.msg_after_sale_type, reason)
        } else {
            ""
        }
        return SpannableString(str).apply {
            val start = str.indexOf(reason)
            setSpan(
                ForegroundColorSpan(context.getColor(com.brivinix.app.framework.R.color.black)),
                start,
                str.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Order cards send only their id; after-sale cards also send their type as a second extra.
     */
    fun navCardDetail() {
        if (this is OrderCardMsgUiModel) {
            DRouter.build("/cart/order_detail")
                .putExtra("extra_id", this.orderId)
                .start()
        } else if (this is AfterSaleCardMsgUiModel) {
            DRouter.build("/cart/after_sale_detail")
                .putExtra("extra_id", this.afterSalesId)
                .putExtra("extra_type", type)
                .start()
        }
    }

    companion object {

        /**
         * Maps a message type code to a model parsed from the JSON body through Moshi; any other
         * code returns null.
         */
        fun createCardFromOrder(msgType: Int, msgContent: String): CommonUiModel? {
            return when(msgType) {
                MSG_CHAT_CUSTOMER_ORDER -> MoshiUtils.fromJson<OrderCardMsgUiModel>(msgContent)
                MSG_CHAT_CUSTOMER_AFTER_SALE -> MoshiUtils.fromJson<AfterSaleCardMsgUiModel>(msgContent)
                else -> { null }
            }
        }

    }

}
