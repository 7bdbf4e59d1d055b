// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import java.util.HashMap;

/**
 * One message. status: 0 sending, 1 sent, 2 failed. messageSeq is the server's order in the channel; orderSeq
 * (messageSeq * 1000 for sent messages) orders local and sent messages together.
 */
public class WKMsg {
    public String messageID;
    public int messageSeq;
    public long orderSeq;
    public long clientSeq;
    public String clientMsgNO;
    public String channelID;
    public byte channelType;
    public String fromUID;
    public long timestamp;
    public int type;
    public int status;
    public int isDeleted;
    public WKMessageContent baseContentMsgModel;
    public HashMap<String, Object> localExtraMap;
    public WKMsgSetting setting;
    private WKChannel channelInfo;

    public void setChannelInfo(WKChannel channel) {
        channelInfo = channel;
    }

    /** The sender's channel (name, avatar) when the SDK holds it. */
    public WKChannel getFrom() {
        if (fromUID == null) return null;
        if (channelInfo != null && fromUID.equals(channelInfo.channelID)) return channelInfo;
        if (fromUID.equals(channelID)) return WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
        return WKIM.getInstance().getChannelManager().getChannel(fromUID, (byte) 1);
    }
}
