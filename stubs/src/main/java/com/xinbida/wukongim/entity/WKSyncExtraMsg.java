// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

/** A change to a sent message as message/extra/sync answers it: revoked, or its content edited. */
public class WKSyncExtraMsg {
    public String message_id;
    public int revoke;
    public String content_edit;
}
