/*
 * Starts the gallery through Router2 rather than directly, so the route's target class and extras
 * are checked too. The recorded intent is then replayed into a Robolectric-built GalleryActivity.
 * The position counter is one-based: index 1 of two images shows "2/2", and moving to index 0 must
 * come back as 0 in the result.
 */
package com.brivinix.app.common.media.gallery.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.brivinix.app.common.media.gallery.bean.GalleryBean
import com.brivinix.app.ui.AppStartTest
import media.MediaType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router2
import stubs.server.StandInServer

/** M4: the route /common/gallery shows the images it is given from the given one, and hands back the page left on. */
class GalleryActivityTest : AppStartTest() {

    @Test
    fun twoImagesOpenOnTheGivenOneAndThePageLeftOnComesBack() {
        val base = StandInServer.shared().baseUrl()
        val images = listOf("red", "blue").map { GalleryBean(MediaType.IMAGE.type, "$base/static/img/$it.png", it, null) }
        Router2.build("/common/gallery").withList("extra_list", images).withInt("extra_position", 1).start()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component?.className)

        // Intent's copy constructor gives the activity the same component and extras the router
        // put in.
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, Intent(intent)).setup().get()
        // Lets the adapter and pager settle on the given position before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(images, activity.adapter.items)
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals("2/2", activity.binding.tvPosition.text.toString())

        // Without animation the pager's current item changes at once, so the close click reads the
        // new page.
        activity.binding.viewPager.setCurrentItem(0, false)
        activity.binding.ivClose.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The -1 default makes a missing extra fail the assert instead of passing as 0.
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("extra_position", -1))
    }
}
