package com.brivinix.app.cart.business.order.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import app.cart.binding.ActivityOrderTogetherBinding
import com.brivinix.app.common.business.cart.CartManager
import dagger.hilt.android.AndroidEntryPoint
import router.Router2

/**
 * Order together: the page a store's "add more" link leads to, with the cart's item count on
 * its cart button, which opens the cart. No file of this version fills its product list yet.
 */
@AndroidEntryPoint
class OrderTogetherActivity : Hilt_OrderTogetherActivity<ActivityOrderTogetherBinding>() {

    override fun inflateBinding() = ActivityOrderTogetherBinding.inflate(layoutInflater)

    override fun ActivityOrderTogetherBinding.initViews(savedInstanceState: Bundle?) {
        clBack.setOnClickListener { finish() }
        ivBack.setOnClickListener { finish() }
        ivCart.setOnClickListener { Router2.build("/cart/cart").open(this@OrderTogetherActivity) }
        CartManager.instance.cartCount().observe(this@OrderTogetherActivity) { count ->
            tvCartSize.isVisible = count > 0
            tvCartSize.text = CartManager.instance.getCartCountText()
        }
    }
}
