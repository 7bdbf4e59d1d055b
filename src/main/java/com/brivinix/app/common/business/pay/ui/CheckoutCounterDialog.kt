/*
 * Shows a bottom-sheet checkout screen for the order whose id and type arrive in the starting
 * intent, and returns the outcome to the caller through setResult. PayViewModel loads the checkout
 * counter, and every state it emits drives the view: a loading or error panel, the price header
 * with its countdown, the pay method list, a paying dialog, or a finish with a result. The chosen
 * row of PayMethodAdapter becomes selectedMethod, which the pay button hands to requestPay
 * together with PayManager. TermViewModel fetches promises that replace the placeholder row in the
 * safety tips flipper.
 */
package com.brivinix.app.common.business.pay.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivinix.app.common.R as CR
import com.brivinix.app.common.business.pay.PayViewModel
import com.brivinix.app.common.business.pay.PayViewModel.PayViewState
import com.brivinix.app.common.business.pay.bean.PayMethod
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.business.term.TermViewModel
import com.brivinix.app.common.business.term.bean.EchoooPromise
import com.brivinix.app.framework.R as FR
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.setOnSingleClickListener
import app.framework.extension.getDimenPixelSize
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.didi.drouter.annotation.Router
import commitment.CommitmentDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.CheckoutCounterDialogBinding
import app.binding2.SafetyTipsBinding
import javax.inject.Inject
import logging.Logger
import app.pay.adapter.PayMethodAdapter
import app.pay.dialog.TransitionDialogBuilder
import app.pay.PayManager

/**
 * Reached through DRouter at this path; callers put the order id in extra_id and may add
 * extra_type.
 */
@Router(path = "common/checkout_counter")
@AndroidEntryPoint
class CheckoutCounterDialog : Hilt_CheckoutCounterDialog<CheckoutCounterDialogBinding>() {

    @Inject
    lateinit var payManager: PayManager

    @JvmField
    var resultListener: ((PayResult) -> Unit)? = null

    private val viewModel: PayViewModel by viewModels()

    private val termViewModel: TermViewModel by viewModels()

    /**
     * A missing extra becomes an empty string, which onCreate treats as a reason to close.
     * onCreate reads this value first, so later calls keep that first id.
     */
    private val payOrderId by lazy {
        intent.getStringExtra("extra_id").orEmpty()
    }

    /**
     * Defaults to "0" when the extra is absent, and goes to both fetchCheckoutCounter and
     * requestPay.
     */
    private val orderType by lazy {
        intent?.getStringExtra("extra_type") ?: "0"
    }

    /**
     * Stays null until a ShowCheckoutCounter state brings a non-empty method list.
     */
    private var methodAdapter: PayMethodAdapter? = null
    private var selectedMethod: PayMethod? = null
    /**
     * Held so that later states and finishWithResult can dismiss the loading dialog.
     */
    private var payingDialog: Dialog? = null

    override fun inflateBinding() = CheckoutCounterDialogBinding.inflate(layoutInflater)

    override fun CheckoutCounterDialogBinding.initView(savedInstanceState: Bundle?) {
        systemView.run {
            setBgRes(FR.drawable.bg_bottom_dialog)
            showLoading()
        }

        // With no method picked, a toast shows and no pay request is sent.
        payButton.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            methodAdapter?.apply {
                // The adapter's current row, when one is selected, overrides selectedMethod when the
                // button is tapped, with taps 800 ms apart treated as one.
                if (selectedPosition in items.indices) {
                    selectedMethod = items[selectedPosition]
                }
            }
            (selectedMethod ?: run {
                showToast("please select pay method!")
                return@setOnSingleClickListener
            })
                .let {
                    viewModel.requestPay(payOrderId, it, payManager, orderType = orderType)
                }
        }

