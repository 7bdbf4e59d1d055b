/*
 * Fetches invite information through the repository inside launchRequest, publishes a successful
 * result on inviteInfo, and otherwise shows the failure message as a toast.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.MutableLiveData
import app.framework.vm.BaseViewModel
import repository.InviteRepository
import javax.inject.Inject
import com.brivinix.app.account.bean.InviteInfoBean
import com.brivinix.app.framework.utils.ApiUtils
import com.brivinix.app.framework.widget.toast.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InviteFriendsRecordViewModel @Inject constructor(private val repository: InviteRepository) :
    BaseViewModel() {
    private val _inviteInfo = MutableLiveData<InviteInfoBean>()
    /**
     * Refers to the same MutableLiveData instance as _inviteInfo, so observers receive every value
     * posted there.
     */
    val inviteInfo: MutableLiveData<InviteInfoBean> = _inviteInfo

    fun getInviteInfo() {
        launchRequest(
            {
                val result = ApiUtils.call({ repository.getInviteInfo() })
                if (result is ApiUtils.HandleResult.Success) {
                    // postValue can be called from any thread, and LiveData delivers the value to
                    // observers on the main thread.
                    _inviteInfo.postValue(result.data)
                } else {
                    ToastUtils.showToast((result as ApiUtils.HandleResult.Failed<*>).message)
                }
            },
            { ToastUtils.showToast(it) }
        )
    }
}
