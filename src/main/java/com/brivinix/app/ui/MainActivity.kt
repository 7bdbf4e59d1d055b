/*
 * Runs the main screen, where a bottom navigation bar switches among five tab fragments that share
 * one container. Each tab change goes through switchFragment and reports a page view. Fragments
 * are tagged with their class name, and that tag is how restored or already added fragments are
 * found again. bottomNavigationType holds the last selected tab and is only updated after each
 * onTabChanged branch has run, so branches can still read the prior tab. LiveData, a flow and bus
 * events keep badges, unread counts, user info and the default address current, and onNewIntent
 * can jump to a tab.
 */
package com.brivinix.app.ui

import account.ui.AccountFragment
import `in`.AnalyticsTracker
import `in`.InputData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import bus.BusEvent
import com.brivinix.app.R
import com.brivinix.app.account.vm.UserInfoViewModel
import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment
import com.brivinix.app.common.business.cart.CartManager
import com.brivinix.app.common.business.term.TermViewModel
import com.brivinix.app.common.utils.ImCommonUtils
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.framework.notification.NotificationMessage
import com.brivinix.app.framework.notification.NotificationMessageManager
import com.brivinix.app.framework.utils.ActivityManager
import com.brivinix.app.framework.utils.ShareHelper
import com.brivinix.app.framework.widget.webview.WebViewPreLoadManager
import com.brivinix.app.message.vm.MessageViewModel
import com.brivinix.app.ui.view.MainBottomNavigationView
import com.brivinix.app.vm.MainViewModel
import com.didi.drouter.annotation.Router
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import discovery.category.ui.DiscoveryFragment
import app.framework.extension.KotlinExtendUtils
import app.home.ui.HomeFragment
import host.RecyclerViewScrolled
import host.ToolbarHost
import app.im.ImManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginManager
import message.MessageFragment
import redpoint.RedPointManager
import app.cache2.DeepLinkRouter
import userinfo.UserInfoManager

