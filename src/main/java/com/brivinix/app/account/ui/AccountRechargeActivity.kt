/*
 * Recharge screen. inflateBinding supplies the layout, and initView sets the title and makes the
 * back icon finish the activity. payManager is filled by field injection through the generated
 * Hilt base class, and viewModel is created on its first access.
 */
package com.brivinix.app.account.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.account.binding.RechargeActivityBinding
import app.pay.PayManager
import com.brivinix.app.account.R
import com.brivinix.app.account.vm.RechargeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 账户充值（旧版）：标题栏与返回；PayManager 由 AccountRechargeActivity_MembersInjector 注入。
 */
@AndroidEntryPoint
class AccountRechargeActivity : Hilt_AccountRechargeActivity<RechargeActivityBinding>() {

    @Inject
    lateinit var payManager: PayManager

    val viewModel: RechargeViewModel by viewModels()

    override fun inflateBinding(): RechargeActivityBinding = RechargeActivityBinding.inflate(layoutInflater)

    override fun RechargeActivityBinding.initView(savedInstanceState: Bundle?) {
        tvTitle.setText(R.string.account_btn_recharge)
        ivBack.setOnClickListener { finish() }
    }
}
