package account.ui

import account.AccountManager
import android.view.View
import android.widget.TextView
import app.cache2.DeepLinkRouter
import app.delivery.dialog.ContactCustomerServiceDialog
import coins.CoinsDefaults
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.ui.BrowserHistoryActivity
import com.brivinix.app.account.ui.GiftCardActivity
import com.brivinix.app.account.ui.PayManagerActivity
import com.brivinix.app.common.bean.CloudAppConfig.NoticeTopic
import com.brivinix.app.common.bean.CloudAppConfig.SceneType
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import config.CloudAppConfigManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import userinfo.UserInfoManager

/**
 * I1: signed in at the start, the account tab shows the user (the shop's nickname) and what the shop's coins saved,
 * and its header opens the profile; a guest sees the sign-in tip and the coins' share of a price, and the header
 * opens the login link.
 */
class AccountFragmentTest : AppStartTest() {

    private lateinit var me: MeTab

    private fun accountTab(): View = MeTab().also { me = it }.view

    /** The screen (class name) or link (path) that a finger on the tab's header opens. */
    private fun headerOpens(): String? = me.tapOpens(R.id.user_info_layout)?.let { it.component?.className ?: it.data?.path }

    private fun coinsBrief(tab: View): String =
        tab.findViewById<View>(R.id.custom_recall_coins).findViewById<TextView>(R.id.item_brief).text.toString()

    @Test
    fun aSignedInUserIsShownOnTheAccountTab() {
        val user = StandInUser("account-tab@example.com")
        val tab = accountTab()
        StandInUser.await("the user's name") {
            tab.findViewById<TextView>(R.id.login_user_name).text?.toString()?.takeIf { it == "account-tab" }
        }
        assertFalse(tab.findViewById<View>(R.id.to_login_tip).isShown)
        // each row of the tab names what it opens
        assertEquals(tab.context.getString(R.string.account_setting_second_setting), tab.findViewById<View>(R.id.second_setting).findViewById<TextView>(R.id.setting_item_title).text.toString())
        assertEquals("com.brivinix.app.account.ui.user.activity.UserInfoActivity", headerOpens())

        // The coins row tells what the shop's coins saved so far and can take off now (fetched again on coming back to
        // the tab, now that the user's info, which the login screen would have fetched, is known).
        me.controller.pause().resume()
        val request = Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/third-pay-service/echoooCoin/info")
            .header("token", user.token!!).build()
        val coins = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        StandInUser.await("the coins row") {
            val symbol = ComPriceTextView.getCurrencySymbol() // the shop's currency, once the app has it
            val saved = tab.context.getString(R.string.account_balance_save_tip,
                symbol + coins.getString("accumulateAmount"), symbol + coins.getString("deductibleAmount"))
            coinsBrief(tab).takeIf { it == saved }
        }
    }

    /** The tab is the way into the user's pages: each row, tapped by a finger (scrolled to), opens its page; My orders opens on the tab of the shortcut. */
    @Test
    fun eachRowOfTheTabOpensItsPage() {
        StandInUser("tab-rows@example.com")
        accountTab()
        val pages = listOf(
            R.id.btn_all_order to "MyOrderActivity 0", R.id.item_waiting_pay to "MyOrderActivity 1", R.id.item_waiting_ship to "MyOrderActivity 2",
            R.id.item_waiting_receive to "MyOrderActivity 3", R.id.item_waiting_comment to "MyOrderActivity 4", R.id.item_tip_refund to "MyOrderActivity 5",
            R.id.custom_recall_coins to "RecallCoinsActivity", R.id.custom_recharge_card to "RechargeCardActivity", R.id.discount_coupon to "MyCouponActivity",
            R.id.gif_card_balance to "GiftCardActivity", R.id.browser_history to "BrowserHistoryActivity", R.id.my_address to "MyAddressActivity",
            R.id.pay_setting to "PayManagerActivity", R.id.invite_friends to "InviteFriendsActivity", R.id.ly_language_setting to "LanguageSettingActivity",
            R.id.second_setting to "AccountSettingActivity",
        )
        for ((row, page) in pages) {
            val opened = me.tapOpens(row)!!
            val order = opened.extras?.takeIf { it.containsKey("extra_id") }?.let { " " + it.getInt("extra_id") } ?: ""
            assertEquals(page, opened.component!!.className.substringAfterLast('.') + order)
        }
    }

    /** I14: the title-only pages (gift card balance, browsing history, payment methods) go back by their back arrow. */
    @Test
    fun theTitleOnlyPagesCloseByTheirBackArrow() {
        StandInUser("title-pages@example.com")
        accountTab()
        for ((row, page) in listOf(R.id.gif_card_balance to GiftCardActivity::class.java, R.id.browser_history to BrowserHistoryActivity::class.java,
                R.id.pay_setting to PayManagerActivity::class.java)) {
            val activity = me.open(row, page)
            tap(activity.findViewById(R.id.iv_back))
            assertTrue(page.simpleName, activity.isFinishing)
        }
    }

