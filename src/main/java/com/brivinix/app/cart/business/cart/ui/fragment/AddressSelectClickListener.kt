/*
 * Opens the address list screen from the cart, dropping taps that follow the last accepted one too
 * closely; the chosen address comes back through the fragment's addressLauncher.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import android.view.View
import app.framework.extension.KotlinExtendUtils
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.cart.CartManager
import router.Router2

class AddressSelectClickListener(private val clickedView: View,
                                 private val threshold: Long,
                                 private val fragment: CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Debounce keyed on clickedView, not v: with threshold 500, last time 1000 and a tap at
        // 1500, the gap of 500 is not greater than 500, so the tap is ignored.
        if (now - KotlinExtendUtils.getLastClickTime(clickedView) > threshold) {
            KotlinExtendUtils.setLastClickTime(clickedView, now)
            val address: ReceiveAddressBean? = CartManager.instance.receiveAddress().value
            // open the address list with the current address preselected
            Router2.build("/user/my_address")
                .withValue("extra_id", address?.id)
                .withBoolean("extra_boolean", true)
                .withLauncher(fragment.addressLauncher)
                .navigation(fragment.requireActivity())
        }
    }

}
