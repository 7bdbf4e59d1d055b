// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

/** A conversation's extra data (draft) as conversation/extra/sync answers it. */
public class WKSyncConvMsgExtra {
    public String channel_id;
    public byte channel_type;
    public String draft;
}