    /** A5: the mall-site row opens the sheet of sites, both on it; the second one, chosen and confirmed, reopens the main screen on it. */
    @Test
    fun theMallSiteSheetSwitchesTheSite() {
        StandInUser("mall-site@example.com")
        accountTab()
        tap(me.view.findViewById(R.id.switch_mall_site_layout))
        val sheet = StandInUser.await("the sites' sheet") { me.main.supportFragmentManager.findFragmentByTag("MallSiteDialog") as? MallSiteDialog }
        val sites = StandInUser.await("the sites") { sheet.mBinding.mallSiteList.takeIf { it.childCount == 2 } }
        tap(sites.getChildAt(1))
        tap(sheet.mBinding.btnConfirm)
        val reopened = StandInUser.await("the main screen again") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(reopened.getBooleanExtra("extra_main_mall_site_changed", false))
    }

    /** A5 after a rotation: the sheet of sites the system recreated, the other site chosen and confirmed, still reopens the main screen on it. */
    @Test
    fun aMallSiteSheetTheSystemRecreatedStillSwitchesTheSite() {
        StandInUser("mall-site-rotated@example.com")
        accountTab()
        tap(me.view.findViewById(R.id.switch_mall_site_layout))
        StandInUser.await("the sites' sheet") { me.main.supportFragmentManager.findFragmentByTag("MallSiteDialog") as? MallSiteDialog }
        val main = me.controller.recreate().get()
        val sheet = StandInUser.await("the recreated sheet") { main.supportFragmentManager.findFragmentByTag("MallSiteDialog") as? MallSiteDialog }
        val sites = StandInUser.await("the sites") { sheet.mBinding.mallSiteList.takeIf { it.childCount == 2 } }
        // The site not ticked as the current one (an earlier test may have switched it).
        tap((0..1).map { sites.getChildAt(it) }.first { !it.findViewById<View>(R.id.btn_item_selected).isSelected })
        tap(sheet.mBinding.btnConfirm)
        val reopened = StandInUser.await("the main screen again") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(reopened.getBooleanExtra("extra_main_mall_site_changed", false))
    }

    /** I13: the support row's sheet closes with its close and, with no after-sale data, calls the shop's number. */
    @Test
    fun theSupportSheetCallsTheShop() {
        StandInUser("support-sheet@example.com")
        accountTab()
        fun sheet(): ContactCustomerServiceDialog {
            tap(me.view.findViewById(R.id.custom_support))
            return StandInUser.await("the support sheet") { me.main.supportFragmentManager.findFragmentByTag("ContactCustomerServiceDialog") as? ContactCustomerServiceDialog }
        }
        // Its close (the sheets' title bar, DialogTitleBar) closes it.
        tap(sheet().mBinding.titleBar.closeView)
        StandInUser.await("the sheet closed") { Unit.takeIf { me.main.supportFragmentManager.findFragmentByTag("ContactCustomerServiceDialog") == null } }
        Thread.sleep(900) // the row takes one tap in 800 ms
        tap(sheet().mBinding.phoneNowText)
        assertEquals("tel:" + me.main.getString(com.brivinix.app.common.R.string.common_contact_customer_service_phone_contact), shadowOf(me.main).nextStartedActivity.dataString)
    }

    @Test
    fun aUserWithOnlyAPhoneIsAskedOnTheCoinsRowToBindAnEmail() {
        StandInUser("4165550177")
        CloudAppConfigManager.fetchConfig() // the launch screen's fetch of the shop's notices
        // An earlier test's notices and user info stay in the managers: the row reads this user's once the balance lands.
        StandInUser.await("this user's notices") { CloudAppConfigManager.configLiveData().value?.getMsg(SceneType.MyAccount, NoticeTopic.BindEmail) }
        val tab = accountTab()
        StandInUser.await("this user's info") { UserInfoManager.getUserInfo()?.takeIf { it.phoneNumber == "4165550177" } }
        me.controller.pause().resume()
        StandInUser.await("the bind-email notice") { coinsBrief(tab).takeIf { it == "Bind your email to hear about your coins and orders" } }
    }

    @Test
    fun aGuestSeesTheSignInTipAndTheHeaderOpensTheLogin() {
        runBlocking { AccountManager.logout() }
        val tab = accountTab()
        assertEquals("Log in / Sign up", tab.findViewById<TextView>(R.id.login_user_name).text.toString())
        assertTrue(tab.findViewById<View>(R.id.to_login_tip).isShown)
        assertEquals(DeepLinkRouter.LOGIN_PATH, headerOpens())
        // I15: the FAQ row opens the FAQ page under its title.
        assertEquals("FAQ", me.tapOpens(R.id.siv_faq)!!.data?.getQueryParameter("title"))
        assertEquals(tab.context.getString(R.string.account_recall_coins_deduction, CoinsDefaults.defaultPercentage()), coinsBrief(tab))
    }
}
