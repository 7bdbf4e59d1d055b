// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

/** An edit of a sent message (contentEdit holds the new content JSON). */
public class WKMsgExtra {
    public String messageID;
    public String channelID;
    public byte channelType;
    public String contentEdit;
}
