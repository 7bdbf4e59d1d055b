/*
 * Models a chat channel's details as parsed from JSON with Moshi, where @Json names bind
 * snake_case keys such as last_offline to camelCase properties. Every property has a default, so a
 * missing key leaves null or zero, and yes/no settings like stick or mute are held as Int rather
 * than Boolean.
 */
package com.brivinix.app.message.bean.im

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.util.HashMap

@Keep
data class ChannelInfoEntity(
    // 频道信息
    var channel: ChannelIDEntity? = null,
    // 父频道
    @Json(name = "parent_channel")
    var parentChannel: ParentChannelEntity? = null,
    // 频道名称
    var name: String? = null,
    //频道头像
    var logo: String? = null,
    //频道备注
    var remark: String? = null,
    //频道状态
    var status: Int = 0,
    //订阅者是否在线
    var online: Int = 0,
    //订阅者最后离线时间 时间戳
    @Json(name = "last_offline")
    var lastOffline: Long = 0,
    //是否开启回执消息
    var receipt: Int = 0,
    //是否是机器人
    var robot: Int = 0,
    //频道分类
    var category: String? = null,
    //是否置顶
    var stick: Int = 0,
    //是否免打扰
    var mute: Int = 0,
    //是否显示昵称
    @Json(name = "show_nick")
    var showNick: Int = 0,
    //是否关注
    var follow: Int = 0,
    //会话是否删除
    @Json(name = "be_deleted")
    var beDeleted: Int = 0,
    //对方是否将你拉黑
    @Json(name = "be_blacklist")
    var beBlacklist: Int = 0,
    // 订阅公告
    var notice: String? = null,
    // 群组类型
    @Json(name = "group_type")
    var groupType: Int = 0,
    var save: Int = 0,
    // 频道禁用
    var forbidden: Int = 0,
    // 入群是否邀请确认
    var invite: Int = 0,
    // 开启或关闭阅后即焚
    var flame: Int = 0,
    @Json(name = "flame_second")
    var flameSecond: Int = 0,
    @Json(name = "device_flag")
    var deviceFlag: Int = 0,
    // 扩展信息
    var extra: HashMap<Any, Any>? = null
) {
    /**
     * Pairs a channel id with a one-byte channel type, read from the channel_id and channel_type
     * keys.
     */
    data class ChannelIDEntity(
        @Json(name = "channel_id")
        var channelId: String? = null,
        @Json(name = "channel_type")
        var channelType: Byte = 0
    )

    /**
     * Has the same shape as ChannelIDEntity but names the parent channel.
     */
    data class ParentChannelEntity(
        @Json(name = "channel_id")
        var channelId: String? = null,
        @Json(name = "channel_type")
        var channelType: Byte = 0
    )
}
