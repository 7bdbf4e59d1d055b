package com.brivinix.app.framework.utils

import com.brivinix.app.framework.bean.ShareData

object ShareHelper {

    /**
     * Only updateShareData can change it, and passing null clears it.
     */
    var shareData: ShareData? = null
        private set

    fun updateShareData(shareData: ShareData?) {
        this.shareData = shareData
    }

}
