// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

import java.util.List;

/** The IM server's answer to conversation/sync for the user uid. */
public class WKSyncChat {
    public String uid;
    public List<WKSyncConvMsg> conversations;
}
