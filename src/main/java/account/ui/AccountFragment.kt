/*
 * Builds the account screen: the profile header, order counts with a pending-payment card, coupon
 * and recall-coin briefs, a banner, a recharge pop and the entry rows, most of which send
 * logged-out users to login first. Lifecycle calls start the fetches: onCreate and onResume ask
 * the view models for data. initData observes their LiveData and passes each result to an update
 * method that writes into mBinding, while initView wires clicks and scroll listeners once.
 * postLayoutAction runs again whenever the banner or order card may change the content height. The
 * rechargePopShown flag lives in the companion object, so all instances share it.
 */
package account.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import account.AccountManager
import com.brivinix.app.account.R
import app.account.binding.AccountFragmentBinding
import app.account.binding.MyOrderInfoBinding
import app.account.binding.RechargeAdPopBinding
import com.brivinix.app.account.ui.coupon.MyCouponFragmentViewModel
import com.brivinix.app.account.ui.recallcoins.RecallCoinsViewModel
import com.brivinix.app.account.vm.AccountViewModel
import com.brivinix.app.account.vm.BannerViewModel
import com.brivinix.app.account.vm.UserInfoViewModel
import com.brivinix.app.common.bean.Banner
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.bean.Feature
import com.brivinix.app.common.bean.Group
import com.brivinix.app.common.bean.OrderStatsBean
import com.brivinix.app.common.bean.UserInfoBean
import com.brivinix.app.common.business.pay.bean.RecallCoinsBeans
import com.brivinix.app.common.utils.PrecisionUtils
import com.brivinix.app.common.utils.PreloadManager
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.dpToPx
import app.framework.extension.getDimenPixelSize
import app.framework.extension.loadCircleWithBorder
import app.framework.extension.loadImage
import app.framework.extension.safePost
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.widget.ComPriceTextView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import logging.Logger
import userinfo.UserInfoManager
import app.cache2.DeepLinkRouter
import app.delivery.dialog.ContactCustomerServiceDialog
import constants.OrderType
import config.CloudAppConfigManager
import config.ToggleConfig
import app.home.adapter.BannerAdapter
import router.Router2
import coins.CoinsDefaults
import com.brivinix.app.framework.utils.StatusBarUtils

/**
 * The hosting base class supplies mBinding, initData, initView and the loading and toast helpers
 * used below; the binding is built through getBinding.
 */
class AccountFragment : BaseHiltFragment<AccountFragmentBinding>() {

    /**
     * Each view model is scoped to this fragment through viewModels(), so the instance is shared
     * by every observer and click handler here.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val recallCoinsViewModel: RecallCoinsViewModel by viewModels()
    private val bannerViewModel: BannerViewModel by viewModels()

    private val couponViewModel: MyCouponFragmentViewModel by viewModels()

    /**
     * Created once on first use and attached to the banner view in setupBanner; updateBanner then
     * refreshes the banner's data.
     */
    private val bannerAdapter by lazy { BannerAdapter() }

