/*
 * Shows a coins balance screen: a collapsing header with the balance sits above a product list
 * hosted in a ProductListFragment, with an empty-state view that can replace it. The view model
 * feeds two LiveData streams: balance goes to updateBalanceInfo, and uiState carries product
 * pages, page errors and list errors. initView builds the layout, attaches the fragment, wires
 * listeners and observers, puts shimmer placeholders on the header, then fills it from a default
 * value. onViewReady asks the view model for the balance and the first page. Shimmers are cleared
 * by updateBalanceInfo with non-null data or by a page error.
 */
package com.brivinix.app.account.ui.recallcoins

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.animation.ArgbEvaluatorCompat
import coins.CoinsDefaults
import com.brivinix.app.account.R
import com.brivinix.app.common.bean.BindFrom
import com.brivinix.app.common.bean.BindType
import com.brivinix.app.common.business.pay.bean.RecallCoinsBeans
import com.brivinix.app.common.manager.FloatCartManager
import com.brivinix.app.common.utils.SpanFormatter
import app.framework.extension.KotlinExtendUtils.DEFAULT_CLICK_INTERVAL
import app.framework.extension.KotlinExtendUtils.launchSafely
import app.framework.extension.KotlinExtendUtils.onSingleClick
import app.framework.extension.addStatusBarTopMargin
import app.framework.extension.dpToPx
import app.framework.extension.getColorRes
import app.framework.extension.removeShimmer
import app.framework.extension.safePost
import app.framework.extension.showShimmer
import com.brivinix.app.framework.utils.StatusBarUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import dagger.hilt.android.AndroidEntryPoint
import app.account.binding.RecallCoinsBinding
import app.account.binding.RecallCoinsEmptyBinding
import javax.inject.Inject
import productlist.ProductListFragment
import userinfo.UserInfoManager

@AndroidEntryPoint
@Router(path = "/user/recall_coins")
class RecallCoinsActivity : Hilt_RecallCoinsActivity<RecallCoinsBinding>() {

    @Inject
    lateinit var floatCartViewManager: FloatCartManager

    private val viewModel by viewModels<RecallCoinsViewModel>()

    /**
     * Kept as a separate Lazy so showProducts can check isInitialized and avoid inflating the
     * empty view just to detach it.
     */
    private val emptyBindingLazy = lazy {
        RecallCoinsEmptyBinding.inflate(layoutInflater, binding.lyContainer, false)
    }
    private val emptyBinding by emptyBindingLazy
    private val productListFragment: ProductListFragment by lazy {
        ProductListFragment()
    }

    override fun inflateBinding(): RecallCoinsBinding {
        return RecallCoinsBinding.inflate(layoutInflater)
    }

    /**
     * A null result returns early, so the shimmers and status layout stay as they were; otherwise
     * both are cleared before any text is set.
     */
    private fun updateBalanceInfo(binding: RecallCoinsBinding, data: RecallCoinsBeans?) {
        if (data == null) return
        binding.layoutStatus.hide()
        binding.hideViews()
        binding.tvTitleBalance.text = data.formatBalance ?: "0"

        // A missing percentage falls back to CoinsDefaults in both the feed tip and the balance
        // title.
        binding.tvFeedTitle.text = SpanFormatter.getText(
            R.string.account_coins_balance_feed_tip,
            data.percentage ?: CoinsDefaults.defaultPercentage()
        )

        val balance = binding.layoutBalance
        balance.balanceTitle.text = getString(
            R.string.account_coins_balance_title,
            data.percentage ?: CoinsDefaults.defaultPercentage()
        )
        balance.balanceView.text = data.formatBalance

        // The currency symbol falls back to ComPriceTextView's symbol and the amount to "0", so a
        // null currency with a null deductibleAmount still yields a symbol followed by "0".
        val price = "${data.currency?.symbol ?: ComPriceTextView.getCurrencySymbol()}${data.deductibleAmount ?: "0"}"
        // A balance that fails toIntOrNull counts as 0, so "12.5" or null still uses the
        // deductible template; only a negative integer shows the bare price.
        balance.deductibleAmount.text = if ((data.balance?.toIntOrNull() ?: 0) >= 0) {
            getString(R.string.account_coins_balance_deductible, price)
        } else {
            price
        }
        balance.savedView.setPrice(price = data.accumulateAmount ?: "0")
    }

