/*
 * Runs the recharge page: it shows a paged list of recharge records, the account balance and
 * profits, and a three-column grid of preset amounts from which the user picks one to pay.
 * RechargeCardViewModel drives it through two LiveData streams. The event stream fills the list,
 * reports errors, toggles loading and asks for checkout. The balance stream fills the header and
 * rebuilds the amount grid. Paying creates an order in the view model, opens the checkout page
 * through payLauncher, and refreshes the data when the payment succeeds. An AppBar offset listener
 * fades the title bar from white-on-transparent to black-on-white as the header collapses.
 */
package com.brivinix.app.account.ui.rechargecard

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.text.isDigitsOnly
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivinix.app.account.R as AccountR
import com.brivinix.app.account.ui.rechargecard.RechargeCardViewModel.UiEvent
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.business.pay.bean.RechargeBalanceBean
import com.brivinix.app.common.constants.UserConstants
import com.brivinix.app.common.extension.digitedCoinAmount
import com.brivinix.app.common.repository.OldArbRepository
import com.brivinix.app.common.router.RouterKeyK
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.framework.R
import app.framework.extension.KotlinExtendUtils.click
import app.framework.extension.addStatusBarTopMargin
import app.framework.extension.addStatusBarTopPadding
import app.framework.extension.getColorRes
import app.framework.extension.getDimenPixelSize
import com.brivinix.app.framework.extension.startActivity
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.KeyboardUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.annotation.Router
import com.google.android.material.animation.ArgbEvaluatorCompat
import dagger.hilt.android.AndroidEntryPoint
import app.account.binding.ItemRechargeValueBinding
import app.account.binding.RechargeCardBinding
import app.account.binding.RechargeDefineDialogBinding
import app.account.binding.RechargeEmptyBinding
import list.RechargeRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import router.Router2
import kotlin.math.abs

@AndroidEntryPoint
@Router(path = "/user/recharge_card")
class RechargeCardActivity : Hilt_RechargeCardActivity<RechargeCardBinding>() {

    /**
     * Set only by buildAdapter, so it stays null until the first balance arrives; the recharge
     * button and the custom-amount dialog do nothing before then.
     */
    private var rechargeAdapter: RechargeAdapter? = null

    /**
     * The empty-state view stays disabled until the first list submission in showContentUi enables
     * it, so it does not show while the first page is still loading.
     */
    private val adapter by lazy {
        RechargeRecordAdapter().apply {
            stateView = RechargeEmptyBinding.inflate(layoutInflater).root
            isStateViewEnable = false
        }
    }

