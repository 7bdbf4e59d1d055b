package com.brivinix.app.account.ui.rechargecard

import com.brivinix.app.account.R
import com.brivinix.app.framework.widget.toast.ToastUtils

/** A custom recharge amount is a whole number above zero; [checkValid] tells the user otherwise when asked to. */
class AmountRechargeRule {
    fun checkValid(amount: String, withToast: Boolean = false): Boolean {
        val valid = amount.isNotBlank() && amount.all { it.isDigit() } && amount.any { it != '0' }
        if (!valid && withToast) ToastUtils.showToast(R.string.account_recharge_invalide_value)
        return valid
    }
}
