package com.brivinix.app.account.ui.setting.activity

import android.content.Intent
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.bean.BindFrom
import com.brivinix.app.common.bean.BindType
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** The bind-email page as recall coins opens it: the coin tip shows, a malformed address is refused, a name typed on still gets the mail domains offered, and with no type the page closes; after sign-up, the bind-phone page's code selector opens the codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class BindUpdateNotifyMethodActivityTest {

    private fun open(type: Int?, from: Int = BindFrom.FeedCoin.from): BindUpdateNotifyMethodActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BindUpdateNotifyMethodActivity::class.java)
            .putExtra("extra_from", from)
        type?.let { intent.putExtra("extra_type", it) }
        return Robolectric.buildActivity(BindUpdateNotifyMethodActivity::class.java, intent).setup().get()
    }

    @Test
    fun aMalformedEmailIsRefusedAndNoTypeClosesThePage() {
        val page = open(BindType.EMAIL.type)
        val binding = page.binding
        assertTrue(binding.bindTipLayout.isShown)
        binding.emailEditText.setText("not-an-email")
        tap(binding.btnNext)
        assertTrue(binding.invalidInputTip.isShown)
        assertEquals("Please enter a valid email address", binding.invalidInputTip.text.toString())
        assertFalse(page.isFinishing)

        assertTrue(open(null).isFinishing)
    }

    /** Typing one more letter of the name part, in a window shown and focused as on a device: the address field offers the mail domains for the longer name. */
    @Test
    fun oneMoreLetterOfTheNameStillOffersTheDomainsForIt() {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), BindUpdateNotifyMethodActivity::class.java)
                .putExtra("extra_from", BindFrom.FeedCoin.from).putExtra("extra_type", BindType.EMAIL.type)
            val email = Robolectric.buildActivity(BindUpdateNotifyMethodActivity::class.java, intent).setup().windowFocusChanged(true).get().binding.emailEditText
            email.setText("an")
            email.text.append("n")
            val offered = listOf("ann@gmail.com", "ann@yahoo.com", "ann@hotmail.com", "ann@outlook.com", "ann@icloud.com")
            await("the domains offered for ann") {
                email.takeIf { it.isPopupShowing && (0 until it.adapter.count).map { i -> it.adapter.getItem(i) } == offered }
            }
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible")
        }
    }

    /** After sign-up the bind-phone page has no country code yet: its code selector, tapped, opens the codes' list from the stand-in. */
    @Test
    fun theSignUpPhonePagesCodeSelectorOpensTheCodes() {
        StandInServer.shared()
        deviceOnline()
        val page = open(BindType.PHONE.type, BindFrom.Register.from)
        tap(page.binding.selectCountryCodeLayout)
        await("the codes' list") { page.supportFragmentManager.findFragmentByTag("CountryCodeSelectedDialog") }
    }
}
