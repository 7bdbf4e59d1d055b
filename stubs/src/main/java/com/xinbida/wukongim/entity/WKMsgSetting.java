// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

/** Per-message settings; receipt 1 asks for read receipts. */
public class WKMsgSetting {
    public int receipt;
}
