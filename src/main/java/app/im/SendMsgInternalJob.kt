/*
 * Turns a UI model into a WKMsg for the current ImManager channel and sends it through the SDK. It
 * then deletes the older local message the model carried, by its client number.
 */
package app.im

import com.brivinix.app.message.bean.im.uimodel.CommonUiModel
import com.brivinix.app.message.bean.im.uimodel.ImgMsgUiModel
import com.brivinix.app.message.utils.ImModelUtils
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKMsg
import com.xinbida.wukongim.entity.WKMsgSetting
import java.util.HashMap

/**
 * 需要先转换为实际的消息类型，用于发送。
 */
class SendMsgInternalJob(private val model: CommonUiModel) {
    fun run() {
        val content = ImModelUtils.trans2WkContent(model)
        val wkMsg = WKMsg()
        wkMsg.channelID = ImManager.channelId
        wkMsg.channelType = ImManager.channelType
        wkMsg.type = content.type
        wkMsg.baseContentMsgModel = content
        // 记录上传的图片是否是原图
        wkMsg.localExtraMap = HashMap()
        // Only image models set the isFileOrigin flag, and other types leave the map empty.
        if (model is ImgMsgUiModel) {
            wkMsg.localExtraMap["isFileOrigin"] = model.isOrigin
        }
        val channel = ImManager.channelOrDefault
        val setting = WKMsgSetting()
        setting.receipt = channel.receipt
        wkMsg.setting = setting
        wkMsg.setChannelInfo(channel)
        WKIM.getInstance().msgManager.sendMessage(wkMsg)
        // This runs after sendMessage, so the old record is removed only after the new message has
        // been handed to the SDK.
        model.wkMsg?.also {
            WKIM.getInstance().msgManager.deleteWithClientMsgNO(it.clientMsgNO)
        }
    }
}
