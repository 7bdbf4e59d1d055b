/*
 * A Hilt-injected view model that receives a MallApi repository and defines no members of its own.
 */
package com.brivinix.app.account.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.api.MallApi
import app.framework.vm.BaseViewModel

@HiltViewModel
class RechargeViewModel @Inject constructor(private val appRepository: MallApi): BaseViewModel() {

}
