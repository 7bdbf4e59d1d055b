package config

import account.AccountManager
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.bean.CloudAppConfig.NoticeTopic
import com.brivinix.app.common.bean.CloudAppConfig.SceneType
import com.brivinix.app.message.StandInUser
import com.brivinix.app.message.StandInUser.Companion.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** N5: the notices follow the sign-in: a guest gets the home login tip, a user without a phone the bind-phone tip, fetched again on each sign-in and sign-out. */
@RunWith(RobolectricTestRunner::class)
class CloudAppConfigManagerTest {

    companion object {
        /** Before the Application is made, so its home service points at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            StandInServer.shared()
        }
    }

    private fun fetched(): CloudAppConfig {
        CloudAppConfigManager.fetchConfig()
        return await("the notices") { CloudAppConfigManager.configLiveData.value }
    }

    @Test
    fun aGuestGetsTheLoginTipASignedInUserTheBindPhoneTipAndEachSignInOrOutFetchesThemAgain() {
        runBlocking { AccountManager.logout() }
        assertEquals("Sign in to get a $5 coupon", fetched().getMsg(SceneType.Home, NoticeTopic.SignIn)?.title)

        StandInUser("notices@example.com")
        // What the login screen sends once signed in.
        runBlocking { AccountManager.sendAccountInfo(AccountManager.getAccountInfo()!!) }
        val mine = await("the signed-in user's notices") { CloudAppConfigManager.configLiveData.value?.takeIf { it.getMsg(SceneType.BindPhone) != null } }
        assertNull(mine.getMsg(SceneType.Home, NoticeTopic.SignIn))

        runBlocking { AccountManager.logout() }
        await("the guest's notices") { CloudAppConfigManager.configLiveData.value?.getMsg(SceneType.Home, NoticeTopic.SignIn) }
    }
}
