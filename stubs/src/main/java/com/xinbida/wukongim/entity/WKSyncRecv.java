// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.entity;

/** One message as the IM server's sync answers hold it; payload is the base64 of the content JSON. */
public class WKSyncRecv {
    public String message_id;
    public long message_seq;
    public String client_msg_no;
    public String from_uid;
    public String channel_id;
    public byte channel_type;
    public long timestamp;
    public String payload;
}