    private val viewModel: RechargeCardViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires. Only RESULT_OK with a status equal to
     * PAYMENT_SUCCESSFUL triggers a refresh; a missing status extra reads as -1 and is ignored.
     */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val orderId = it.data?.getStringExtra("extra_id")
            val status = it.data?.getIntExtra("extra_data", -1)
            Logger.log(" pay result status: ${status} orderId: ${orderId}")
            if (status == PayResult.PayStatus.PAYMENT_SUCCESSFUL.status) {
                viewModel.refresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this, true)
        window.setBackgroundDrawable(ColorDrawable(getColorRes(R.color.page_bg_color)))
    }

    override fun inflateBinding(): RechargeCardBinding {
        return RechargeCardBinding.inflate(layoutInflater)
    }

    /**
     * Observers are attached before the first list and balance fetches, so the events those
     * fetches produce have a receiver.
     */
    override fun RechargeCardBinding.initView(savedInstanceState: Bundle?) {
        layoutTitle.addStatusBarTopPadding()
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(this@RechargeCardActivity)
        recyclerView.adapter = adapter
        val digitalLayout = privacyTipLayout.root
        digitalLayout.setBackgroundResource(R.drawable.bg_radius_12_bottom)
        digitalLayout.backgroundTintList =
            ColorStateList.valueOf(getColor(R.color.light_green))
        privacyTipLayout.tvContent.setTextSize(13f)
        announceLayout.run {
            addStatusBarTopMargin()
        }
        observeUiState(this)
        initListener()
        viewModel.fetchDataList()
        viewModel.fetchBalance()
    }

    private fun RechargeCardBinding.initListener() {
        appBar.setStatusBarForeground(null)
        // Three cases. At offset 0 the header is fully expanded. At an offset of at least
        // totalScrollRange it is fully collapsed. Between them, the title colour is interpolated
        // from white to black by the fraction of topHeight scrolled.
        appBar.addOnOffsetChangedListener { view, verticalOffset ->
            val totalScrollRange = view.totalScrollRange
            // topHeight is the summed height of the header views plus dp_48, so the fraction can
            // reach 1 before the AppBar is fully collapsed.
            val topHeight =
                announceLayout.height + tvBalance.height + tvBalanceTip.height + incomeLayout.root.height + getDimenPixelSize(
                    R.dimen.dp_48
                )
            if (verticalOffset == 0) {
                applyTitleColor(this, Color.WHITE)
                StatusBarUtils.setTransparency(this@RechargeCardActivity, true)
                layoutTitle.setBackgroundColor(Color.TRANSPARENT)
            } else if (abs(verticalOffset) >= totalScrollRange) {
                applyTitleColor(this, Color.BLACK)
                layoutTitle.setBackgroundColor(Color.WHITE)
            } else {
                val percentage = (abs(verticalOffset).toFloat() / topHeight.toFloat())
                Logger.log(" current percentage: $percentage offset: $verticalOffset collaps: $topHeight")
                if (percentage < 1) {
                    // The white title background fades in over the second half of the collapse
                    val alphaHex = (((percentage - 0.5f) * 2).coerceAtLeast(0f) * 256).toInt().toString(16)
                    val statusColor =
                        "#".plus(if (alphaHex.length == 2) alphaHex else "0$alphaHex").plus("FFFFFF")
                    Logger.log(" current status bar color: $statusColor")
                    layoutTitle.setBackgroundColor(Color.parseColor(statusColor))
                }
                val color: Int = ArgbEvaluatorCompat.getInstance()
                    .evaluate(percentage, Color.WHITE, Color.BLACK)
                applyTitleColor(this, color)
            }
        }
        privacyTipLayout.root.click {
            OldArbRepository.getArbUrl(UserConstants.PRIVACY_SERVICES_GROUP) {
                startActivity(it, title = UserConstants.PRIVACY_SERVICES)
            }
        }
        titleView.setLeftAction {
            finish()
        }
        titleView.setRightAction {
            (it as? TextView)?.setTextColor(getColorRes(R.color.black))
            Router2.build(RouterKeyK.JUMP_MAIN_TAB_LIST).putExtra("extra_type", 1).start()
        }

        lyRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })


        // The records are listed on this page; the button pays the chosen amount.
        rechargeValueLayout.btnRecharge.click {
            // Nothing happens when no amount is selected, because getSelectedItem returns null for
            // position -1.
            rechargeAdapter?.getSelectedItem()?.let { viewModel.createRechargeOrder(it) }
        }
    }

    private fun applyTitleColor(binding: RechargeCardBinding, color: Int) {
        binding.titleView.setActionTextColor(color)
        binding.titleView.setTitleTextColor(color)
        binding.titleView.setLeftTintColor(color)
    }


    private fun observeUiState(viewBinding: RechargeCardBinding) {
        viewModel.eventLiveData.observe(this@RechargeCardActivity) { event ->
            when (event) {
                is UiEvent.DataEvent -> viewBinding.showContentUi(event)
                is UiEvent.ErrorEvent -> handleLoadState(binding, event)
                is UiEvent.ShowPay -> startCheckout(event.orderId)
                is UiEvent.ShowLoading -> showLoading()
                is UiEvent.HideLoading -> hideLoading()
            }
        }
        viewModel.balanceLiveData.observe(this@RechargeCardActivity) {
            showBalance(it)
        }
    }



    /**
     * A load-more spinner is always finished. A running refresh is settled by scrollOrRefresh.
     * Only when isLoadMore is true and the view model reports no further pages is the footer
     * switched to its no-more-data state. handleLoadState calls this with the default false.
     */
    private fun updateRefreshState(isLoadMore: Boolean = false) {
        if (binding.lyRefresh.isLoading) {
            binding.lyRefresh.finishLoadMore()
        }
        if (binding.lyRefresh.isRefreshing) {
            scrollOrRefresh()
        } else if (isLoadMore && !viewModel.hasMore) {
            binding.lyRefresh.setNoMoreData(true)
        }
    }

    /**
     * A refresh with more pages finishes with zero delay; otherwise the layout is marked as having
     * no more data.
     */
    private fun scrollOrRefresh() {
        if (viewModel.hasMore) {
            binding.lyRefresh.finishRefresh(0)
        } else {
            binding.lyRefresh.setNoMoreData(true)
        }
    }

    private fun toLanleLia() {
        Router2.build("/user/coins_detail").putExtra("extra_type", 14).start()
    }

    /**
     * Load-more is enabled only once a non-empty page arrives. The work after submitList runs in
     * its completion callback, after the new list is applied. At that point the first fresh page
     * jumps to the top, the empty-state view is enabled, and refresh state is updated for
     * non-cached data only.
     */
    private fun RechargeCardBinding.showContentUi(event: UiEvent.DataEvent) {
        if (event.data.isNotEmpty()) {
            lyRefresh.setEnableLoadMore(true)
        }
        layoutStatus.hide()
        // Copied before submitList, so it still holds the previous items when the callback
        // compares them with the new list.
        val oldData = adapter.items.toMutableList()
        adapter.submitList(event.data) {
            if (event.isFirstPage && event.data.isNotEmpty()) {
                if (!event.isCache) {
                    recyclerView.scrollToPosition(0)
                }
            }
            adapter.isStateViewEnable = true
            if (!event.isCache) {
                updateRefreshState(true)
            }
            if (oldData.isNotEmpty()) {
                // If the old first record now sits lower in the new list, that row is rebound. The
                // row at the old last index is also rebound.
                val findPosition = event.data.indexOf(oldData[0])
                if (findPosition > 0) {
                    adapter.notifyItemChanged(findPosition)
                }
                adapter.notifyItemChanged(oldData.size - 1)
            }
        }
    }


    private fun showInputDialog() {
        // Held in a var because the button lambdas are built before the dialog exists; it is
        // assigned just before show().
        var inputDialog: Dialog? = null
        val binding = RechargeDefineDialogBinding.inflate(LayoutInflater.from(this)).apply {
            btnLeft.click {
                inputDialog?.dismiss()
            }
            btnRight.click {
                val amount = editText.text.toString()
                if (AmountRechargeRule().checkValid(amount, withToast = true)) {
                    inputDialog?.dismiss()
                    rechargeAdapter?.run {
                        // The custom label is always the last item, so the new amount goes just
                        // before it and is then selected. Example: [10, 50, 100, label] becomes
                        // [10, 50, 100, X, label], and position 3 is selected.
                        add(items.size - 1, amount.digitedCoinAmount())
                        selectItem(items.size - 2)
                    }
                }
            }
            editText.doAfterTextChanged {
            }
        }
        val dialog = CommonDialog.Builder(this).apply {
            setCustomView(binding.root)
        }.build()
        inputDialog = dialog
        dialog.show()
        // Focus and the keyboard are requested after the dialog's view is laid out, via post.
        binding.root.post {
            binding.editText.requestFocus()
            KeyboardUtils.showKeyboard(binding.editText, window)
        }
    }

    /**
     * The finishLoad flag decides whether the refresh and load-more indicators are settled first.
     * A system error replaces the content with a network-error view whose retry calls refresh;
     * otherwise the message is shown as a server or client error.
     */
    private fun handleLoadState(binding: RechargeCardBinding, message: UiEvent.ErrorEvent) {
        if (message.finishLoad) {
            updateRefreshState()
        }
        if (message.showSystemError) {
            binding.layoutStatus.showNetworkError {
                viewModel.refresh()
            }
        } else if (message.isServerError) {
            showServerError(message.msg)
        } else {
            showClientError(message.msg)
        }
    }

    /**
     * The result of the checkout page comes back to payLauncher; the order id goes in "extra_id"
     * and the type is passed as the string "1".
     */
    private fun startCheckout(orderId: String) {
        Router2.build("common/checkout_counter")
            .putExtra("extra_id", orderId)
            .putExtra("extra_type", "1")
            .setActivityResultLauncher(payLauncher)
            .start(this)
    }

    /**
     * Runs on every balance update. It rebuilds the amount grid with a new adapter, so any earlier
     * selection, including custom amounts added through the dialog, is dropped.
     */
    private fun showBalance(balance: RechargeBalanceBean) = binding.run {
        tvBalance.setPrice(price = balance.balance, bean = balance.currency)
        rechargeRuleTitle.text = balance.rechargeRuleTitle
        rechargeRuleContent.text = balance.rechargeRuleText
        incomeLayout.tvIncome.text = balance.yesterdayProfit
        incomeLayout.tvIncome.setTextColor(
            if (PrecisionUtils.isZeroOrNull(balance.yesterdayProfit)) {
                getColor(AccountR.color.black)
            } else {
                getColor(R.color.color_red_main)
            }
        )
        incomeLayout.tvTotalIncome.text = balance.totalProfit
        incomeLayout.tvTotalIncome.setTextColor(
            if (PrecisionUtils.isZeroOrNull(balance.totalProfit)) {
                getColor(AccountR.color.black)
            } else {
                getColor(R.color.color_red_main)
            }
        )

        incomeLayout.incomeLayout.click {
            toLanleLia()
        }
        incomeLayout.totalIncomeLayout.click {
            toLanleLia()
        }

        rechargeValueLayout.rechargeTitleTip.text = balance.rechargeAmountsText
        rechargeValueLayout.rechargeList.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = buildAdapter(balance)
        }
    }

    /**
     * The grid holds the preset amounts as strings followed by the custom-amount label. A null
     * amount list leaves only the label. Tapping the last cell opens the input dialog instead of
     * selecting it.
     */
    private fun buildAdapter(balance: RechargeBalanceBean): RechargeAdapter {
        return RechargeAdapter().apply {
            rechargeAdapter = this
            val data = mutableListOf<String>()
            val rechargeAmounts = balance.rechargeAmounts?.map {
                it.toString()
            } ?: mutableListOf()
            data.addAll(rechargeAmounts)
            data.add(getString(AccountR.string.account_recharge_define))
            items = data
            setOnItemClickListener { _, _, position ->
                if (position != items.size - 1) {
                    selectItem(position)
                } else {
                    showInputDialog()
                }
            }
        }
    }

    inner class RechargeViewHolder(val binding: ItemRechargeValueBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the selection as a single index, with -1 meaning none, and redraws the rows through
     * selectedPosition in onBindViewHolder.
     */
    inner class RechargeAdapter : BaseQuickAdapter<String, RechargeViewHolder>() {

        var selectedPosition = -1

        fun getSelectedItem(): String? {
            return items.getOrNull(selectedPosition)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): RechargeViewHolder {
            val viewBinding = ItemRechargeValueBinding.inflate(LayoutInflater.from(context), parent, false)
            return RechargeViewHolder(viewBinding)
        }

        override fun onBindViewHolder(
            holder: RechargeViewHolder,
            position: Int,
            item: String?
        ) {
            val viewBinding = holder.binding
            // Digit-only items are preset or custom amounts and are drawn as prices at 18sp. Any
            // other item, which is the custom label, is drawn as plain text at 14sp, and tvHide is
            // given the price "100".
            if (item != null && item.isDigitsOnly()) {
                viewBinding.tvValue.setPrice(price = item)
                viewBinding.tvValue.setTextSize(18f)
            } else {
                viewBinding.tvValue.text = item
                viewBinding.tvValue.setTextSize(14f)
                viewBinding.tvHide.setPrice(price = "100")
            }
            (viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = getDimenPixelSize(R.dimen.dp_4)
                // Each cell is the screen width minus dp_62, split into the three columns used by
                // the GridLayoutManager.
                width = (DensityUtils.getScreenWidth() - getDimenPixelSize(R.dimen.dp_62)) / 3
            }

            viewBinding.tvValue.isSelected = selectedPosition == position
            viewBinding.root.isSelected = selectedPosition == position
        }

        /**
         * Both the previously selected row and the new one are notified, so the old highlight is
         * cleared and the new one drawn.
         */
        fun selectItem(position: Int) {
            val preSelectPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(preSelectPosition)
            notifyItemChanged(selectedPosition)
        }
    }
}
