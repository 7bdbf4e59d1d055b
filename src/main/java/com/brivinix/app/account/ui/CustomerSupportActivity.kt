/*
 * Routed customer support page that inflates its binding and sets its title from a string
 * resource; it extends BaseActivity directly, so no Hilt injection takes place here.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import com.brivinix.app.account.R
import app.account.binding.ActivityCustomerSupportBinding
import com.brivinix.app.framework.ui.BaseActivity
import com.didi.drouter.annotation.Router

/**
 * 类描述：Customer Support
 */
@Router(path = "/user/customer_support")
class CustomerSupportActivity : BaseActivity<ActivityCustomerSupportBinding>() {
    override fun inflateBinding(): ActivityCustomerSupportBinding =
        ActivityCustomerSupportBinding.inflate(layoutInflater)

    override fun ActivityCustomerSupportBinding.initView(savedInstanceState: Bundle?) {
        setTitleRes(R.string.account_setting_customer_support)
    }
}