@Router(path = "/app/main")
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding>(),
    CartFragment.Callback, ToolbarHost, RecyclerViewScrolled {

    /**
     * Reuses the fragment that the FragmentManager restored under the class-name tag after
     * recreation, and creates a new one only when none exists, so the tab never gets a second
     * copy.
     */
    private val homeFragment by lazy {
        supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as? HomeFragment ?: HomeFragment()
    }
    private var msgCountJob: Job? = null
    private val discoveryFragment by lazy {
        supportFragmentManager.findFragmentByTag(DiscoveryFragment::class.java.name) as? DiscoveryFragment ?: DiscoveryFragment()
    }
    /**
     * These are always fresh instances, but switchFragment looks fragments up by tag first, so
     * after recreation the restored fragment is shown and this instance is never added.
     */
    private val messageFragment by lazy { MessageFragment() }
    private val cartFragment: CartFragment by lazy { CartFragment.newInstance(true) }
    private val accountFragment: AccountFragment by lazy { AccountFragment() }
    private val mainViewModel: MainViewModel by viewModels()
    private val messageViewModel: MessageViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val termViewModel: TermViewModel by viewModels()

    private var bottomNavigationType: MainBottomNavigationType = MainBottomNavigationType.HOME

    override fun inflateBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun ActivityMainBinding.initViews(savedInstanceState: Bundle?) {
        // The cart count is fetched each time views are initialised, on the main dispatcher within
        // the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) { CartManager.instance().fetchCartCount() }
        // The home fragment is added only on first creation; on recreation the FragmentManager
        // restores it, and adding it again would put a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, homeFragment, HomeFragment::class.java.name)
                .commit()
        }
        binding.bottomNavigation.setOnMainBottomNavigationListener(object : MainBottomNavigationView.OnMainBottomNavigationListener {
            override fun onTabDoubleTap(type: MainBottomNavigationType) {
                if (type == MainBottomNavigationType.HOME) {
                    homeFragment.resetToTop()
                }
            }

            override fun onTabChanged(type: MainBottomNavigationType) {
                when (type) {
                    MainBottomNavigationType.HOME -> {
                        switchFragment(homeFragment)
                        // bottomNavigationType still holds the previous tab here, so this is true
                        // only when HOME is reselected. In that case switchFragment has already
                        // returned early, and this block either resets the list or refreshes it.
                        if (bottomNavigationType == type) {
                            if (homeFragment.isAtTop()) {
                                homeFragment.resetToTop()
                            } else {
                                homeFragment.refreshToTop()
                            }
                        }
                        reportPageView("首页")
                    }
                    MainBottomNavigationType.DISCOVERY -> {
                        switchFragment(discoveryFragment)
                        reportPageView("分类")
                    }
                    MainBottomNavigationType.MESSAGE -> {
                        val previousType = bottomNavigationType
                        with(KotlinExtendUtils) {
                            this@MainActivity.requireLogin(
                                onCancel = { binding.bottomNavigation.selectType(previousType) }
                            ) { switchFragment(messageFragment) }
                        }
                        reportPageView("消息")
                    }
                    MainBottomNavigationType.CART -> {
                        switchFragment(cartFragment)
                        reportPageView("购物车")
                    }
                    MainBottomNavigationType.ACCOUNT -> {
                        switchFragment(accountFragment)
                        reportPageView("我的")
                    }
                    else -> {
                    }
                }
                bottomNavigationType = type
            }
        })
        // API 31 and above uses RenderEffectBlur; older devices use RenderScriptBlur, which needs this activity.
        val blurAlgorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(this@MainActivity)
        }
        // Blurs the content drawn under blurRoot with a radius of 5.
        binding.blurView.setupWith(binding.blurRoot, blurAlgorithm).setBlurRadius(5f)
        // A non-null currentUserName is opened as a deep link URI and then set to null, so the
        // same link is not opened again the next time views are initialised.
        NotificationMessageManager.instance.currentUserName?.let {
            DeepLinkRouter.openUri(context = this@MainActivity, uriString = it)
            NotificationMessageManager.instance.currentUserName = null
        }
    }

    /**
     * Only the shown tab stays RESUMED; every other added fragment is hidden and capped at
     * STARTED. Any failure from executePendingTransactions() is swallowed so the switch still goes ahead.
     */
    private fun switchFragment(fragment: Fragment) {
        // Flushes queued transactions first, so isAdded, isVisible and the fragments list reflect
        // every earlier commit.
        runCatching { supportFragmentManager.executePendingTransactions() }
        // Returns early when the target is already the visible tab, for example when the current
        // tab is tapped again.
        if (fragment.isAdded && fragment.isVisible) {
            return
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        val showFragment =
            supportFragmentManager.fragments.find { it.tag == fragment.javaClass.name }
        showFragment?.let {
            beginTransaction.show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED)
        } ?: beginTransaction.add(R.id.fragment, fragment, fragment.javaClass.name)
        limitReached = fragment is CartFragment
        // The list does not yet contain a fragment added in this transaction. Filtering by tag
        // keeps the target out of the hide step in either case.
        supportFragmentManager.fragments.forEach {
            if (it.tag != fragment.javaClass.name) {
                beginTransaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
        }
        // Does not throw if the state was already saved; a switch made then can be lost when the
        // activity is recreated.
        beginTransaction.commitAllowingStateLoss()
    }

    private fun reportPageView(pageName: String) {
        AnalyticsTracker.track(
            InputData.ViewData("normal", null, pageName)
        )
    }

    private fun setHomeTabIcon(useTopIcon: Boolean) {
        binding.bottomNavigation.setSpecialIconFor(
            type = MainBottomNavigationType.HOME,
            drawableRes = if (useTopIcon) {
                R.drawable.ic_main_home_selected_top
            } else {
                R.drawable.ic_main_home_selected
            }
        )
    }

    override fun onViewReady() {
        // Each username emission refetches the default address and restarts the unread-count
        // collection. The previous job is cancelled first, so only one collector updates the
        // account badge.
        UserInfoManager.userNameLiveData().observe(this) { name ->
            Logger.log("Username: $name")
            mainViewModel.fetchDefaultAddress()
            msgCountJob?.cancel()
            msgCountJob = lifecycleScope.launch(KotlinExtendUtils.createExceptionHandler("MainActivity")) {
                RedPointManager.getRedPointBean().getMsgCountFlow().collect { count ->
                    Logger.log("Username: $name, Msg count: $count")
                    binding.bottomNavigation.setAccountUnreadCount(count)
                }
            }
        }
        CartManager.instance().cartCount().observe(this) {
            binding.bottomNavigation.setCartUnreadCount(it)
        }
        // The unread messages that a push (or the message tab) fetches are the red point's count.
        messageViewModel.unreadCount.observe(this) { RedPointManager.getRedPointBean().setMsgCount(it) }
    }

    override fun onRecyclerScrolled(recyclerView: RecyclerView) {
        // canScrollVertically(-1) is true when the list is scrolled away from its top, which
        // switches the home tab to its top-style icon.
        if (recyclerView.canScrollVertically(-1)) {
            setHomeTabIcon(true)
        } else {
            setHomeTabIcon(false)
        }
    }

    override fun run() {
        binding.bottomNavigation.selectType(MainBottomNavigationType.HOME)
    }

    override val isEventBusEnabled: Boolean get() = true

    /**
     * Returns the view with id iv inside the cart tab, or null if that view is absent.
     */
    override fun getCartIcon(): View? = binding.bottomNavigation.tabCart.findViewById<View>(R.id.iv)

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Share data is cleared after the default back handling has run.
        ShareHelper.updateShareData(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is true from onCreate until onDestroy sets it back to false.
        ActivityManager.mainActivityCreated = true
        ImmersionBar.with(this).transparentStatusBar().navigationBarDarkIcon(true).statusBarDarkFont(true).fitsSystemWindows(false).init()
        scheduleIdleInit()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.mainActivityCreated = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With no extra, the default is the HOME ordinal, so a bare intent selects HOME.
        val index = intent.getIntExtra(
            "extra_main_tab_index",
            MainBottomNavigationType.HOME.ordinal
        )
        val shouldReloadDiscovery = intent.getBooleanExtra(
            "extra_main_mall_site_changed",
            false
        )
        // An index outside the entries leaves the tab unchanged, while the reload flag below is
        // still honoured.
        if (index in 0 until MainBottomNavigationType.entries.size) {
            val targetType = MainBottomNavigationType.entries[index]
            if (targetType == MainBottomNavigationType.DISCOVERY) {
                // Without the category extra the id is -1. The scroll is requested before the tab
                // is selected.
                val categoryId = intent.getLongExtra(
                    "extra_main_tab_discovery_category_id",
                    -1L
                )
                val autoScroll = intent.getBooleanExtra("extra_boolean", false)
                discoveryFragment.scrollToCategory(categoryId, autoScroll)
            }
            binding.bottomNavigation.selectType(targetType)
        }
        if (shouldReloadDiscovery) {
            discoveryFragment.refreshIfReady()
        }
    }

    override fun <K : Any> onReceiveEvent(event: BusEvent<K>) {
        super.onReceiveEvent(event)
        when (event.code) {
            0 -> {
                Logger.tag("NotificationMessageManager").d("EVENT_NOTIFY_MSG")
                val dataObj = event.data
                // Any payload still leads to fetchUnread below. IM is restarted and connected only
                // when at least one NotificationMessage has productType "3" and isSupportIm()
                // returns true.
                if (dataObj is List<*>) {
                    if (dataObj.isNotEmpty()) {
                        val imTypeMsg = dataObj.filterIsInstance<NotificationMessage>().filter {
                            "3" == it.data.productType
                        }
                        val first = imTypeMsg.firstOrNull()
                        if (first != null && ImCommonUtils.isSupportIm()) {
                            ImManager.run {
                                restartConnection()
                                connect()
                            }
                        }
                    }
                }
                messageViewModel.fetchUnread()
            }
            1 -> {
                // The data must be a String or null. A value that does not parse as a Long, such
                // as an empty string, marks nothing as read.
                Logger.tag("NotificationMessageManager").d("EVENT_READ_MSG id: ${event.data}")
                (event.data as String?)?.toLongOrNull()?.let { messageViewModel.setMessageRead(it) }
            }
            7 -> {
                Logger.d("EVENT_REFRESH_CART")
                // Refreshes the cart with the event's data as it stands, inside the activity's
                // lifecycle scope.
                lifecycleScope.launch {
                    CartManager.instance().refreshCart(event.data)
                }
            }
            3 -> {
                Logger.tag("NotificationMessageManager").d("EVENT_LOGIN_LOGOUT_MSG")
                lifecycleScope.launch {
                    userInfoViewModel.fetchUserInfo()
                }
            }
            // Other codes get no handling beyond the base class.
            12 -> {
                mainViewModel.fetchDefaultAddress()
            }
        }
    }

    override fun <K : Any> onReceiveStickyEvent(event: BusEvent<K>) {
        super.onReceiveStickyEvent(event)
        if (event.code == 2) {
            Logger.tag("NotificationMessageManager").d("EVENT_FIREBASE_TOKEN")
            // The token payload is sent only while a user is logged in; otherwise this event does
            // nothing.
            if (LoginManager.instance().isLoggedIn()) {
                termViewModel.setPushToken(event.data as String)
            }
        }
    }

    // Defers WebView preloading until the main thread is idle.
    private fun scheduleIdleInit() {
        // Registration of the idle handler waits 50 ms, so it is queued after the current work on
        // the main thread.
        binding.root.postDelayed({
            initWebViewPreload()
        }, 50L)
    }

    private fun initWebViewPreload() {
        // Because the handler returns false, MessageQueue removes it after its first run, so
        // preloading happens once per scheduling.
        Looper.myQueue().addIdleHandler {
            preloadWebView()
            false
        }
    }

    private fun preloadWebView() {
        WebViewPreLoadManager.init(1)
        ActivityManager.setActivity(this)
    }
}