        // Closing by hand reports the TIMEOUT_CLOSED status to the caller.
        closeButton.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
            finishWithResult(PayResult(PayResult.PayStatus.TIMEOUT_CLOSED.status))
        }

        // A one-item placeholder list gives the flipper one tip row before the promise list
        // arrives; tapping it opens CommitmentDialog.
        binding.privacyFlipper.setFlipperData({
            SafetyTipsBinding.inflate(layoutInflater).apply {
                // The width limit is the screen width minus the dp_30 dimension: on a 1080 px
                // screen where that dimension is 90 px, the text gets at most 990 px.
                tvContent.maxWidth =
                    (DensityUtils.getScreenWidth() - getDimenPixelSize(FR.dimen.dp_30))
            }
        },
            listOf(""),
            { _, itemBinding ->
                itemBinding.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                    CommitmentDialog.newInstance().show(supportFragmentManager, "CommitmentDialog")
                }
            }
        )
    }

    override fun onViewReady() {
        // initData ends by calling fetchCheckoutCounter, so the observer is in place before the
        // first state comes in.
        initData(viewModel)
        // The safety line lists the shop's promises once they are fetched.
        observeTerms(termViewModel)
        termViewModel.fetchEchoooPromise()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (payOrderId.isEmpty()) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // payOrderId was already read in onCreate, so this log shows the first id, not the one in
        // the new intent.
        Logger.i(" current pay result: $resultListener order id: $payOrderId from new intent")
        val id = intent.getStringExtra("extra_id")
        // A new intent with an id changes nothing here; one without an id closes the screen as
        // ORDER_CLOSED.
        if (id.isNullOrEmpty()) {
            finishWithResult(PayResult(PayResult.PayStatus.ORDER_CLOSED.status))
        }
    }

    private fun initData(viewModel: PayViewModel) {
        viewModel.run {
            uiState.observe(this@CheckoutCounterDialog) {
                Logger.i(" current ui status: $it")
                // Every state first hides the system panel, so only the network error and loading
                // states leave it visible.
                binding.systemView.hide()
                when (it) {
                    is PayViewState.ShowNetworkError -> {
                        binding.systemView.showNetworkError {
                            // A retry fetches again with the same order id and order type.
                            fetchCheckoutCounter(payOrderId, orderType)
                        }
                    }

                    is PayViewState.ShowLoading -> {
                        binding.systemView.showLoading()
                    }

                    is PayViewState.ShowCheckoutCounter -> {
                        it.counter.run {
                            // The currency is set on ComPriceTextView itself rather than on one
                            // view.
                            ComPriceTextView.currency = currency
                            binding.checkoutHeader.let { header ->
                                header.outTimeTip.visibility =
                                    if (payExpire == null) View.GONE else View.VISIBLE

                                val outTimeTip = header.outTimeTip
                                // The countdown runs only when payExpire is set; otherwise the tip
                                // stays gone.
                                payExpire?.let { p ->
                                    outTimeTip.startCountDown(
                                        CR.string.common_pay_out_of_time, p.toLong()
                                    )
                                }
                                header.payCount.setPrice(price = totalAmount.toString())
                            }
                            // An empty list leaves any earlier method list and selection as they
                            // were.
                            if (list.isNotEmpty()) {
                                // When the server sends no last pay type, the row for the Alipay
                                // type is preselected.
                                showPayMethods(list, lastPayType ?: PayMethod.PayTypeEnum.ALIPAY.type)
                            }
                        }
                    }

                    is PayViewState.ShowToast -> {
                        showToast(it.message)
                    }

                    is PayViewState.ShowPayFailed -> {
                        showToast(it.message)
                        // A failed payment shows its message, then closes the screen as
                        // ORDER_CLOSED.
                        finishWithResult(PayResult(PayResult.PayStatus.ORDER_CLOSED.status))
                    }

                    is PayViewState.ShowPayResult -> {
                        finishWithResult(it.payResult)
                    }

                    is PayViewState.HideCheckoutCounter -> {
                        payingDialog?.dismiss()
                        // This state closes the screen without calling setResult.
                        finish()
                    }

                    is PayViewState.ShowPaying -> {
                        // The old dialog is dismissed first, so a repeated ShowPaying never leaves
                        // two dialogs on screen.
                        payingDialog?.dismiss()
                        payingDialog = TransitionDialogBuilder.showLoadingDialog(this@CheckoutCounterDialog)
                    }

                    is PayViewState.HidePaying -> {
                        payingDialog?.dismiss()
                    }

                    is PayViewState.ShowPayError -> {
                        // Unlike ShowPayFailed, this keeps the screen open and shows the message
                        // in specialTip.
                        binding.specialTip.run {
                            visibility = View.VISIBLE
                            text = it.message
                        }
                    }

                    is PayViewState.AddBankResult -> {
                        // A card added from the bank card row shows once the methods are fetched again.
                        if (it.success) fetchCheckoutCounter(payOrderId, orderType)
                    }

                    else -> {}
                }
            }

            fetchCheckoutCounter(payOrderId, orderType)
        }
    }

    private fun observeTerms(viewModel: TermViewModel) {
        // Only a successful promise list is handled; it replaces the placeholder row with one row
        // per promise, each with its icon and title.
        viewModel.eventLiveData.observe(this) {
            if (it is TermViewModel.TermEvent.PromiseListSuccessEvent) {
                binding.privacyFlipper.run {
                    setFlipperData({
                        SafetyTipsBinding.inflate(layoutInflater).apply {
                            tvContent.maxWidth =
                                (DensityUtils.getScreenWidth() - getDimenPixelSize(FR.dimen.dp_30))
                        }
                    },
                        it.promiseList,
                        { it: EchoooPromise, binding: SafetyTipsBinding ->
                            binding.ivLogo.loadImage(it.icon)
                            binding.tvContent.text = it.title
                            binding.root.setOnSingleClickListener(DEFAULT_CLICK_INTERVAL) {
                                CommitmentDialog.newInstance().show(supportFragmentManager, "CommitmentDialog")
                            }
                        })
                }
            }
        }
    }

    private fun showPayMethods(list: List<PayMethod>, payType: String) {
        val finalList = ArrayList<PayMethod>()
        // Google Pay is left out while the pay manager does not report it ready
        for (m in list) {
            // The condition reduces to a Google Pay entry while isGooglePayReady() returns false.
            if (m.payType == PayMethod.PayTypeEnum.GOOGLE_PAY.type &&
                (m.payType != PayMethod.PayTypeEnum.GOOGLE_PAY.type || !payManager.isGooglePayReady())
            ) continue
            finalList.add(m)
        }
        // A later readiness report of false removes the first Google Pay entry in the original
        // list from the adapter; the loop stops at that first match.
        payManager.setGooglePayReadyCallback { isReady ->
            for (m in list) {
                if (m.payType == PayMethod.PayTypeEnum.GOOGLE_PAY.type) {
                    if (!isReady) {
                        methodAdapter?.remove(m)
                    }
                    break
                }
            }
        }
        // If payType is not in the filtered list, nothing is preselected and position is -1. For
        // example, a last pay type of Google Pay that was filtered out leaves no row chosen.
        selectedMethod = finalList.find {
            it.payType == payType
        }
        val position = finalList.indexOf(selectedMethod)
        binding.payMethodList.run {
            // Each call builds a new layout manager and adapter, so a fetch after adding a card
            // resets the list and its selection.
            layoutManager = LinearLayoutManager(context)
            methodAdapter = PayMethodAdapter(position).apply {
                items = finalList
                setOnItemClickListener { _, _, position: Int ->
                    val oldPosition = selectedPosition
                    selectedPosition = position
                    selectedMethod = items[selectedPosition]
                    notifyItemChanged(oldPosition)
                    notifyItemChanged(position)
                }
            }
            adapter = methodAdapter
        }
    }

    private fun finishWithResult(result: PayResult) {
        Logger.i(" current pay result: $result order id: $payOrderId")
        val data = Intent()
        data.putExtra("extra_id", payOrderId)
        data.putExtra("extra_data", result.payStatus)
        // The result code is RESULT_OK in every case; the caller tells outcomes apart by the
        // status in extra_data and matches the order by extra_id.
        setResult(Activity.RESULT_OK, data)
        // The paying dialog is dismissed before finish so that it does not outlive the activity.
        payingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        finish()
    }
}
