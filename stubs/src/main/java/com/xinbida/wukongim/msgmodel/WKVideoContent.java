// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

/** A video: the file (url / localPath) and its cover picture (cover / coverLocalPath). */
public class WKVideoContent extends WKMediaMessageContent {
    public String cover;
    public String coverLocalPath;

    public WKVideoContent() {
        this.type = 5;
    }

    @Override
    public String getDisplayContent() {
        return "[Video]";
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("cover", cover);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        url = jsonObject.optString("url");
        cover = jsonObject.optString("cover");
        return this;
    }
}
