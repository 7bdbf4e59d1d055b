// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKSyncChat;

/** Gets the conversations as the server answered them (null when the sync failed). */
public interface ISyncConversationChatBack {
    void onBack(WKSyncChat chat);
}
