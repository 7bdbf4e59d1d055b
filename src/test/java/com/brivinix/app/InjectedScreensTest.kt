/*
 * Opens the autoplay setting screen, reads the stored choice through its view model, taps a
 * different row, and waits until both the view model's value and the row's tick have moved to that
 * row.
 */
package com.brivinix.app

import adapter.PlayerSettingAdapter
import androidx.lifecycle.ViewModelProvider
import com.brivinix.app.account.ui.setting.activity.PlayerSettingActivity
import com.brivinix.app.account.vm.PlayerSettingViewModel
import com.brivinix.app.message.StandInUser.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import setting.PlayerSetting

/** A1: a screen the app opens is injected by the app's component, its view model included (here the autoplay setting, I12, whose tick follows the choice). */
@RunWith(RobolectricTestRunner::class)
class InjectedScreensTest {

    @Test
    fun theAutoplaySettingScreenSavesTheTappedChoiceThroughItsInjectedViewModel() {
        val activity = Robolectric.buildActivity(PlayerSettingActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[PlayerSettingViewModel::class.java]
        val current = await("the stored choice") { vm.getPlayerSetting().value }
        // Index of the first entry other than the stored one; with a single entry it is -1, and no
        // view holder is found for it.
        val other = PlayerSetting.entries.indexOfFirst { it != current }

        val list = activity.binding.recyclerView
        // Measuring and laying the list out at 1080x1920 makes it create its view holders; before
        // that, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        assertEquals(PlayerSetting.entries[other], await("the new choice") { vm.getPlayerSetting().value?.takeIf { it != current } })
        // I12: the tick moves to the chosen row.
        await("the tick on the chosen row") {
            // Lays the list out again on each poll, so the rows are bound to the new choice before
            // their ticks are read.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            // Passes only when the chosen row is the one and only row whose check icon is
            // selected.
            PlayerSetting.entries.indices.filter { (list.findViewHolderForAdapterPosition(it) as? PlayerSettingAdapter.PlayerViewHolder)?.binding?.checkIcon?.isSelected == true }
                .takeIf { it == listOf(other) }
        }
    }
}
