/*
 * Converts WuKongIM messages to and from the app's chat UI models. trans2UiModel turns a received
 * WKMsg's content into a text, image, order-card or after-sale-card model with the source message
 * attached. trans2WkContent builds outgoing WuKongIM content from those same four model kinds, and
 * the SKU helpers convert card item lists in each direction. supportType filters messages by type
 * code, and trans2MessageType builds a conversation-list entry.
 */
package com.brivinix.app.message.utils

import android.util.Size
import login.LoginManager
import com.brivinix.app.framework.utils.BitmapUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.message.bean.MESSAGE_TYPE_CUSTOMER_SERVICE
import com.brivinix.app.message.bean.MessageTypeBean
import com.brivinix.app.message.bean.im.uimodel.AfterSaleCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.brivinix.app.message.bean.im.uimodel.ImgMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.OrderCardMsgUiModel
import com.brivinix.app.message.bean.im.uimodel.SkuModel
import com.brivinix.app.message.bean.im.uimodel.TextMsgUiModel
import com.brivinix.app.message.bean.im.wkmodel.AfterSaleImWkContent
import com.brivinix.app.message.bean.im.wkmodel.ContentSkuModel
import com.brivinix.app.message.bean.im.wkmodel.OrderImWkContent
import com.xinbida.wukongim.entity.WKMsg
import com.xinbida.wukongim.entity.WKUIConversationMsg
import com.xinbida.wukongim.msgmodel.WKImageContent
import com.xinbida.wukongim.msgmodel.WKMessageContent
import com.xinbida.wukongim.msgmodel.WKTextContent

object ImModelUtils {
    // 支持的消息类型
    fun supportType(it: WKMsg): Boolean {
        // Only type codes 1, 2, 3, 10000 and 10001 pass; every other code returns false.
        return when (it.type) {
            1, 2, 3, 10000, 10001 -> true

            else -> false
        }
    }

    fun ContentSkuModel.toSkuModel(): SkuModel {
        return SkuModel(img, skuCode, productCode)
    }

    /**
     * The conversation's unread count becomes cnt, and the preview text comes from the attached
     * message's displayContent.
     */
    fun trans2MessageType(msg: WKUIConversationMsg): MessageTypeBean = with(msg) {
        // Content and time are null when wkMsg is null.
        MessageTypeBean(
            MESSAGE_TYPE_CUSTOMER_SERVICE,
            cnt = unreadCount,
            content = this.wkMsg?.baseContentMsgModel?.displayContent,
            time = this.wkMsg?.timestamp
        )
    }

    fun trans2UiModel(msg: WKMsg): CommonUiModel = with(msg) {
        // Each branch sets wkMsg to the source message. Content of any other type, including null,
        // yields a plain CommonUiModel(0) that carries that message.
        when (val content = baseContentMsgModel) {
            is WKTextContent -> {
                TextMsgUiModel(content.content).also { it.wkMsg = this }
            }

            is WKImageContent -> {
                // Size is set only when both dimensions are positive; for example, 720×0 gives
                // null, which trans2WkContent later fills from the local file. isOrigin is true
                // only for a Boolean true under "isFileOrigin", so a missing map or a string value
                // gives false.
                ImgMsgUiModel(
                    ImgMsgUiModel.MsgImg(
                        content.localPath,
                        content.url,
                        (content.width > 0 && content.height > 0).takeIf { it }
                            ?.let { Size(content.width, content.height) }
                    ),
                    isOrigin = localExtraMap?.get("isFileOrigin")
                        .let { it is Boolean && it == true }
                ).also { it.wkMsg = this }
            }

            is OrderImWkContent -> {
                // Missing text fields become empty strings, a missing SKU list becomes an empty
                // list, and a missing currency becomes ComPriceTextView.currency.
                OrderCardMsgUiModel(
                    orderId = content.orderId ?: "",
                    createTime = content.createTime ?: "",
                    totalPrice = content.totalPrice ?: "",
                    sku = content.sku?.map { it.toSkuModel() }?.toMutableList().orEmpty(),
                    currency = content.currency ?: ComPriceTextView.currency
                ).also { it.wkMsg = this }
            }

            is AfterSaleImWkContent -> {
                // Uses the same defaults as the order card, except createTime, which falls back to
                // the number 0.
                AfterSaleCardMsgUiModel(
                    afterSalesId = content.afterSalesId ?: "",
                    type = content.afterSalesType ?: "",
                    totalAmount = content.totalAmount ?: "",
                    sku = content.sku?.map { it.toSkuModel() }?.toMutableList().orEmpty(),
                    createTime = content.createTime ?: 0,
                    currency = content.currency ?: ComPriceTextView.currency
                ).also { it.wkMsg = this }
            }

            else -> CommonUiModel(0).also { it.wkMsg = this }
        }
    }

    fun SkuModel.toContentSkuModel(): ContentSkuModel {
        return ContentSkuModel(img, skuCode, productCode)
    }

    fun trans2WkContent(model: CommonUiModel): WKMessageContent = with(model) {
        // Only the four UI model kinds convert; a plain CommonUiModel or any other subclass throws
        // IllegalStateException.
        when (this) {
            is TextMsgUiModel -> {
                WKTextContent(text)
            }

            is ImgMsgUiModel -> {
                // A missing size is measured from the local image and written back into the model,
                // so this call changes the UI model.
                if (msgImg.size == null) {
                    msgImg.size = BitmapUtils.getImageSize(msgImg.local)
                }
                // The content is built from the local path only; when no size could be found,
                // width and height are left at their defaults.
                WKImageContent(msgImg.local).apply {
                    msgImg.size?.let {
                        this.width = it.width; this.height = it.height
                    }
                }
            }

            is OrderCardMsgUiModel -> {
                // The sender id is read from LoginManager's current user at conversion time and is
                // not stored in the model.
                OrderImWkContent(
                    orderId,
                    createTime,
                    totalPrice,
                    LoginManager.currentUser().userId,
                    sku.map { it.toContentSkuModel() }.toMutableList(),
                    currency
                )
            }

            is AfterSaleCardMsgUiModel -> {
                AfterSaleImWkContent(
                    afterSalesId,
                    type, totalAmount,
                    createTime,
                    LoginManager.currentUser().userId,
                    sku.map { it.toContentSkuModel() }.toMutableList(),
                    currency
                )
            }

            else -> throw IllegalStateException("不支持的数据")
        }
    }
}
