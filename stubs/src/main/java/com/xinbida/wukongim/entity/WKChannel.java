// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

import java.util.HashMap;

/** A channel (a person, a group, customer service) as the app fetched it from the IM server. */
public class WKChannel {
    public String channelID;
    public byte channelType;
    public String channelName;
    public String channelRemark;
    public String avatar;
    public String avatarCacheKey;
    public int status;
    public int online;
    public long lastOffline;
    public int receipt;
    public int robot;
    public String category;
    public int top;
    public int mute;
    public int showNick;
    public int follow;
    public int save;
    public int forbidden;
    public int invite;
    public int flame;
    public int flameSecond;
    public int deviceFlag;
    public String parentChannelID;
    public byte parentChannelType;
    @SuppressWarnings("rawtypes")
    public HashMap remoteExtraMap;
    public HashMap<String, Object> localExtra;

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }

    /** The name to show: the remark when there is one, else the channel name. */
    public String getUsername() {
        return channelRemark != null && !channelRemark.isEmpty() ? channelRemark : channelName;
    }
}
