// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.msgmodel;

/** Content with a file: localPath before the upload, url after it. */
public abstract class WKMediaMessageContent extends WKMessageContent {
    public String url;
    public String localPath;
}
