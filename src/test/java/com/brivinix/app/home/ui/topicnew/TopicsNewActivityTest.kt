/*
 * Tests TopicsNewActivity, whose category tabs each hold a TopicNewFragment that nests a
 * ProductListFragment; product names are read through that chain by category id. The tests cover
 * the tabs and the first tab's products, and CategoryDialog reporting the tapped index. They also
 * check that tabs and pager stay in step after a pick in the dialog and after a swipe, and that a
 * category_id extra opens its tab. Layout and text lookup reuse TopicsActivityTest's helpers.
 */
package com.brivinix.app.home.ui.topicnew

import android.content.Intent
import com.brivinix.app.HiltScreenApp
import com.brivinix.app.common.bean.OptionValueUiModel
import com.brivinix.app.home.ui.topic.TopicsActivityTest.Companion.findText
import com.brivinix.app.home.ui.topic.TopicsActivityTest.Companion.layOut
import com.brivinix.app.message.StandInUser.Companion.await
import com.brivinix.app.tap
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import productlist.ProductListFragment
import stubs.server.StandInServer

/** B10: the new topic page shows its category tabs and the first tab's products; its category list hands on the tapped category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class TopicsNewActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    /**
     * Picks the fragment for the category that already has a view, then its first child
     * ProductListFragment. It yields null at any missing step or on an empty list, so await keeps
     * waiting.
     */
    private fun TopicsNewActivity.products(categoryId: String): List<String>? =
        supportFragmentManager.fragments.filterIsInstance<TopicNewFragment>().firstOrNull { it.categoryId == categoryId && it.view != null }
            ?.childFragmentManager?.fragments?.filterIsInstance<ProductListFragment>()?.firstOrNull()
            ?.productsLiveData?.value?.mapNotNull { it.name }?.takeIf { it.isNotEmpty() }

    @Test
    fun showsTheTabsAndTheFirstTabsProducts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicsNewActivity::class.java).putExtra("extra_id", "1")
        val controller = Robolectric.buildActivity(TopicsNewActivity::class.java, intent).setup()
        val activity = controller.get()
        val tabs = activity.binding.layoutTab
        assertEquals(listOf("T-shirts", "Hoodies"), await("the tabs") {
            (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() }.takeIf { it.size == 2 }
        })
        assertEquals(listOf("Cotton T-shirt"), await("the first tab's products") { activity.products("11") })
        controller.pause().stop().destroy()
    }

    @Test
    fun theCategoryListHandsOnTheTappedCategory() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicsNewActivity::class.java).putExtra("extra_id", "1")
        val controller = Robolectric.buildActivity(TopicsNewActivity::class.java, intent).setup()
        val activity = controller.get()
        // -1 marks that the callback has not run. The callback receives the index, so tapping
        // Hoodies must set it to 1.
        var chosen = -1
        val categories = arrayListOf(OptionValueUiModel("T-shirts", "11"), OptionValueUiModel("Hoodies", "12"))
        // The dialog is built directly with two categories and index 0 preselected, not opened
        // from the screen's button.
        val dialog = CategoryDialog.newInstance(categories, 0) { chosen = it }
        dialog.show(activity.supportFragmentManager, "CategoryDialog")
        val hoodies = await("the Hoodies category") {
            dialog.view?.let { layOut(dialog.mBinding.recyclerList); findText(dialog.mBinding.recyclerList, "Hoodies") }
        }
        // The index 0 given to newInstance must show as the selected row.
        assertEquals(true, findText(dialog.mBinding.recyclerList, "T-shirts")?.isSelected)
        tap(hoodies)
        assertEquals(1, chosen)
        controller.pause().stop().destroy()
    }

    /** Past 8 categories (Snacks has 9) the category button shows; a category picked in its list and a swipe of the pages both move the tabs along (CustomTabLayoutMediator). */
    @Test
    fun aCategorySwitchAndASwipeMoveTheTabs() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicsNewActivity::class.java).putExtra("extra_id", "3")
        val controller = Robolectric.buildActivity(TopicsNewActivity::class.java, intent).setup()
        val activity = controller.get()
        val tabs = activity.binding.layoutTab
        val pager = activity.binding.viewPager
        await("the tabs") { tabs.tabCount.takeIf { it == 9 } }

        // The button is tapped only once shown; the dialog is then looked up by its CategoryDialog
        // tag.
        tap(await("the category button") { activity.binding.tvCategory.takeIf { it.isShown } })
        val dialog = await("the category list") { activity.supportFragmentManager.findFragmentByTag("CategoryDialog") as? CategoryDialog }
        val cookies = await("the Cookies category") {
            dialog.view?.let { layOut(dialog.mBinding.recyclerList); findText(dialog.mBinding.recyclerList, "Cookies") }
        }
        tap(cookies)
        assertEquals(listOf("Butter Cookies"), await("the Cookies products") { activity.products("32") })
        // Cookies, category 32, must be the second tab, so picking it must move the tab to
        // position 1 as well as load its products.
        assertEquals(1, tabs.selectedTabPosition)

        // A fake drag by the pager's full width to the right pulls in the previous page, from
        // position 1 back to 0.
        pager.beginFakeDrag()
        pager.fakeDragBy(pager.width.toFloat())
        pager.endFakeDrag()
        await("the first tab after the swipe") { tabs.selectedTabPosition.takeIf { it == 0 } }
        // The pager's own item is checked as well, so tabs and pager must agree.
        assertEquals(0, pager.currentItem)
        controller.pause().stop().destroy()
    }

    @Test
    fun aLinkWithAGroupOpensThatGroupsTab() {
        // With category_id 12, Hoodies, the screen must open on the second tab instead of the
        // first.
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicsNewActivity::class.java)
            .putExtra("extra_id", "1").putExtra("category_id", "12")
        val controller = Robolectric.buildActivity(TopicsNewActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(listOf("Fleece Hoodie"), await("the group's products") { activity.products("12") })
        assertEquals(1, activity.binding.viewPager.currentItem)
        controller.pause().stop().destroy()
    }
}