    /**
     * 更新列表加载视图
     */
    private fun updateListStatus(endRefresh: Boolean = false) {
        // The pull-to-refresh state is closed first, so it is never left spinning whichever branch
        // follows.
        if (binding.lyRefresh.isRefreshing) {
            binding.lyRefresh.finishRefresh()
        }
        // While a load-more is running, updateLoadState closes it according to hasMore; otherwise,
        // after a first page with no more data, the footer goes straight to the no-more state.
        if (binding.lyRefresh.isLoading) {
            updateLoadState()
        } else {
            if (endRefresh && !viewModel.hasMore) {
                binding.lyRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun updateLoadState() {
        if (viewModel.hasMore) {
            binding.lyRefresh.finishLoadMore(0)
        } else {
            binding.lyRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onViewReady() {
        viewModel.fetchBalance()
        viewModel.fetchDataList()
    }

    override fun RecallCoinsBinding.initView(savedInstanceState: Bundle?) {
        titleView.addStatusBarTopMargin()
        // Posted so it runs after layout; before that, appBar.height would still be 0.
        top.safePost {
            top.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // 整屏高度可滑动，顶部高度=AppBar 的高度
                height = appBar.height
            }
        }
        layoutBalance.root.addStatusBarTopMargin()
        // 91dp plus the status bar is the collapsed header height; the offset listener subtracts
        // it when computing scrollRange.
        collapsingToolbar.minimumHeight = dpToPx(91) + StatusBarUtils.getStatusBarHeight(this@RecallCoinsActivity)
        supportFragmentManager.beginTransaction().apply {
            replace(lyContainer.id, productListFragment)
        }.commit()

        // The lambda gives the float cart view as the target of the fragment's add-to-cart
        // animation, with an empty list as the second value.
        productListFragment.setProductAddToCartAnimation { Pair(floatCartViewManager.getFloatCartView(), emptyList()) }
        setupListeners(this)
        observeViewModel(this)
        showViews(this)
        // Fills the header from buildDefault through updateBalanceInfo, which also removes the
        // shimmers when that result is not null.
        this@RecallCoinsActivity.launchSafely {
            val data = viewModel.buildDefault()
            updateBalanceInfo(this@initView, data)
        }
        updateCoinsIcon(this)
        // Re-runs updateCoinsIcon whenever user info changes, so the bind-mail prompt follows the
        // account state.
        UserInfoManager.userInfoLiveData().observe(this@RecallCoinsActivity) {
            updateCoinsIcon(this@initView)
        }
    }

    private fun showProducts(
        binding: RecallCoinsBinding,
        data: RecallCoinsViewModel.UiState.DataEvent
    ) {
        // Load-more stays off, as setupListeners left it, until a non-empty page arrives.
        if (!data.data.isEmpty()) {
            binding.lyRefresh.setEnableLoadMore(true)
        }
        if (data.data.isEmpty()) {
            showEmptyState(binding)
        } else {
            productListFragment.view?.isVisible = true
            // Only detaches the empty view if it was inflated and is still attached.
            if (emptyBindingLazy.isInitialized() && emptyBinding.root.parent != null) {
                binding.lyContainer.removeView(emptyBinding.root)
            }
            // The layout animation runs only for a fresh first page, not for cached data or later
            // pages.
            val addAnim = data.isFirstPage && !data.isCache
            // The float cart is shown only once a balance has been loaded.
            if (viewModel.balance.value != null) {
                floatCartViewManager.showFloatCart()
            }
            // The callback ends the refresh and load state after the products are set, passing
            // isFirstPage as endRefresh.
            productListFragment.setProducts(data.data, {
                updateListStatus(data.isFirstPage)
                if (addAnim) {
                    binding.lyContainer.scheduleLayoutAnimation()
                }
            })
        }
    }

    /**
     * Every call ends the list state and hides the float cart, but the early return keeps the
     * empty view from being added twice, so msg is applied only when the view is first attached.
     */
    private fun showEmptyState(binding: RecallCoinsBinding, msg: String? = null) {
        updateListStatus()
        floatCartViewManager.hideFloatCart()
        if (emptyBinding.root.parent != null) {
            return
        }
        binding.lyContainer.addView(
            emptyBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        msg?.let {
            emptyBinding.tvContent.text = it
        }
        productListFragment.view?.isVisible = false
    }

    /**
     * List errors keep the page in place; a system error shows the fragment's own error view, and
     * its retry reloads the list with fetchDataList(true).
     */
    private fun handleListError(event: RecallCoinsViewModel.UiState.ListErrorEvent) {
        if (event.finishLoad){
            updateListStatus()
        }
        if (!event.showSystemError){
            if (event.isServerError){
                showServerError(event.msg)
            }else{
                showClientError(event.msg)
            }
        }else{
            productListFragment.showError {
                viewModel.fetchDataList(true)
            }
        }
    }

    // 错误页
    private fun handleSystemError(binding: RecallCoinsBinding, event: RecallCoinsViewModel.UiState.ErrorEvent) {
        if (event.finishLoad){
            updateListStatus()
        }
        binding.hideViews()
        if (!event.showSystemError){
            if (event.isServerError){
                showServerError(event.msg)
            }else{
                showClientError(event.msg)
            }
        }else{
            binding.layoutStatus.showNetworkError {
                viewModel.refresh()
            }
            floatCartViewManager.hideFloatCart()
        }
    }

    /**
     * deductibleAmount is hidden instead of shimmered; hideViews makes it visible again, so the
     * two methods must list the same views.
     */
    private fun showViews(binding: RecallCoinsBinding) {
        binding.imgFeedTitle.showShimmer()
        binding.tvTitleBalance.showShimmer()
        binding.tvFeedTitle.showShimmer()
        binding.tvSearch.showShimmer()
        val balance = binding.layoutBalance
        balance.coinsIcon.showShimmer()
        balance.balanceTitle.showShimmer()
        balance.balanceView.showShimmer()
        balance.deductibleAmount.visibility = View.GONE
        balance.savedLayout.showShimmer()
        balance.coinsIconTwo.showShimmer()
    }

    private fun RecallCoinsBinding.hideViews() {
        imgFeedTitle.removeShimmer()
        tvTitleBalance.removeShimmer()
        tvFeedTitle.removeShimmer()
        tvSearch.removeShimmer()
        val balance = layoutBalance
        balance.coinsIcon.removeShimmer()
        balance.balanceTitle.removeShimmer()
        balance.balanceView.removeShimmer()
        balance.deductibleAmount.visibility = View.VISIBLE
        balance.savedLayout.removeShimmer()
        balance.coinsIconTwo.removeShimmer()
    }

    private fun setupListeners(binding: RecallCoinsBinding) {
        binding.titleView.setLeftAction {
            finish()
        }
        binding.titleView.setRightAction {
            DRouter.build("/user/coins_rule").start()
        }
        binding.lyRefresh.setOnLoadMoreListener { viewModel.loadMore() }
        binding.tvSearch.onSingleClick(DEFAULT_CLICK_INTERVAL) {
            DRouter.build("/common/search").start()
        }
        binding.layoutBalance.balanceLine.onSingleClick(DEFAULT_CLICK_INTERVAL) {
            DRouter.build("/user/coins_detail").start()
        }
        // Disabled until showProducts gets a non-empty page.
        binding.lyRefresh.setEnableLoadMore(false)
        // verticalOffset is 0 when fully expanded and grows negative as the header collapses.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val scrollRange = binding.collapsingToolbar.height - binding.collapsingToolbar.minimumHeight
            when {
                verticalOffset == 0 -> {
                    // 展开
                    binding.layoutBalance.root.alpha = 1f
                    binding.tvTitleBalance.alpha = 0f
                    binding.titleView.setActionTextColor(Color.WHITE)
                    binding.titleView.setActionVisible(true)
                }

                Math.abs(verticalOffset) >= totalScrollRange -> {
                    // 完全折叠
                    binding.layoutBalance.root.alpha = 0f
                    binding.tvTitleBalance.alpha = 1f
                    binding.titleView.setActionTextColor(Color.TRANSPARENT)
                    binding.titleView.setActionVisible(false)
                }

                else -> {
                    // 执行到一半
                    val progress = 1.0f * Math.abs(verticalOffset) / scrollRange
                    binding.layoutBalance.root.alpha = 1f - progress
                    binding.tvTitleBalance.alpha = progress
                    val color = ArgbEvaluatorCompat.getInstance()
                        .evaluate(
                            progress,
                            Color.WHITE,
                            Color.TRANSPARENT
                        ) as Int
                    binding.titleView.setActionTextColor(color)
                    binding.titleView.setActionVisible(true)
                }
            }
        }
    }

    private fun observeViewModel(binding: RecallCoinsBinding) {
        // Each UiState subtype goes to its own handler; the balance stream is observed separately
        // below.
        viewModel.uiState.observe(this) {
            when(it){
                is RecallCoinsViewModel.UiState.DataEvent -> {
                    showProducts(binding, it)
                }
                is RecallCoinsViewModel.UiState.ErrorEvent -> {
                    handleSystemError(this.binding, it)
                }
                is RecallCoinsViewModel.UiState.ListErrorEvent -> {
                    handleListError(it)
                }
            }
        }
        viewModel.balance.observe(this) {
            updateBalanceInfo(binding, it)
        }
    }

    private fun updateCoinsIcon(binding: RecallCoinsBinding) {
        binding.layoutBalance.apply {
            // The icon, the layout's visibility and the click target all come from this single
            // needBindMail read.
            val needBindMail = UserInfoManager.needBindMail()
            coinsIconTwo.setImageResource(
                if (needBindMail) {
                    R.drawable.account_pic_coins_balance_mail
                } else {
                    R.drawable.pic_coins_balance
                }
            )
            bindMailLayout.isVisible = needBindMail
            // The click listener is set on every call, whether or not the layout is visible.
            bindMailLayout.onSingleClick(DEFAULT_CLICK_INTERVAL) {
                DRouter.build("user/bind_update_notify")
                    .putExtra("extra_type", BindType.EMAIL.type)
                    .putExtra("extra_from", BindFrom.FeedCoin.from)
                    .start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent after super.onCreate, then sets the window background
        // to the framework's page_bg_color, resolved through getColorRes.
        StatusBarUtils.setTransparency(this, false)
        window.setBackgroundDrawable(
            ColorDrawable(com.brivinix.app.framework.R.color.page_bg_color.getColorRes())
        )
    }
}
