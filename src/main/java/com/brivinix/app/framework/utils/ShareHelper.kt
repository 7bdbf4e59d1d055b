/*
 * Keeps one process-wide ShareData; an update replaces it, null clears it, and reads return the
 * last value set.
 */
package com.brivinix.app.framework.utils

import com.brivinix.app.framework.bean.ShareData

object ShareHelper {

    private var shareData: ShareData? = null

    fun getShareData(): ShareData? = shareData

    fun updateShareData(shareData: ShareData?) {
        this.shareData = shareData
    }

}
