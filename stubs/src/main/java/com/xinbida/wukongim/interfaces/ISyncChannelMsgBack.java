// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKSyncChannelMsg;

/** Gets a channel's messages as the server answered them (null when the sync failed). */
public interface ISyncChannelMsgBack {
    void onBack(WKSyncChannelMsg msg);
}
