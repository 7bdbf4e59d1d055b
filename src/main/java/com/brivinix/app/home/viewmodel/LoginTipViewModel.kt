/*
 * Hilt-built view model that keeps login tip data for observers and gets the MallApi repository
 * through its constructor.
 */
package com.brivinix.app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivinix.app.framework.bean.LoginTipBean
import app.framework.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.api.MallApi

@HiltViewModel
class LoginTipViewModel @Inject constructor(
        val appRepository: MallApi
) : BaseViewModel() {
    private val loginTips = MutableLiveData<LoginTipBean>()

    fun refresh() {

    }

    /**
     * Upcast to LiveData so observers can read updates but cannot set the value themselves.
     */
    fun getLoginTips(): LiveData<LoginTipBean> {
        return loginTips
    }
}
