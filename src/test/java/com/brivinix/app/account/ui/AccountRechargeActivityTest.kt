package com.brivinix.app.account.ui

import android.content.Intent
import com.brivinix.app.HiltScreenApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J6 (account half): the recharge screen, as the manifest declares it, is injected through its component and shows its title; back closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class AccountRechargeActivityTest {

    @Test
    fun opensInjectedUnderItsTitleAndBackClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountRechargeActivity::class.java)
        val activity = Robolectric.buildActivity(AccountRechargeActivity::class.java, intent).setup().get()
        assertNotNull(activity.payManager)
        assertNotNull(activity.viewModel)
        assertEquals("Recharge", activity.binding.tvTitle.text.toString())
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
