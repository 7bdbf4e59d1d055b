/*
 * Stores the user's default shipping address in the shared cart manager, or clears it for guests.
 * The work runs in the view model's launch block, and only the network call is moved off the main
 * thread.
 */
package com.brivinix.app.vm

import com.brivinix.app.common.business.cart.CartManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginManager
import app.api.UserApi
import app.framework.vm.BaseViewModel

@HiltViewModel
internal class MainViewModel @Inject constructor(
    private val commonUserService: UserApi,
) : BaseViewModel() {
    fun fetchDefaultAddress() {
        launch {
            if (LoginManager.get().isGuest) {
                CartManager.get().setDefaultAddress(null)
            } else {
                // Only the fetch runs on Dispatchers.IO; the result's data, which may be null, is
                // handed to the cart after returning to the launching context.
                withContext(Dispatchers.IO) { commonUserService.fetchDefaultShippingAddress() }.also {
                    CartManager.get().setDefaultAddress(it.data)
                }
            }
        }
    }
}
