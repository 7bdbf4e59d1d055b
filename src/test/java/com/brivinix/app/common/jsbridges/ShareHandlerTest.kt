/*
 * Tests ShareHandler: a page's share call shows ShareDialog on the top activity, and picking the
 * system share starts a chooser. themedActivityOnTop builds a Theme_Base activity and registers it
 * with AppContextHolder before any handler call. Each test idles the main looper so the dialog
 * fragment is committed, then waits for the first share channel row before tapping it. The started
 * intent carries the inner send intent as EXTRA_INTENT, and its text joins title, content and URL,
 * one per line. The second test recreates the activity before tapping, so the sheet comes back
 * from saved state.
 */
package com.brivinix.app.common.jsbridges

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.brivinix.app.common.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import share.ShareDialog

/** L11: the page's `share` call opens the share sheet; sharing answers the page with "success". */
@RunWith(RobolectricTestRunner::class)
class ShareHandlerTest {

    @Test
    fun shareSheetHandsTheLinkToTheSystemAndAnswersThePage() {
        val activity = themedActivityOnTop().get()
        val answers = mutableListOf<String>()

        // imageData is null, so no poster is made.
        ShareHandler().handler(
            """{"title":"Spring sale","content":"Up to 50% off","url":"http://127.0.0.1/sale","imageData":null}""",
        ) { answers += it }
        // The sheet is shown through a fragment transaction that only runs when the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        val channels = dialog.requireView().findViewById<RecyclerView>(R.id.rv_share)
        // Without a poster only the system share is offered.
        assertEquals(1, channels.adapter!!.itemCount)
        // The channel list has rows only after it is laid out, so the test waits for its first
        // child.
        val system = StandInUser.await("the system share") { channels.getChildAt(0) }
        tap(system)

        // The started activity is a chooser, and the inner send intent is inside it under
        // EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Spring sale\nUp to 50% off\nhttp://127.0.0.1/sale", send.getStringExtra(Intent.EXTRA_TEXT))
        // The page is answered exactly once, with success.
        assertEquals(listOf("success"), answers)
    }

    @Test
    fun aShareSheetTheSystemRecreatedStillHandsTheLinkToTheSystem() {
        val controller = themedActivityOnTop()
        // The answer is not checked here, only the share that is started.
        ShareHandler().handler("""{"title":"Spring sale","content":"Up to 50% off","url":"http://127.0.0.1/sale","imageData":null}""") {}
        shadowOf(Looper.getMainLooper()).idle()

        // A rotation: the sheet comes back from saved state.
        val recreated = controller.recreate().get()
        // The looper is idled again so the restored sheet is back in the new activity's fragment
        // manager.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = recreated.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        val channels = dialog.requireView().findViewById<RecyclerView>(R.id.rv_share)
        tap(StandInUser.await("the system share") { channels.getChildAt(0) })

        val send = shadowOf(recreated).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Spring sale\nUp to 50% off\nhttp://127.0.0.1/sale", send.getStringExtra(Intent.EXTRA_TEXT))
        // Sharing from the restored sheet also dismisses it.
        assertNull(recreated.supportFragmentManager.findFragmentByTag("ShareDialog"))
    }

    /** An app-themed activity, set up and made the top activity that the handler shows its sheet on. */
    private fun themedActivityOnTop(): ActivityController<AppCompatActivity> {
        // The theme goes on before setup. Only the set-up activity is registered as top, and the
        // controller is returned so that a test can recreate it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.brivinix.app.framework.R.style.Theme_Base)
        AppContextHolder.setTopActivity(controller.setup().get())
        return controller
    }
}
