package com.brivinix.app.ui

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListItemProductBinding
import com.brivinix.app.AppApplication
import com.brivinix.app.common.business.product.view.ListItemProductView
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.time.Duration

/** The set-up of the start's screen tests: the manifest's Application, made after the backend stand-in is up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
abstract class AppStartTest {

    companion object {
        /** Before the Application is made, so its services point at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /** The class of the activity that the screen under test started last, if any. */
    protected fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * The home's welcome popup, which the stand-in sends until its close is reported, comes up over [main]: its
     * picture, tapped by a finger, opens its link (left unanswered) and the popup goes, unreported, as the other tests expect it.
     */
    protected fun pastTheWelcomePopup(main: Activity) {
        if ("{\"popup\":\"welcome\"}" in StandInServer.shared().popupCloses().map { it.toString() }) return
        tap(StandInUser.await("the popup") { main.window.decorView.findViewById<ImageView>(com.brivinix.app.home.R.id.img_normal)?.takeIf { it.isShown && it.drawable != null } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        nextStarted()
    }

    /** Two product cards to a row, as the list's code lays them: beside [card] stands another, each about half [list] wide, its picture filling its width. */
    protected fun assertTwoToARow(list: RecyclerView, card: ListItemProductView) {
        val beside = list.children.filterIsInstance<ListItemProductView>().firstOrNull {
            it.product != null && it.top < card.bottom && card.top < it.bottom && (it.right <= card.left || card.right <= it.left)
        }
        assertNotNull("no card beside ${card.product?.code}'s, ${card.width} px wide at (${card.left}, ${card.top})", beside)
        for (c in listOf(card, beside!!)) {
            assertEquals("${c.product?.code}'s card in a ${list.width} px list", list.width / 2f, c.width.toFloat(), 16f)
            assertEquals("${c.product?.code}'s picture", c.width, ListItemProductBinding.bind(c.getChildAt(0)).ivProduct.width)
        }
    }
}
