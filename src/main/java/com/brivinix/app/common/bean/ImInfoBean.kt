package com.brivinix.app.common.bean

/**
 *description :IM接口信息
 * @param api 调用消息中心获取未读消息接口
 * @param longConnectApi 消息推送到消息中心接口
 * @param wsApi  长连接地址
 * @param longConnectKeep  是否开启长连接
 * @param whiteList  IM白名单
 * @param uid  imUID
 * @param showStatus  IM聊天功能的展示状态，为空时按1处理
 */
data class ImInfoBean(

    val api: String? = null,
    val longConnectApi: String? = null,
    val wsApi: String,
    val longConnectKeep: Boolean? = null,
    val whiteList: List<ChannelBean>? = emptyList(),
    val uid: String? = null,
    val token: String? = null,
    val showStatus: Int? = null
) {
    // 是否开启IM聊天功能的展示
    fun getSupportIm() = (showStatus ?: 1) == 1

    /**
     * One whiteList entry. Data-class equality compares both fields, so entries match only when
     * channelId and channelType are both equal.
     */
    data class ChannelBean(
        val channelId: String,
        val channelType: String,
    )
}
