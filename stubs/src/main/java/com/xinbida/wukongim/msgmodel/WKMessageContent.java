// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONObject;

/**
 * The content of a message. type tells the kinds apart (1 text, 2 image, 5 video; the app registers its own);
 * encodeMsg gives the JSON that travels as the message payload and decodeMsg reads it back.
 */
public class WKMessageContent {
    public int type;

    /** A short text for lists and notifications. */
    public String getDisplayContent() {
        return "";
    }

    public JSONObject encodeMsg() {
        return new JSONObject();
    }

    /** Reads a payload of this kind; returns the content it holds. */
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        return this;
    }
}
