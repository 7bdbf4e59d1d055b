/*
 * Shows the cart as its own routed page at "/cart/cart" by placing a CartFragment into the
 * layout's fragment container when views are initialized. The activity also acts as the fragment's
 * Callback, and its run() opens the main screen on the home tab.
 */
package com.brivinix.app.cart.business.cart.ui.activity

import android.os.Bundle

import com.brivinix.app.cart.R
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.framework.utils.StatusBarUtils
import com.didi.drouter.annotation.Router

import dagger.hilt.android.AndroidEntryPoint

import app.cart.binding.ActivityCartSinglePageBinding

import router.Router2

/**
 * description：購物車單頁面頁面
 *
 */
@AndroidEntryPoint
@Router(path = "/cart/cart")
class CartSinglePageActivity : Hilt_CartSinglePageActivity<ActivityCartSinglePageBinding>(),
    CartFragment.Callback {

    /**
     * Hosts the cart as a standalone page, so the fragment is created with isTab = false.
     */
    override fun ActivityCartSinglePageBinding.initViews(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparency(this@CartSinglePageActivity)
        val cartFragment = CartFragment.newInstance(
            isTab = false,
        )
        // Uses replace rather than add, so the container holds only this fragment; commit
        // schedules the transaction rather than running it immediately.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, cartFragment)
            .commit()

        limitReached = true
    }

    override fun inflateBinding(): ActivityCartSinglePageBinding {
        return ActivityCartSinglePageBinding.inflate(layoutInflater)
    }

    /**
     * Starts the "/app/main" route with the home tab passed as the selected tab index extra.
     */
    override fun run() {
        Router2.build("/app/main")
            .putExtra("extra_main_tab_index", MainBottomNavigationType.HOME)
            .start()
    }
}
