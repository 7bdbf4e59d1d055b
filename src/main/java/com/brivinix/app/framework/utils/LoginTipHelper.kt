/*
 * Publishes whether the login tip should show, recomputing it on each user-id emission from
 * LoginManager unless the tip was closed.
 */
package com.brivinix.app.framework.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import login.LoginManager

/**
 * 描述：登入任务Tip显示管理
 */
object LoginTipHelper {

    /**
     * While true, every user-id emission publishes false.
     */
    var isClosedTip = false

    val showTipLiveData: LiveData<Boolean>
        get() = _showTipLiveData
    private val _showTipLiveData = MutableLiveData<Boolean>()

    init {
        LoginManager.instance.userIdLiveData().observeForever {
            changeTipStatus(!isClosedTip && LoginManager.instance.isLogin())
        }
    }

    fun changeTipStatus(show: Boolean) {
        // LiveData.setValue must run on the main thread.
        _showTipLiveData.value = show
    }


}
