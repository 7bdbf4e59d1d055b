/*
 * Shows a paged list of orders for one order type read from the arguments, and turns the buttons
 * on each row into cancel, pay, logistics, rating, detail or customer chat actions; in select mode
 * the right button instead hands the order to a registered listener. initData starts the fetch,
 * and initView attaches the adapter, click handlers and LiveData observers, while a coroutine
 * fills in a default list only if no real orders have arrived yet. Paying goes through the view
 * model: onToPay leads to a checkPayLiveData emission, which opens the checkout counter through
 * payLauncher, and the result comes back through handlePayResult and handlePayStatus. Pull refresh
 * and load more call the view model, and the list and error observers close the refresh indicators
 * based on isHasNextPage.
 */
package app.account.order

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import click.addOnDebouncedChildClick
import click.setOnDebouncedItemClick
import com.brivinix.app.account.vm.OrderListViewModel
import com.brivinix.app.common.R
import com.brivinix.app.common.bean.OrderListBean
import com.brivinix.app.common.business.pay.bean.PayResult
import com.brivinix.app.common.utils.OrderListFragmentImpl
import com.brivinix.app.framework.bean.im.IMChatExtraMsg
import com.brivinix.app.framework.widget.webview.TitleBarData
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.annotation.Router
import constants.EvaluateStatus
import constants.OrderStatus
import constants.OrderType
import app.account.binding.FragmentOrderListBinding
import app.account.binding.OrderListEmptyBinding
import app.pay.dialog.TransitionDialogBuilder
import app.framework.extension.KotlinExtendUtils
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import router.Router2
import timber.log.Timber
import listener.OnRequestLoadMoreListener
import org.json.JSONArray
import org.json.JSONObject
import app.delivery.dialog.DiscountRetain

/**
 * Implements OrderListFragmentImpl so a host can receive picked orders, and the Router path
 * registers this fragment for route-based creation.
 */
