// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.interfaces;

/** Gets the IM server's host and port from the app. */
public interface IGetSocketIpAndPortListener {
    void onGetSocketIpAndPort(String ip, int port);
}
