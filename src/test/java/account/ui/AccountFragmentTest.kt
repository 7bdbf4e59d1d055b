package account.ui

import account.AccountManager
import android.view.View
import android.widget.TextView
import app.cache2.DeepLinkRouter
import app.delivery.dialog.ContactCustomerServiceDialog
import coins.CoinsDefaults
import com.brivinix.app.account.R
import com.brivinix.app.account.ui.AccountSettingActivity
import com.brivinix.app.framework.widget.ComPriceTextView
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import com.brivinix.app.ui.MainActivity
import config.CloudAppConfigManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * I1: signed in at the start, the account tab shows the user (the shop's nickname) and what the shop's coins saved,
 * and its header opens the profile; a guest sees the sign-in tip and the coins' share of a price, and the header
 * opens the login link.
 */
class AccountFragmentTest : AppStartTest() {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    private fun accountTab(): View {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        main.binding.bottomNavigation.tabAccount.performClick()
        return StandInUser.await("the account tab") {
            main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().singleOrNull()?.view
        }
    }

    /** The screen (class name) or link (path) that a tap on the tab's header opens. */
    private fun headerOpens(tab: View): String? {
        tab.findViewById<View>(R.id.user_info_layout).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shadowOf(main).nextStartedActivity
        return started?.component?.className ?: started?.data?.path
    }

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
        assertEquals("com.brivinix.app.account.ui.user.activity.UserInfoActivity", headerOpens(tab))

        // The coins row tells what the shop's coins saved so far and can take off now (fetched again on coming back to
        // the tab, now that the user's info, which the login screen would have fetched, is known).
        controller.pause().resume()
        val request = Request.Builder().url(user.server.baseUrl().trimEnd('/') + "/third-pay-service/echoooCoin/info")
            .header("token", user.token!!).build()
        val coins = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        StandInUser.await("the coins row") {
            val symbol = ComPriceTextView.getCurrencySymbol() // the shop's currency, once the app has it
            val saved = tab.context.getString(R.string.account_balance_save_tip,
                symbol + coins.getString("accumulateAmount"), symbol + coins.getString("deductibleAmount"))
            coinsBrief(tab).takeIf { it == saved }
        }

        // I3: logging out in the settings leaves the tab to a guest, with the sign-in tip.
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        settings.binding.logoutBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.brivinix.app.framework.R.id.btn_right).performClick()
        StandInUser.await("the guest's tab") {
            tab.findViewById<TextView>(R.id.login_user_name).text?.toString()?.takeIf { it == "Log in / Sign up" }
        }
    }

    /** A5: the mall-site row opens the sheet of sites, both on it; the second one, chosen and confirmed, reopens the main screen on it. */
    @Test
    fun theMallSiteSheetSwitchesTheSite() {
        StandInUser("mall-site@example.com")
        accountTab().findViewById<View>(R.id.switch_mall_site_layout).performClick()
        val sheet = StandInUser.await("the sites' sheet") { main.supportFragmentManager.findFragmentByTag("MallSiteDialog") as? MallSiteDialog }
        val sites = StandInUser.await("the sites") { sheet.mBinding.mallSiteList.takeIf { it.childCount == 2 } }
        tap(sites.getChildAt(1))
        tap(sheet.mBinding.btnConfirm)
        val reopened = StandInUser.await("the main screen again") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(reopened.getBooleanExtra("extra_main_mall_site_changed", false))
    }

    /** I13: the support row's sheet, with no after-sale data, calls the shop's number. */
    @Test
    fun theSupportSheetCallsTheShop() {
        StandInUser("support-sheet@example.com")
        accountTab().findViewById<View>(R.id.custom_support).performClick()
        val sheet = StandInUser.await("the support sheet") { main.supportFragmentManager.findFragmentByTag("ContactCustomerServiceDialog") as? ContactCustomerServiceDialog }
        tap(sheet.mBinding.phoneNowText)
        assertEquals("tel:" + main.getString(com.brivinix.app.common.R.string.common_contact_customer_service_phone_contact), shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aUserWithOnlyAPhoneIsAskedOnTheCoinsRowToBindAnEmail() {
        StandInUser("4165550177")
        CloudAppConfigManager.fetchConfig() // the launch screen's fetch of the shop's notices
        val tab = accountTab()
        controller.pause().resume()
        StandInUser.await("the bind-email notice") { coinsBrief(tab).takeIf { it == "Bind your email to hear about your coins and orders" } }
    }

    @Test
    fun aGuestSeesTheSignInTipAndTheHeaderOpensTheLogin() {
        runBlocking { AccountManager.logout() }
        val tab = accountTab()
        assertEquals("Log in / Sign up", tab.findViewById<TextView>(R.id.login_user_name).text.toString())
        assertTrue(tab.findViewById<View>(R.id.to_login_tip).isShown)
        assertEquals(DeepLinkRouter.LOGIN_PATH, headerOpens(tab))
        // I15: the FAQ row opens the FAQ page under its title.
        tab.findViewById<View>(R.id.siv_faq).performClick()
        val faq = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals("FAQ", faq.data?.getQueryParameter("title"))
        assertEquals(tab.context.getString(R.string.account_recall_coins_deduction, CoinsDefaults.defaultPercentage()), coinsBrief(tab))
    }
}