@AndroidEntryPoint
@Router(path = "/home/order_list")
class OrderListFragment : HiltBindingFragmentA<FragmentOrderListBinding>(), OrderListFragmentImpl,
    OnRequestLoadMoreListener {

    /**
     * The stored listener is consulted only when selectMode is true; if none was set, a select tap
     * does nothing.
     */
    override fun setOnSelectOrderListener(listener: OrderListFragmentImpl.OnSelectOrderListener) {
        this.selectListener = listener
    }

    private var selectListener: OrderListFragmentImpl.OnSelectOrderListener? = null
    private val viewModel: OrderListViewModel by viewModels()
    /**
     * Falls back to OrderType.All.type when there are no arguments or the key is absent; every
     * view model call receives this value, so fetches, reloads and pages all stay on one filter.
     */
    private val extraId by lazy {
        arguments?.getInt("extra_id", OrderType.All.type) ?: OrderType.All.type
    }

    /**
     * When true, the right button picks the order instead of navigating, and taps on the row
     * content are ignored.
     */
    private val selectMode by lazy {
        arguments?.getBoolean("extra_boolean", false) ?: false
    }

    /**
     * Created once per fragment instance, so the same adapter and its items are reattached if the
     * view is recreated; the empty state view is inflated but stays disabled.
     */
    private val adapterLazy by lazy {
        MultiOrderListAdapter(selectMode).apply {
            stateView = OrderListEmptyBinding.inflate(layoutInflater).root
            isStateViewEnable = false
        }.apply {
            // Any item click registered here hands a list reload to runRequestInLifecycle.
            setOnItemClick { _, _ -> runRequestInLifecycle() }
        }
    }

    /**
     * Launcher for the checkout counter, receives the pay result
     */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer because registerForActivityResult must be called
        // before the fragment is created.
        handlePayResult(it)
    }

    /**
     * The last checkout value that opened the counter, so a recreated view does not open it again
     */
    private var handledCheckPay: Any? = null

    /**
     * Inflates without the container, so the binding's root is not attached to the parent here.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater)
    }

    override fun initData() {
        // Starts the first request for the filter from the arguments.
        viewModel.fetchOrderList(extraId)
    }

    override fun FragmentOrderListBinding.initView() {
        recyclerView.adapter = adapterLazy
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Pull to refresh stays off until totalCountLiveData delivers 1 to setRefreshStatus.
        refreshLayout.setEnableRefresh(false)
        // The adapter shows its loading state until either the default list or the real list
        // replaces it.
        adapterLazy.isLoading = true
        bindListeners(this)
        // Errors in the default list build go to the handler tagged "OrderListFragment" instead of
        // crashing the scope.
        lifecycleScope.launch(KotlinExtendUtils.createExceptionHandler("OrderListFragment")) {
            val (list, canLoadMore) = viewModel.buildDefaultList(extraId)
            // Orders that came back first stay: the placeholder or cached page doesn't replace them.
            if (viewModel.orderListLiveData.value != null) return@launch
            // The adapter's loading flag is set to the opposite of canLoadMore: if canLoadMore is
            // false, the loading state stays on; if it is true, the loading state is turned off
            // and the default items are shown.
            adapterLazy.isLoading = !canLoadMore
            adapterLazy.items = list
        }
        recyclerView.isNestedScrollingEnabled = false
        // Observers use viewLifecycleOwner, so they are dropped with the view and added again on
        // the next initView.
        observeViewModel(this)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Override Listener
    ///////////////////////////////////////////////////////////////////////////

    override fun onRequestLoadMore() {
        // Requests arriving while viewModel.isLoading is false are ignored; otherwise the list is
        // reloaded from the start, not paged.
        if (viewModel.isLoading) {
            viewModel.reloadOrderList(extraId)
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Click Handle
    ///////////////////////////////////////////////////////////////////////////

    private fun bindListeners(binding: FragmentOrderListBinding) {
        // Child clicks are matched by view id from the account module's R, and each of the three
        // buttons is sent to its own handler below.
        adapterLazy.addOnDebouncedChildClick(com.brivinix.app.account.R.id.tv_action_left, func = ::onLeftActionClick)
        adapterLazy.addOnDebouncedChildClick(com.brivinix.app.account.R.id.tv_action_right, func = ::onRightActionClick)
        adapterLazy.addOnDebouncedChildClick(
            com.brivinix.app.account.R.id.tv_action_customer_service,
            func = ::onCustomerServiceClick
        )
        adapterLazy.setOnDebouncedItemClick(action = ::onContentClick)

        // Neither callback closes its indicator itself; updateRefreshLayout does that when the
        // list or error observers fire.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.reloadOrderList(extraId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadNextPage(extraId)
            }
        })
    }

    /**
     * cancel action
     */
    private fun onLeftActionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at the position ends the handler without doing anything.
        val bean = adapter.getItem(position) as OrderListBean? ?: return
        // if left action text is cancel
        if (bean.orderStatus == OrderStatus.WaitingPay.value) {
            // Only orders waiting for payment react to the left button: a retain dialog shows the
            // discount details, using "" when the total discount is null.
            DiscountRetain.showRetainDialog(
                requireContext(),
                retainInfo = DiscountRetain.RetainInfo(
                    freightFree = bean.freeShip,
                    totalDiscountAmount = bean.totalDiscountAmount ?: "",
                    coinFeedback = bean.coinAmount,
                    discountTip = bean.discountDesc
                )
            ) {
                // The order is cancelled only from the dialog's confirm callback.
                viewModel.cancelOrder(bean, extraId)
            }
        }
    }


    /**
     * pay action
     */
    private fun onRightActionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as OrderListBean? ?: return
        if (selectMode) {
            // In select mode no navigation happens, whatever the order's status.
            selectListener?.onSelectOrder(bean)
            return
        }
        when (bean.orderStatus) {
            // waiting for pay
            OrderStatus.WaitingPay.value -> {
                // The checkout counter opens later, when the view model sets checkPayLiveData.
                viewModel.onToPay(extraId, bean)
            }
            // checking logistics
            OrderStatus.WaitingReceive.value -> {
                // Opens the logistics trace URL in the web route with a light title bar.
                Router2.build("/framework/web")
                    .putExtra("extra_url", bean.logisticsTraceUrl)
                    .putExtra(
                        "extra_title_bar_data",
                        TitleBarData(
                            null, 0, "light"
                        )
                    ).start()
                // After leaving for another screen, a list reload is handed to
                // runRequestInLifecycle so the list can reflect changes made there.
                runRequestInLifecycle()
            }
            // order detail
            else -> {
                // waiting for rating
                if (bean.orderStatus == OrderStatus.Received.value &&
                    bean.evaluateStatus == EvaluateStatus.WaitRating.value
                ){
                    // A received order still waiting for a rating goes to the rating page; the
                    // return keeps it from also opening the detail page.
                    Router2.build("user/waiting_rating").putExtra("extra_id", bean.orderId).start()
                    runRequestInLifecycle()
                    return
                }

                // order detail
                Router2.build("/cart/order_detail").putExtra("extra_id", bean.orderId).start()
                runRequestInLifecycle()
            }
        }
    }

    /**
     * customer service
     */
    private fun onCustomerServiceClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // customer service
        // order info === text message
        val bean = adapter.getItem(position) as OrderListBean? ?: return
        // Sends the order as a JSON string from buildOrderJson so the chat can show the order's
        // information.
        Router2.build("message/im_chat")
            .putExtra("extra_data", IMChatExtraMsg(0, buildOrderJson(bean)))
            .start()
    }

    /**
     * order content
     */
    private fun onContentClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Row taps are ignored in select mode, so picking happens only through the right button.
        if (selectMode) {
            return
        }
        val bean = adapter.getItem(position) as OrderListBean? ?: return
        Router2.build("/cart/order_detail").putExtra("extra_id", bean.orderId).start()
        runRequestInLifecycle()
    }

    /**
     * putOpt skips null values, so missing fields are left out instead of written as null; an
     * order without a sku list still gets "sku": [], and a null currency becomes an empty
     * "currency" object.
     */
    private fun buildOrderJson(orderBean: OrderListBean): String = with(orderBean) {
        val skuList = orderSkuList?.map { it ->
            JSONObject().apply {
                putOpt("img", it.image)
                putOpt("skuCode", it.skuCode)
                putOpt("productCode", it.productCode)
            }
        } ?: listOf()
        JSONObject().apply {
            putOpt("orderId", orderId)
            putOpt("createTime", createTime)
            putOpt("totalPrice", totalAmount)
            putOpt("sku", JSONArray(skuList))
            putOpt(
                "currency",
                JSONObject().apply {
                    putOpt("name", currency?.name)
                    putOpt("symbol", currency?.symbol)
                }
            )
        }.toString()
    }


    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Reload the order data through the lifecycle helper
     */
    private fun runRequestInLifecycle() = with(KotlinExtendUtils) {
        // The reload is passed to KotlinExtendUtils.onResume as a block rather than run right away
        // here.
        onResume {
            viewModel.reloadOrderList(extraId)
        }
    }

    /**
     *  update the loadmore/refresh view state
     *
     *  @param isResetState whether to mark no more data when there is no next page
     */
    private fun updateRefreshLayout(isResetState: Boolean = false) {
        // Pull refresh always ends here; load more ends by page state, and the no-more-data footer
        // without an active load is set only when isResetState is true, which happens only from
        // the list observer.
        if (mBinding.refreshLayout.isRefreshing) {
            finishRefresh()
        }
        if (mBinding.refreshLayout.isLoading) {
            updateLoadState()
        } else {
            if (isResetState && !viewModel.isHasNextPage) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * update the load more status
     */
    private fun updateLoadState() {
        // With a next page the footer can load again; without one it shows no more data.
        if (viewModel.isHasNextPage) {
            mBinding.refreshLayout.finishLoadMore()
        } else {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun finishRefresh() {
        Timber.d("finishRefresh")
        mBinding.refreshLayout.finishRefresh()
    }


    /**
     * Only RESULT_OK is handled; a missing status extra reads as -1, and the order passed on comes
     * from the current checkPayLiveData value, not from the returned id.
     */
    private fun handlePayResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val orderId = result.data?.getStringExtra("extra_id")
            val status = result.data?.getIntExtra("extra_data", -1)
            Timber.i(" pay result status: $status orderId: $orderId")
            val value = viewModel.checkPayLiveData.value ?: return
            // The status is null only when the result carries no Intent; the returned orderId is
            // only checked for null.
            if (orderId != null && status != null) {
                handlePayStatus(status, value.orderItem)
            }
        }
    }

    private fun onCheckoutBean(bean: OrderListBean) {
        // Passing payLauncher sends the counter's result back to handlePayResult.
        Router2.build("common/checkout_counter")
            .putExtra("extra_id", bean.orderId)
            .setActivityResultLauncher(payLauncher)
            .start(requireActivity())
    }


    /**
     * A timeout shows a tip and refreshes that order; success opens the pay success page with
     * needSplit and hands a list reload to runRequestInLifecycle; any other status, including -1,
     * just refreshes the order.
     */
    private fun handlePayStatus(status: Int, bean: OrderListBean) {
        if (status == PayResult.PayStatus.TIMEOUT_CLOSED.status) {
            TransitionDialogBuilder.showTipDialog(requireContext(),
                getString(R.string.cart_pay_failed_tip_title),
                getString(R.string.cart_pay_failed_tip_content),
                getString(R.string.common_i_know)
            )
            viewModel.refreshOrder(extraId, bean)
        } else if (status == PayResult.PayStatus.PAYMENT_SUCCESSFUL.status) {
            Router2.build("common/pay_success")
                .putExtra("extra_id", bean.orderId)
                .putExtra("extra_boolean", bean.needSplit)
                .start()
            runRequestInLifecycle()
        } else {
            viewModel.refreshOrder(extraId, bean)
        }
    }

    private fun observeViewModel(binding: FragmentOrderListBinding) {

        // set the refresh status
        viewModel.totalCountLiveData.observe(viewLifecycleOwner) {
            setRefreshStatus(binding, it)
        }

        // set the load state and set the list value
        viewModel.orderListLiveData.observe(viewLifecycleOwner) {
            // Each list delivery closes the indicators, turns off the adapter's loading state,
            // hides the status layout and replaces the items, using an empty list when data is
            // null.
            updateRefreshLayout(true)
            adapterLazy.isLoading = false
            binding.layoutStatus.hide()
            adapterLazy.items = it.data ?: emptyList()
        }

        // check for pay
        viewModel.checkPayLiveData.observe(viewLifecycleOwner) {
            // LiveData delivers its last value again to a new view's observer; this identity check
            // stops the counter from opening twice for the same value.
            if (it === handledCheckPay) return@observe
            handledCheckPay = it
            onCheckoutBean(it.orderItem)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it.finishLoad) {
                // The refresh indicators are closed only when the error says loading has finished.
                updateRefreshLayout()
            }
            // With no orders on screen, the error shows a full-page network error whose retry
            // reloads the list; toasts appear only when orders are already shown.
            if (viewModel.orderListLiveData.value?.data.isNullOrEmpty()) {
                binding.layoutStatus.showNetworkError {
                    viewModel.reloadOrderList(extraId)
                }
                return@observe
            }
            if (it.isServerError) {
                displayServerToast(it.msg)
            } else {
                displayClientToast(it.msg)
            }
        }

        // set loading state
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // The loading dialog follows the view model's flag directly.
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    private fun setRefreshStatus(binding: FragmentOrderListBinding, status: Int?) {
        // Only status 1 is handled: it enables pull refresh and starts it, which calls onRefresh
        // and reloads the list; other values, including null, change nothing.
        when (status) {
            // refresh only
            1 -> {
                binding.refreshLayout.setEnableRefresh(true)
                binding.refreshLayout.autoRefresh()
                Timber.d("observe REFRESH_STATUS_REFRESH_ONLY")
            }
        }
    }

    companion object {

        /**
         * Writes the same argument keys that extraId and selectMode read, so a fragment built
         * without them gets the All type and normal mode.
         */
        fun newInstance(extraId: Int, selectMode: Boolean = false) = OrderListFragment().apply {
            arguments = Bundle().apply {
                putInt("extra_id", extraId)
                putBoolean("extra_boolean", selectMode)
            }
        }
    }
}
