// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

/** Gets the outcome of the app's upload of a message's attachment, with the content (its url set). */
public interface IUploadAttacResultListener {
    void onUploadResult(boolean isSuccess, WKMessageContent content);
}
