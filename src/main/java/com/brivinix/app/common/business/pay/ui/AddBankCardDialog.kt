package com.brivinix.app.common.business.pay.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding2.AddBankCardDialogBinding
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import com.brivinix.app.common.business.pay.PayViewModel
import com.brivinix.app.common.business.pay.PayViewModel.PayViewState
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

/**
 * The add-card sheet opened from the checkout counter's bank card row. The card goes to the shop
 * through the counter's own PayViewModel, which fetches the pay methods again once it is added.
 */
class AddBankCardDialog : BaseBottomDialogFragment<AddBankCardDialogBinding>() {

    private val viewModel: PayViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): AddBankCardDialogBinding {
        return AddBankCardDialogBinding.inflate(inflater, container, false)
    }

    override fun AddBankCardDialogBinding.initView() {
        btnAddBankCard.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            viewModel.addBankCard(
                editBankCardNumber.text.toString(),
                tvCardOutTime.text.toString(),
                editCvv.text.toString(),
                tvSendBillAddress.text.toString()
            )
        }
        viewModel.getUiState().observe(viewLifecycleOwner) {
            if (it is PayViewState.AddBankResult) {
                if (it.success) dismissAllowingStateLoss() else displayToast(it.msg)
            }
        }
    }
}
