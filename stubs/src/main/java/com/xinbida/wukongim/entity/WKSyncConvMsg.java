// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

import java.util.List;

/** One conversation in the IM server's answer to conversation/sync, with its latest messages. */
public class WKSyncConvMsg {
    public String channel_id;
    public byte channel_type;
    public int unread;
    public long timestamp;
    public List<WKSyncRecv> recents;
}
