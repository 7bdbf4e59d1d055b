/*
 * Saves NEVER through one PlayerSettingViewModel, then reads it back through a second one, while
 * PlayerSettingStore reports autoplay off.
 */
package com.brivinix.app.account.vm

import appcontext.AppContextHolder
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import setting.PlayerSetting
import setting.PlayerSettingStore

/** Video autoplay (I12): the chosen setting is kept on the device and stops videos starting by themselves. */
@RunWith(RobolectricTestRunner::class)
class PlayerSettingViewModelTest {

    @Test
    fun theChosenSettingIsKeptAndTurnsAutoplayOff() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        PlayerSettingViewModel().updatePlayerSetting(PlayerSetting.NEVER)
        // The block gives null while isEnabled is still true, so await keeps waiting until the
        // save has turned it off.
        StandInUser.await("saved") { if (PlayerSettingStore.isEnabled()) null else true }

        val reopened = PlayerSettingViewModel()
        // fetchPlayerSetting fills getPlayerSetting(), whose value is awaited before it is
        // compared.
        reopened.fetchPlayerSetting()
        assertEquals(PlayerSetting.NEVER, StandInUser.await("read") { reopened.getPlayerSetting().value })
        assertFalse(PlayerSettingStore.isEnabled())
    }
}
