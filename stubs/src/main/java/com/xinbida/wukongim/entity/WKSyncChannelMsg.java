// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

import java.util.List;

/** The IM server's answer to message/channel/sync. */
public class WKSyncChannelMsg {
    public long start_message_seq;
    public long end_message_seq;
    public int more;
    public List<WKSyncRecv> messages;
}