    /**
     * Computed on first read from the order card's measured height plus 48 dp, and lazy keeps that
     * first value, so it has to be read after layout for the height to be non-zero.
     */
    private val minScrollHeight by lazy {
        mBinding.myOrderInfo.root.height + DensityUtils.dpToPx(48)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AccountFragmentBinding {
        return AccountFragmentBinding.inflate(layoutInflater)
    }

    /**
     * User info is fetched here only for a logged-in user; onResume asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AccountManager.isNotLoggedIn()) {
            userInfoViewModel.fetchUserInfo()
        }
    }

    /**
     * Runs on every return to the screen, so coming back from login, profile edit or an order page
     * refreshes the data; the banner list and headers refresh even when logged out.
     */
    override fun onResume() {
        super.onResume()
        if (!AccountManager.isNotLoggedIn()) {
            userInfoViewModel.fetchUserInfo()
            accountViewModel.fetchOrderStats()
            recallCoinsViewModel.fetchBalance()
            couponViewModel.fetchCouponCount()
        }
        bannerViewModel.fetchBannerList()
        // Called directly because the preloaded features may have changed while the screen was
        // hidden, and updateUserInfo may not fire again.
        updateHeaders(mBinding)
    }

    /**
     * Every observer here uses the fragment itself as its lifecycle owner and routes its value
     * into one of the update methods below.
     */
    override fun initData() {
        UserInfoManager.usernameLiveData().observe(this) { username ->
            Logger.print("Username: $username")
            lifecycleScope.launch {
            }
        }
        // Each new user info value, including null, redraws the whole header through
        // updateUserInfo.
        UserInfoManager.userInfoLiveData().observe(this) { userInfoBean ->
            updateUserInfo(mBinding, userInfoBean)
        }
        userInfoViewModel.uiStateData.observe(this) {
            // A successful site switch refetches only the site-dependent data: order stats,
            // recall-coin balance and banners. Coupon count and user info are not fetched again
            // here.
            if (it is UserInfoViewModel.UserInfoEvent.ChangeMallSiteResult) {
                if (it.success) {
                    accountViewModel.fetchOrderStats()
                    recallCoinsViewModel.fetchBalance()
                    bannerViewModel.fetchBannerList()
                }
            }
            if (it is UserInfoViewModel.UserInfoEvent.UpdateIm) {
                // The online chat and phone options are left out when logged out, or when IM is not
                // supported.
                ContactCustomerServiceDialog.show(
                    this.parentFragmentManager,
                    AccountManager.isNotLoggedIn() || !it.support
                )
            }
        }

        // A separate stream from userInfoLiveData; it only drives the recharge pop.
        userInfoViewModel.userInfoData.observe(this) {
            updateRechargePop(it)
        }

        // 观察数据加载事件
        accountViewModel.events.observe(this) { event ->
            when (event) {
                is AccountViewModel.Event.FetchOrderStatsSuccessEvent -> {
                    // 订单统计数据加载成功
                    updateOrderStats(mBinding.myOrderInfo, event.bean)
                }

                is AccountViewModel.Event.ShowToast -> {
                    // 显示错误信息
                    if (event.isServerError) {
                        // A null message is shown as an empty string rather than skipped.
                        displayServerToast(event.msg ?: "")
                    } else {
                        displayClientToast(event.msg ?: "")
                    }
                }

                is AccountViewModel.Event.ShowLoading -> {
                    // ShowLoading and HideLoading are passed straight to the base class helpers,
                    // so the view model controls how long the loading indicator stays up.
                    showLoading()
                }

                is AccountViewModel.Event.HideLoading -> {
                    dismissLoading()
                }

                else -> {}
            }
        }

        recallCoinsViewModel.uiState.observe(this) {
            // Only errors flagged showSystemError reset the brief; a null result makes
            // updateRecallCoinsText fall back to the deduction text with the default percentage.
            if (it is RecallCoinsViewModel.UiState.ErrorEvent && it.showSystemError) {
                updateRecallCoinsText(mBinding, null)
            }
        }
        // A successful balance replaces the default text that initView wrote.
        recallCoinsViewModel.balance.observe(this) {
            updateRecallCoinsText(mBinding, it)
        }

        bannerViewModel.events.observe(this) { event ->
            when (event) {
                is BannerViewModel.Event.DataEvent -> {
                    updateBanner(mBinding, event)
                }
            }
        }

        couponViewModel.getUiState().observe(this) {
            when (it) {
                is MyCouponFragmentViewModel.UiState.CountDataEvent -> {
                    // A null or negative valid count gives an empty badge, a count above 99 gives
                    // "99+", and any other count is shown as is. For example, 120 gives "99+", 7
                    // gives "7" and -1 gives "".
                    val discountCouponNumStr =
                        if (it.data?.valid != null && it.data!!.valid!! >= 0) {
                            if (it.data!!.valid!! > 99) "99+" else it.data!!.valid!!.toString()
                        } else ""
                    mBinding.discountCoupon.setRedPointCount(discountCouponNumStr)
                }

                else -> {}
            }
        }
    }

    /**
     * Clears all five order badges and hides the pending-payment card, so a logged-out screen
     * shows no stale order data; showLoggedOutState calls it.
     */
    private fun resetOrderStats(view: MyOrderInfoBinding) {
        view.apply {
            waitingPayItem.setMsgCount(0)
            waitingShipItem.setMsgCount(0)
            waitingReceiveItem.setMsgCount(0)
            waitingCommentItem.setMsgCount(0)
            tipRefundItem.setMsgCount(0)
            waitingPayLayout.visibility = View.GONE
        }
    }

    /**
     * Runs once when the view is created. The status bar spacer gets the real status bar height,
     * so the header starts below it.
     */
    override fun AccountFragmentBinding.initView() {
        statusBar.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireActivity())

        // 初始化登录状态UI
        if (AccountManager.isNotLoggedIn())
            // Only the logged-out look is set up here; for a logged-in user the header stays as
            // inflated until updateUserInfo receives data.
            showLoggedOutState(this)

        // Brings setSingleClick and setOnThrottledClickListener into scope for all handlers below.
        with(KotlinExtendUtils) {
            // Most entries share one gate: a logged-out click opens the login page in code-login
            // mode through navigateClean, and a logged-in click opens the entry's own page. Some
            // entries pass the view's context and others the fragment.
            userInfoLayout.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    // 用户已登录，调用个人资料编辑页面
                    DeepLinkRouter.PersonProfileEdit.navigate(it.context)
                }
            }
            ivEdit.setSingleClick { _ ->
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(this@AccountFragment, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    // 用户已登录，调用个人资料编辑页面
                    DeepLinkRouter.PersonProfileEdit.navigate(this@AccountFragment)
                }
            }
            // updateHeaders shows this header only while logged out, so its logged-in branch
            // matters only if the login state changes while it is still on screen.
            logoutHeader.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(this@AccountFragment, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    // The link comes from the preloaded feature group found by getFeatureDeepLink
                    // and may be null; handleFeaturePage receives it together with
                    // Feature.MEMBER_ZONE.
                    userInfoViewModel.handleFeaturePage(DeepLinkRouter.getFeatureDeepLink(it), Feature.MEMBER_ZONE)
                }
            }
            loginHeader.setBgResource(com.brivinix.app.common.R.mipmap.bg_common_feature)
            loginHeader.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(this@AccountFragment, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    userInfoViewModel.handleFeaturePage(DeepLinkRouter.getFeatureDeepLink(it), Feature.MEMBER_ZONE)
                }
            }
            gifCardBalance.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    DeepLinkRouter.GiftCardBalance.navigate(it.context)
                }
            }

            browserHistory.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    DeepLinkRouter.BrowserHistory.navigate(it.context)
                }
            }

            myAddress.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    DeepLinkRouter.AccountAddress.navigate(it.context)
                }
            }

            paySetting.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    DeepLinkRouter.AccountPaySetting.navigate(it.context)
                }
            }

            // FAQ, settings, language and customer support have no login gate.
            sivFaq.setSingleClick {
                DeepLinkRouter.FaqPage.navigate(it.context)
            }

            customSupport.setSingleClick {
                // runCatching catches only an exception thrown while fetchImInfo runs; in that
                // case the native page config is requested instead. The dialog itself is shown
                // later by the UpdateIm observer in initData.
                kotlin.runCatching {
                    userInfoViewModel.fetchImInfo()
                }.onFailure {
                    userInfoViewModel.nativeImMeetingViewPageConfig()
                }
            }

            // Unlike the other gated entries, the logged-out branch here starts the login intent
            // with startActivity directly.
            customRechargeCard.setSingleClick {
                // 跳转到充值卡页面（使用 DeepLink）
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    it.context.startActivity(DeepLinkRouter.LoginAndRegister.LoginCleanIntent(DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE))
                } else {
                    DeepLinkRouter.RechargeCard.navigate(it.context)
                }
            }

            customRecallCoins.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    // 用户未登录，跳转到登录页面
                    DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    DeepLinkRouter.InviteRebate.navigate(it.context)
                }
            }

            discountCoupon.setSingleClick {
                if (!AccountManager.isLoggedIn()) {
                    DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                } else {
                    DeepLinkRouter.DiscountCoupon.navigate(it.context)
                }
            }

            secondSetting.setSingleClick {
                DeepLinkRouter.AccountSetting.navigate(it.context)
            }

            // Called only after the views exist. It also schedules the first postLayoutAction,
            // which decides whether the header may collapse.
            bindScrollListeners(this@initView)

            // 绑定订单项点击事件
            bindOrderClicks(myOrderInfo) {
                // Each order item passes its own view id to the handler, and the "all orders"
                // button passes R.id.btn_all_order.
                onOrderItemClick(it.id)
            }
            // R.id.btn_all_order matches no case in onOrderItemClick, so it falls through to
            // OrderType.All.
            myOrderInfo.allOrderButton.setSingleClick {
                onOrderItemClick(R.id.btn_all_order)
            }

            inviteFriends.apply {
                // The default help text; updateUserInfo replaces it with the invite-code tip when
                // the code belongs to another site.
                setItemBrief(getString(R.string.account_setting_invite_friends_help))
                setSingleClick {
                    if (!AccountManager.isLoggedIn()) {
                        // 用户未登录，跳转到登录页面
                        DeepLinkRouter.LoginAndRegister.navigateClean(this@AccountFragment,DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                    } else {
                        DeepLinkRouter.SalesEcology.navigate(this@AccountFragment)
                    }
                }
            }

            switchMallSiteLayout.apply {
                setSingleClick {
                    // The parent fragment manager hosts the sheet, which is also where the
                    // recreated sheet is looked up below.
                    userInfoViewModel.toggleMallSiteDialog(showFragmentManager = parentFragmentManager)
                }
            }
            // A sites' sheet the system recreated (a rotation) switches to the confirmed site again.
            (parentFragmentManager.findFragmentByTag("MallSiteDialog") as? MallSiteDialog)?.onConfirm = { userInfoViewModel.changeMallSite(it) }

            // Must run before any banner data arrives, because updateBanner calls refreshData on
            // the configured view.
            setupBanner()
            // Fills the recall-coin row with a default from buildDefault, so the row has text
            // before a fetched balance or error arrives.
            this@AccountFragment.lifecycleScope.launch {
                val result = recallCoinsViewModel.buildDefault()
                updateRecallCoinsText(this@initView, result)
            }

            // 语言设置
            lyLanguageSetting.setItemBrief(ToggleConfig.currentLanguage().displayName)
            // The brief above shows the current language's display name, read once while initView
            // runs.
            lyLanguageSetting.setSingleClick {
                DeepLinkRouter.LanguageSelect.navigate(it.context)
            }
        }
    }



    /**
     * 订单入口：打开“我的订单”并选中点击的入口对应的页签；未登录先去登录
     */
    private fun onOrderItemClick(viewId: Int) {
        if (!AccountManager.isLoggedIn()) {
            DeepLinkRouter.LoginAndRegister.navigateClean(this, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
            return
        }
        // Maps the clicked view id to an order tab type. For example, R.id.item_waiting_ship gives
        // OrderType.WaitingShip.type, and any id not listed gives OrderType.All.type.
        val type = when (viewId) {
            R.id.item_waiting_pay -> OrderType.WaitingPay.type
            R.id.item_waiting_ship -> OrderType.WaitingShip.type
            R.id.item_waiting_receive -> OrderType.WaitingReceive.type
            R.id.item_waiting_comment -> OrderType.WaitingRate.type
            R.id.item_tip_refund -> OrderType.Refund.type
            else -> OrderType.All.type
        }
        // The chosen type travels to the order list as the "extra_id" int.
        Router2.build("/user/my_order").putInt("extra_id", type).navigate(requireContext())
    }

    /**
     * The last app bar offset: 0 when fully expanded and negative while collapsing. scrollY holds
     * the last scroll position the NestedScrollView reported.
     */
    private var appBarOffset = 0
    private var scrollY = 0

    /**
     * 绑定订单项的点击事件。
     *
     * @param view 包含订单项的根视图。
     * @param block 处理订单项点击事件的操作。
     */
    private fun bindOrderClicks(view: MyOrderInfoBinding, block: (View) -> Unit) {
        // 为订单项的点击事件设置节流点击监听器
        with(KotlinExtendUtils) {
            // The listener passes each item's own view to block, so the caller can tell the items
            // apart by view id.
            view.waitingPayItem.setOnThrottledClickListener(onClick = block)
            view.waitingShipItem.setOnThrottledClickListener(onClick = block)
            view.waitingReceiveItem.setOnThrottledClickListener(onClick = block)
            view.waitingCommentItem.setOnThrottledClickListener(onClick = block)
            view.tipRefundItem.setOnThrottledClickListener(onClick = block)
        }
    }

    /**
     * Returns the dimension resource in whole pixels, as Resources.getDimensionPixelSize rounds
     * it.
     */
    private fun getResDimension(resId: Int) = resources.getDimensionPixelSize(resId)

    /**
     * Sets the indicator sizes, turns auto-play off, ties the banner to this fragment's lifecycle
     * and handles page clicks; create() is called after every option is set.
     */
    private fun setupBanner() {
        val bannerView = mBinding.banner
        bannerView.apply {
            setIndicatorSliderWidth(4.dpToPx(), 10.dpToPx())
            setIndicatorHeight(1.dpToPx())
            setIndicatorSliderGap(4.dpToPx())
            setIndicatorMargin(0, 0, 0, 4.dpToPx())
            setAdapter(bannerAdapter)
            setAutoPlay(false)
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener({ _, position ->
                val banner = (data as List<Banner>).getOrNull(position)
                banner?.action?.let { action ->
                    DeepLinkRouter.openUriWithDefaults(context, action)
                }
            }, true)
            create()
        }
    }

    /**
     * Registers two listeners: the scroll view's listener records its position, and the app bar's
     * listener shrinks and shifts the avatar, name and edit icon and fades in the page background
     * as the header collapses.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindScrollListeners(binding: AccountFragmentBinding) {
        binding.apply {
            postLayoutAction(binding)
            // The lambda's scrollY parameter shadows the field, which is why the field is written
            // through this@AccountFragment.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                this@AccountFragment.scrollY = scrollY
            })
            // All values below scale linearly with t = |verticalOffset| / expandedTextSize. At
            // offset 0 every scale is 1 and every shift is 0. Nothing clamps t, so the changes
            // keep growing once the offset passes expandedTextSize.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                appBarOffset = verticalOffset
                val expandedAlpha = getResDimension(com.brivinix.app.framework.R.dimen.dp_48).toFloat()
                val expandedTextSize = getResDimension(com.brivinix.app.framework.R.dimen.dp_24).toFloat()

                val accountIconBorderScaleRange = getResDimension(com.brivinix.app.framework.R.dimen.dp_16).toFloat()
                val accountIconBorderScalePositionRange = getResDimension(com.brivinix.app.framework.R.dimen.dp_16).toFloat()

                val userNameBorderScaleRange = getResDimension(com.brivinix.app.framework.R.dimen.dp_2).toFloat()
                val userNameBorderScalePositionRange = getResDimension(com.brivinix.app.framework.R.dimen.dp_20).toFloat()

                val ivEditBorderScaleRange = getResDimension(com.brivinix.app.framework.R.dimen.dp_2).toFloat()
                val ivEditBorderScalePositionRange = getResDimension(com.brivinix.app.framework.R.dimen.dp_16).toFloat()
                val ivEditTranslationRange = getResDimension(com.brivinix.app.framework.R.dimen.dp_30).toFloat()




                // Avatar scale, equal to 1 - t * accountIconBorderScaleRange / expandedAlpha. For
                // example, if expandedAlpha is 96 px, expandedTextSize 48 px and
                // accountIconBorderScaleRange 32 px, an offset of -48 gives (96 - 32) / 96, or
                // about 0.67.
                val alphaRatio =
                    (expandedAlpha - Math.abs(verticalOffset) / expandedTextSize * accountIconBorderScaleRange) / expandedAlpha
                // Name scale, equal to 1 - t * userNameBorderScaleRange /
                // accountIconBorderScalePositionRange. The value on the next line is the name's
                // leftward shift, equal to t * userNameBorderScalePositionRange.
                val startAddUserParams =
                    (accountIconBorderScalePositionRange - Math.abs(verticalOffset) / expandedTextSize * userNameBorderScaleRange) / accountIconBorderScalePositionRange
                val endAddUserParams =
                    Math.abs(verticalOffset) / expandedTextSize * userNameBorderScalePositionRange
                // The same pair for the edit icon: scale is 1 - t * ivEditBorderScaleRange /
                // ivEditBorderScalePositionRange, and shift is t * ivEditTranslationRange.
                val startAddIvEditParams =
                    (ivEditBorderScalePositionRange - Math.abs(verticalOffset) / expandedTextSize * ivEditBorderScaleRange) / ivEditBorderScalePositionRange
                val endAddIvEditParams =
                    Math.abs(verticalOffset) / expandedTextSize * ivEditTranslationRange
                Logger.log(" current ratio: $alphaRatio vertical offset: $verticalOffset ")
                accountIcon.apply {
                    // With pivotX at 0 and pivotY at mid-height, the views shrink toward their
                    // left edge, so they stay aligned with the row's start.
                    pivotX = 0f // 设置缩放的中心点
                    pivotY = height / 2f
                    scaleX = alphaRatio
                    scaleY = alphaRatio
                }

                loginUserName.apply {
                    pivotX = 0f // 设置缩放的中心点
                    pivotY = height / 2f
                    scaleX = startAddUserParams
                    scaleY = startAddUserParams
                    translationX = -endAddUserParams
                }
                // A hidden edit icon is not transformed and keeps whatever scale and shift it last
                // had.
                if (ivEdit.isVisible) ivEdit.apply {
                    pivotX = 0f // 设置缩放的中心点
                    pivotY = height / 2f
                    scaleX = startAddIvEditParams
                    scaleY = startAddIvEditParams
                    translationX = -endAddIvEditParams
                }

                // The page background turns opaque over the same expandedTextSize range used for
                // the scaling.
                updateToolbarAlpha(expandedTextSize, verticalOffset.toFloat())
            })
        }
    }

    /**
     * 更新滚动区域背景的透明度
     */
    private fun updateToolbarAlpha(offsetRange: Float, offset: Float) {
        // Only the color's red, green and blue are kept; alpha comes from the offset.
        val color =
            requireActivity().getColor(com.brivinix.app.framework.R.color.page_bg_color)
        mBinding.scrollView.setBackgroundColor(
            android.graphics.Color.argb(
                (255 * (1 - (offsetRange + offset) / offsetRange)).toInt().coerceAtMost(255),
                android.graphics.Color.red(color),
                android.graphics.Color.green(color),
                android.graphics.Color.blue(color)
            )
        )
    }

    /**
     * 显示未登录状态的界面。
     */
    private fun showLoggedOutState(binding: AccountFragmentBinding) {
        // The site switch is hidden here, which overrides the visibility updateUserInfo sets just
        // before calling this. The arrow icon gets 2 dp padding, while the logged-in pencil gets 4
        // dp.
        binding.apply {
            switchMallSiteLayout.isGone = true
            accountIcon.setImageResource(R.drawable.account_icon_default)
            // 设置未登录状态下的默认头像等
            loginUserName.text =
                getString(R.string.account_setting_login_tip) // 设置默认文本或图标
            // 显示登录
            ivEdit.setImageResource(R.drawable.account_ic_arrow_more)
            ivEdit.setPadding(DensityUtils.dpToPx(2))
            ivEdit.visibility = View.VISIBLE
            resetOrderStats(binding.myOrderInfo)
            toLoginTip.visibility = View.VISIBLE // 显示未登录提示
        }
    }

    /** 更新用户信息 */
    private fun updateUserInfo(binding: AccountFragmentBinding, userInfo: UserInfoBean?) {
        // The switch shows whenever the user has a portal; for a logged-out user
        // showLoggedOutState hides it again a few lines below.
        binding.switchMallSiteLayout.isVisible = userInfo?.portal != null
        updateHeaders(binding)
        // Logged out: the coupon and recharge briefs are cleared, the recall-coin row falls back
        // to its logged-out text, and the recharge pop is scaled to 0.
        if (AccountManager.isNotLoggedIn()) {
            showLoggedOutState(binding)
            binding.discountCoupon.setItemBrief("")
            updateRecallCoinsText(binding, null)
            binding.customRechargeCard.setItemBrief("")
            setRechargePopScale(mBinding.layoutRechargePop, false)
        } else {
            // 用户已登录，加载用户头像并更新UI
            if (userInfo?.photo.isNullOrEmpty()) {
                binding.accountIcon.setImageResource(R.drawable.account_icon_login_default)
            } else {
                binding.accountIcon.loadCircleWithBorder(
                    userInfo?.photo,
                    DensityUtils.dpToPx(2).toFloat()
                )
            }

            // 设置昵称
            if (userInfo?.nickname.isNullOrEmpty()) {
                binding.loginUserName.setText(R.string.account_setting_nickname)
                binding.ivEdit.setImageResource(R.drawable.ic_account_pencil)
                binding.ivEdit.setPadding(DensityUtils.dpToPx(4))
                binding.ivEdit.visibility = View.VISIBLE
            } else {
                binding.loginUserName.text = userInfo?.nickname
                binding.ivEdit.isGone = true
            }
            binding.toLoginTip.isGone = true // 隐藏未登录提示
            // The brief is rewritten on every update, and a missing rechargeAd clears it.
            mBinding.customRechargeCard.setItemBrief(userInfo?.rechargeAd ?: "")
        }

        // The site icon is loaded only when one exists; otherwise the previous image stays.
        userInfo?.portal?.icon?.let { icon ->
            binding.mallSiteIcon.loadImage(icon)
        }

        // 邀请好友
        binding.inviteFriends.isVisible =
            !(userInfo != null && !userInfo.needShowInvite())
        // 邀请码的语言
        val inviteFriendsBrief =
            getString(R.string.account_setting_invite_friends_help) //默认展示的"文案"
        // Invite Friends above is hidden only when user info exists and needShowInvite() is false.
        // The tip names the invite code's site whenever that site's portalCode differs from the
        // current portal's, including when the user has no portal. A code from the current site
        // keeps the default help text.
        if (userInfo?.inviteCodePortalCode != null && userInfo.inviteCodePortalCode?.portalCode != userInfo.portal?.portalCode) {
            //展示这个邀请码, 并且不要使用默认文案
            val inviteCodeStr =
                getString(R.string.account_view_invite_code_tip, userInfo.inviteCodePortalCode?.nameCn)
            binding.inviteFriends.setItemBrief(inviteCodeStr)
        } else {
            //正常展示默认文案
            binding.inviteFriends.setItemBrief(inviteFriendsBrief)
        }

    }

    /**
     * 更新连续轮播事件
     */
    private fun updateBanner(
        binding: AccountFragmentBinding,
        it: BannerViewModel.Event.DataEvent
    ) {
        // A non-empty list shows and refreshes the banner, and an empty list hides it; null data
        // leaves the banner as it was.
        if (!it.data.isNullOrEmpty()) {
            binding.banner.isVisible = true
            binding.banner.refreshData(it.data)
        } else if (it.data?.isEmpty() == true) {
            binding.banner.isGone = true
        }
        // The banner's height may have changed, so the scroll check runs again.
        postLayoutAction(mBinding)
    }

    /**
     * 更新返回余额
     */
    private fun updateRecallCoinsText(
        binding: AccountFragmentBinding,
        result: RecallCoinsBeans?
    ) {
        // Non-numeric balances count as 0. For example, "12" gives 12, but "12.5" or null gives 0.
        val balanceNumber = result?.balance?.toIntOrNull() ?: 0
        // Branches are tried in order: logged out; logged in but email binding required; non-zero
        // accumulated amount; non-zero deductible amount; otherwise the deduction percentage. Both
        // percentage branches use CoinsDefaults.defaultPercentage() when the result has no
        // percentage.
        val recallCoinsStr = when {
            AccountManager.isNotLoggedIn() -> {
                getString(
                    R.string.account_recall_coins_deduction,
                    result?.percentage ?: CoinsDefaults.defaultPercentage()
                )
            }

            !AccountManager.isNotLoggedIn() && UserInfoManager.isBindEmailRequired() -> {
                // Reads the config's current value; before any config has loaded, the brief is an
                // empty string.
                val authConfig = CloudAppConfigManager.configLiveData().value
                authConfig?.getMsg(CloudAppConfig.SceneType.MyAccount, CloudAppConfig.NoticeTopic.BindEmail)?.title ?: ""
            }

            // Takes priority over the deductible-only branch whenever an accumulated amount
            // exists.
            !PrecisionUtils.isZeroOrNull(result?.accumulateAmount) -> {
                // The accumulated-amount branch always uses ComPriceTextView.getCurrencySymbol(). For
                // example, with "$", 30 and 5 it formats "$30" and "$5" into the tip.
                val accumulateAmount = "${ComPriceTextView.getCurrencySymbol()}${result?.accumulateAmount}"
                val deductibleAmount = "${ComPriceTextView.getCurrencySymbol()}${result?.deductibleAmount}"
                getString(
                    R.string.account_balance_save_tip,
                    accumulateAmount,
                    deductibleAmount
                )
            }

            !PrecisionUtils.isZeroOrNull(result?.deductibleAmount) -> {
                // Prefers the result's own currency symbol. For example, with symbol "€" and
                // amount 3, a balance of "5" gives the deductible tip around "€3", and a balance
                // of "0" shows the bare "€3".
                val deductibleAmount = "${result?.currency?.symbol ?: ComPriceTextView.getCurrencySymbol()}${result?.deductibleAmount}"
                if (balanceNumber > 0) {
                    getString(
                        R.string.account_coins_balance_deductible,
                        deductibleAmount
                    )
                } else {
                    deductibleAmount
                }
            }

            else -> {
                getString(
                    R.string.account_recall_coins_deduction,
                    result?.percentage ?: CoinsDefaults.defaultPercentage()
                )
            }
        }
        // Every branch ends here, so the row's brief is overwritten on every call, error resets
        // included.
        binding.customRecallCoins.setItemBrief(recallCoinsStr)
    }

    /**
     * 更新用户 header 事件
     */
    private fun updateHeaders(binding: AccountFragmentBinding) {
        // Exactly one of the two headers can show, picked by login state, and both stay hidden
        // while the preloaded feature list is null or empty.
        if (AccountManager.isNotLoggedIn()) {
            binding.loginHeader.isGone = true
            val list = PreloadManager.preloadFeatures
            if (list.isNullOrEmpty()) {
                binding.logoutHeader.isGone = true
            } else {
                binding.logoutHeader.isVisible = true
                binding.logoutHeader.updateUi(list)
            }
        } else {
            binding.logoutHeader.isGone = true
            val list = PreloadManager.preloadFeatures
            if (list.isNullOrEmpty()) {
                binding.loginHeader.isGone = true
            } else {
                binding.loginHeader.isVisible = true
                binding.loginHeader.updateUi(list)
            }
        }
    }

    /**
     * 处理订单统计数据。
     *
     * @param orderStatsBinding 包含订单统计数据的视图绑定。
     * @param bean 包含订单统计数据的模型对象。
     */
    private fun updateOrderStats(orderStatsBinding: MyOrderInfoBinding, bean: OrderStatsBean) {
        // Only statuses that appear in orderPreview update a badge: a status missing from the list
        // keeps its earlier count, and unknown statuses are ignored.
        for (item in bean.orderPreview) {
            when (item.status) {
                OrderType.WaitingPay.type -> orderStatsBinding.waitingPayItem.setMsgCount(item.count)
                OrderType.WaitingShip.type -> orderStatsBinding.waitingShipItem.setMsgCount(item.count)
                OrderType.WaitingReceive.type -> orderStatsBinding.waitingReceiveItem.setMsgCount(item.count)
                OrderType.WaitingRate.type -> orderStatsBinding.waitingCommentItem.setMsgCount(item.count)
                OrderType.Refund.type -> orderStatsBinding.tipRefundItem.setMsgCount(item.count)
            }
        }
        // A notice order shows the pending-payment card with its image, a click target and a
        // countdown; without one the card is hidden.
        bean.noticeOrder?.let { noticeOrder ->
            orderStatsBinding.waitingPayLayout.isVisible = true
            with(KotlinExtendUtils) {
                orderStatsBinding.waitingPayLayout.setSingleClick {
                    if (!AccountManager.isLoggedIn()) {
                        // 用户未登录，跳转到登录页面
                        DeepLinkRouter.LoginAndRegister.navigateClean(it.context, DeepLinkRouter.LoginAndRegister.LoginPage.LOGIN_CODE)
                    } else {
                        // The order id is read again from the bean at click time; a missing or
                        // non-numeric id is passed as null.
                        DeepLinkRouter.AccountOrderList.navigate(it.context, bean.noticeOrder?.orderId?.toLongOrNull())
                    }
                }
            }
            orderStatsBinding.coverImage.loadImage(noticeOrder.image)

            // When the countdown ends, waitingPayLayout is hidden and the stats are fetched again, and that fetch
            // calls this method once more.
            orderStatsBinding.remainTime.startCountDown(
                tipResId = R.string.account_remain_time,
                startTime = noticeOrder.leftTime,
                action = {
                    orderStatsBinding.waitingPayLayout.isGone = true
                    accountViewModel.fetchOrderStats()
                }
            )
        } ?: run {
            orderStatsBinding.waitingPayLayout.isGone = true

        }
        // waitingPayLayout may have been shown or hidden, so the scroll check runs again.
        postLayoutAction(mBinding)
    }

    /**
     * 处理充值广告弹窗。
     *
     * @param result 用户信息响应对象，包含充值广告内容。
     */
    private fun updateRechargePop(result: UserInfoBean?) {
        // The pop's text is updated on every value, but the animation plays at most once while
        // rechargePopShown stays true. Because the flag lives in the companion object, a recreated
        // fragment does not play it again.
        val binding = mBinding.layoutRechargePop
        // 根据 result 是否为 null 来判断是否显示弹出窗口
        result?.rechargeAdPopup?.let { rechargeAd ->
            binding.tvPop.text = rechargeAd // 设置广告文本
            // 确保只弹出一次
            if (!rechargePopShown) {
                // Set before posting, so a second value arriving before the post runs does not
                // schedule a second animation.
                rechargePopShown = true
                // Posted so the pop has been measured; animateRechargePop needs measuredWidth and
                // measuredHeight for its pivot.
                binding.root.post { animateRechargePop(binding) } // 在 UI 线程中显示弹出窗口
            }
        } ?: run {
            // 如果 rechargeAd 为 null, 直接隐藏弹出窗口
            setRechargePopScale(binding, false)
        }
    }

    /**
     * 动画显示充值弹出窗，并在2秒后缩小隐藏
     */
    private fun animateRechargePop(binding: RechargeAdPopBinding) {
        // 使用tag标记状态，防止重复执行
        if (binding.root.tag == true) return

        // 初始状态设置为缩放为0
        setRechargePopScale(binding, false)

        // 设置伸缩起点
        binding.root.pivotX =
            binding.root.measuredWidth.toFloat() - com.brivinix.app.framework.R.dimen.dp_30.getDimenPixelSize()// 设置动画缩放的 X 轴刻度
        // The pivot sits at the bottom edge, dp_30 in from the right, so the pop grows out of and
        // shrinks back toward that corner.
        binding.root.pivotY =
            binding.root.measuredHeight.toFloat() // 设置动画缩放的 Y 轴刻度

        // 标记为正在显示
        binding.root.tag = true

        // 放大显示，结束后延迟2秒再缩小隐藏
        binding.root.animate()
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction {
                // The second animation starts 2000 ms after the grow ends and scales the pop back
                // to 0.
                binding.root.animate()
                    .setStartDelay(2000)
                    .scaleX(0f)
                    .scaleY(0f)
                    .withEndAction {
                        // Clearing the tag lets a later call animate again; while it is true, the
                        // early return at the start blocks overlapping runs.
                        binding.root.tag = false
                    }
            }
    }

    /**
     * 设置充值弹窗的缩放
     *
     * @param binding 绑定对象
     * @param visible 是否显示
     */
    private fun setRechargePopScale(binding: RechargeAdPopBinding, visible: Boolean) {
        // Only the scale changes; the pop stays laid out and keeps its space while it is scaled to
        // 0.
        if (visible) {
            // 显示状态
            binding.root.scaleY = 1f
            binding.root.scaleX = 1f
        } else {
            // 隐藏状态
            binding.root.scaleY = 0f
            binding.root.scaleX = 0f
        }
    }

    /** 充值弹窗处理，当前为空实现 */
    private fun setupRechargePop(binding: RechargeAdPopBinding) {}

    /** 布局完成后，内容可滚动时设置 AppBar 可折叠 */
    private fun postLayoutAction(binding: AccountFragmentBinding) {
        // Posted so the check runs after the new content has been laid out. canScrollVertically(1)
        // is true when content extends below the visible area.
        binding.root.safePost {
            val isScrolled = binding.scrollView.canScrollVertically(1)
            Logger.log(" current scroll view can scroll: $isScrolled")
            if (isScrolled) {
                val scrollFlags =
                    binding.scrollHeader.layoutParams as AppBarLayout.LayoutParams
                // The scroll and enter-always-collapsed flags let the header scroll away with the
                // content; the layout params are assigned back so the new flags take effect.
                scrollFlags.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                binding.scrollHeader.layoutParams = scrollFlags
            }
        }
    }

    /**
     * Holds rechargePopShown, which is shared by every instance of this fragment in the process.
     */
    companion object {

        /** 充值弹出窗是否已显示过 */
        var rechargePopShown = false
    }
}

/** The link of the features header that [view] shows: the action of the preloaded feature group. */
private fun DeepLinkRouter.getFeatureDeepLink(view: View): String? =
    PreloadManager.preloadCardGroups?.groups?.find { it.layoutType == Group.LAYOUT_TYPE_FEATURE_V2 }?.groupData?.action
