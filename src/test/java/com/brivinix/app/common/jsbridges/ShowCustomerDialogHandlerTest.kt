/*
 * Each test builds a fresh AppCompatActivity, registers it as the top activity, sets
 * ImCommonUtils' IM switch, and calls the handler with no data. It then drains the main looper so
 * posted work runs before anything is checked. Launches made through the application context are
 * read from the application's shadow. The mail intent is started from the page, so it is read from
 * the page's shadow.
 */
package com.brivinix.app.common.jsbridges

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.delivery.dialog.ContactCustomerServiceDialog
import appcontext.AppContextHolder
import com.brivinix.app.common.utils.ImCommonUtils
import com.brivinix.app.message.StandInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router2

/** L8 and I13: the page's showCustomerDialog opens the chat where IM is offered (a guest signs in first), else the contact sheet, whose Email now writes to the shop. */
@RunWith(RobolectricTestRunner::class)
class ShowCustomerDialogHandlerTest {

    private lateinit var page: AppCompatActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        Router2.init(app)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied before setup() runs onCreate, so the page's views and the sheet are
        // inflated under it.
        controller.get().setTheme(com.brivinix.app.framework.R.style.Theme_Base)
        page = controller.setup().get()
        AppContextHolder.setTopActivity(page)
    }

    @After
    fun tearDown() = ImCommonUtils.setSupportIm(false)

    private fun pageCallsShowCustomerDialog() {
        ShowCustomerDialogHandler().handler(null, null)
        // Runs the tasks posted to the main looper, so the login, chat or sheet exists before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withImTheChatOpensAndAGuestSignsInFirst() {
        ImCommonUtils.setSupportIm(true)
        pageCallsShowCustomerDialog()
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.account.ui.user.activity.LoginActivity", login.component?.className)

        // Creating a StandInUser signs that address in, so the second call finds a user and goes
        // on to the chat instead of login.
        StandInUser("customer-dialog@example.com")
        pageCallsShowCustomerDialog()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.brivinix.app.message.ui.IMChatActivity", next.component?.className)
    }

    @Test
    fun withoutImTheContactSheetOffersEmailOnly() {
        ImCommonUtils.setSupportIm(false)
        StandInUser("customer-sheet@example.com")
        pageCallsShowCustomerDialog()
        // The cast fails the test if no fragment carries that tag.
        val sheet = page.supportFragmentManager.findFragmentByTag("ContactCustomerServiceDialog") as ContactCustomerServiceDialog
        assertFalse(sheet.mBinding.onlineLayout.isVisible)
        assertFalse(sheet.mBinding.phoneLayout.isVisible)

        // The address is read from the sheet, not fixed in the test, so the check holds for
        // whatever shop address the sheet shows.
        val address = sheet.mBinding.emailText.text.toString()
        sheet.mBinding.emailNowText.performClick()
        val email = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:$address", email.dataString)
    }
}
