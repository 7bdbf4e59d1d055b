/*
 * For each of three deep links, navigates from the Application and builds the activity named by
 * the intent the shadow records. It then checks the shown title and closes the page before the
 * next link.
 */
package com.brivinix.app.account.ui

import android.widget.TextView
import app.cache2.DeepLinkRouter
import appcontext.AppContextHolder
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.framework.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2

/** The account tab's gift card balance (J8), browsing history and payment methods (I14): each entry opens its injected page under its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class AccountTitlePagesTest {

    @Test
    fun eachEntryOpensItsPageWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        // AppContextHolder and Router2 get the Application before any link is followed.
        AppContextHolder.init(app)
        Router2.init(app)
        val pages = mapOf(
            DeepLinkRouter.GiftCardBalance to "Gift card balance",
            DeepLinkRouter.BrowserHistory to "Browsing history",
            DeepLinkRouter.AccountPaySetting to "Payment methods",
        )
        for ((page, title) in pages) {
            page.navigate(app)
            // Reads the intent that navigate started; the shadow returns each started intent once.
            val intent = shadowOf(app).nextStartedActivity
            // The class comes from the intent, so the test follows the link's own routing and does
            // not name the activity.
            val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup()
            assertEquals(title, controller.get().findViewById<TextView>(R.id.tv_title).text.toString())
            // Ends each page's lifecycle, so only one page is open at a time.
            controller.pause().stop().destroy()
        }
    }
}
