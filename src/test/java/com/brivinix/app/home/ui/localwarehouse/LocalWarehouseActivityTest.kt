package com.brivinix.app.home.ui.localwarehouse

import android.content.Intent
import android.view.View
import com.brivinix.app.common.business.search.ui.activity.SearchActivity
import com.brivinix.app.discovery.business.localwarehouse.ui.activity.LocalWarehouseCategoryActivity
import com.brivinix.app.framework.utils.deviceOnline
import com.brivinix.app.home.R
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** B12, the screen as the app injects it: the local mall's page shows its category row (the way to D3: a tapped category opens its page) and the stand-in's three local products as cards, on screen; its header's Search opens the search page and its back closes the page. */
class LocalWarehouseActivityTest : AppStartTest() {

    @Test
    fun thePageListsTheLocalProducts() {
        deviceOnline()
        val intent = Intent(RuntimeEnvironment.getApplication(), LocalWarehouseActivity::class.java).putExtra("extra_id", "local")
        val activity = Robolectric.buildActivity(LocalWarehouseActivity::class.java, intent).setup().get()
        // Before the cards come, the list holds a skeleton and ten placeholder products.
        await("the category row and the local products") { activity.binding.rvList.adapter?.itemCount?.takeIf { it == 4 } }
        await("the products on screen") { activity.binding.rvList.childCount.takeIf { it > 0 } }
        // A category of the row opens its page (D3).
        val category = await("the row's categories") { activity.binding.rvList.findViewById<View>(R.id.siv_icon)?.parent as? View }
        tap(category)
        assertEquals(LocalWarehouseCategoryActivity::class.java.name, nextStarted())
        tap(activity.binding.tvSearch)
        assertEquals(SearchActivity::class.java.name, nextStarted())
        tap(activity.binding.ivBack)
        assertTrue(activity.isFinishing)
    }
}
