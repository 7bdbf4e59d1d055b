// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

/** A conversation as a list shows it: its channel, last message and unread count. */
public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;
    public int unreadCount;
    public long lastMsgTimestamp;
    private WKMsg wkMsg;

    public WKUIConversationMsg(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }

    public WKMsg getWkMsg() {
        return wkMsg;
    }

    public void setWkMsg(WKMsg msg) {
        wkMsg = msg;
        if (msg != null) lastMsgTimestamp = msg.timestamp;
    }
}
