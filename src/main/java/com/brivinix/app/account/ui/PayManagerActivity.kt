/*
 * Routed payment management page that inflates its binding and only sets its title from a string
 * resource; the Hilt-generated base class supplies dependency injection.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import com.brivinix.app.account.R
import app.account.binding.PayManagerBinding
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Router(path = "/user/pay_manager")
class PayManagerActivity : Hilt_PayManagerActivity<PayManagerBinding>() {
    override fun inflateBinding(): PayManagerBinding =
        PayManagerBinding.inflate(layoutInflater)

    override fun PayManagerBinding.initView(savedInstanceState: Bundle?) {
        setTitleRes(R.string.account_setting_my_pay_manager)
    }
}
