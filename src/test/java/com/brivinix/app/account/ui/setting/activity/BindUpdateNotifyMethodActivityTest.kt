package com.brivinix.app.account.ui.setting.activity

import android.content.Intent
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.bean.BindFrom
import com.brivinix.app.common.bean.BindType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bind-email page as recall coins opens it: the coin tip shows, a malformed address is refused, and with no type the page closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class BindUpdateNotifyMethodActivityTest {

    private fun open(type: Int?): BindUpdateNotifyMethodActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BindUpdateNotifyMethodActivity::class.java)
            .putExtra("extra_from", BindFrom.FeedCoin.from)
        type?.let { intent.putExtra("extra_type", it) }
        return Robolectric.buildActivity(BindUpdateNotifyMethodActivity::class.java, intent).setup().get()
    }

    @Test
    fun aMalformedEmailIsRefusedAndNoTypeClosesThePage() {
        val page = open(BindType.EMAIL.type)
        val binding = page.binding
        assertTrue(binding.bindTipLayout.isShown)
        binding.emailEditText.setText("not-an-email")
        binding.btnNext.performClick()
        assertTrue(binding.invalidInputTip.isShown)
        assertEquals("Please enter a valid email address", binding.invalidInputTip.text.toString())
        assertFalse(page.isFinishing)

        assertTrue(open(null).isFinishing)
    }
}
