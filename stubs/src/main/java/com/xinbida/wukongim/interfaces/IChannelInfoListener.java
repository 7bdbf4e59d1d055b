// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKChannel;

/** Gets the channel the app fetched (null when it could not). */
public interface IChannelInfoListener {
    void onResult(WKChannel channel);
}
