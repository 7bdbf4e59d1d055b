// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

/** Gets one page of a channel's messages, oldest first; onSyncing comes first while the SDK asks the server. */
public interface IGetOrSyncHistoryMsgBack {
    void onSyncing();

    void onResult(List<WKMsg> list);
}
