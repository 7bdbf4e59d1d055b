package com.brivinix.app.cart.business.order.ui.activity

import android.os.Bundle
import app.binding2.PaySuccessBinding
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.common.bean.CloudAppConfig
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import router.Router2

/**
 * Shown after an order is paid: back to the cart, or on to the order. extra_id is the order id;
 * extra_boolean is set when the cart was split into several orders, which then open in the order
 * list instead of one order's detail.
 */
@AndroidEntryPoint
@Router(path = "common/pay_success")
class PaySuccessActivity : Hilt_PaySuccessActivity<PaySuccessBinding>() {

    private val orderId by lazy { intent.getStringExtra("extra_id") }

    private val severalOrders by lazy { intent.getBooleanExtra("extra_boolean", false) }

    override fun inflateBinding() = PaySuccessBinding.inflate(layoutInflater)

    override fun PaySuccessBinding.initViews(savedInstanceState: Bundle?) {
        tip.bindConfig(CloudAppConfig.SceneType.PaySuccess, CloudAppConfig.NoticeTopic.Default)
        goCart.setOnSingleClickListener {
            Router2.build("/cart/cart").start(this@PaySuccessActivity)
            finish()
        }
        orderDetail.setOnSingleClickListener {
            if (severalOrders || orderId == null) {
                Router2.build("/user/my_order").start(this@PaySuccessActivity)
            } else {
                Router2.build("/cart/order_detail").putString("extra_id", orderId).start(this@PaySuccessActivity)
            }
            finish()
        }
    }
}
