package com.brivinix.app.startup

import account.AccountManager
import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.brivinix.app.account.AccountInitializer
import com.brivinix.app.createManifestProviders
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import userinfo.UserInfoManager

/**
 * A2: the start creates the manifest's providers as a phone does; the startup provider runs each initializer the
 * manifest names (meta-data whose value is its androidx_startup string): the account's loads the stored sign-in, and
 * lifecycle-process's makes the process lifecycle follow the screens.
 */
@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {

    @Test
    fun theStartsProvidersRunEachInitializerTheManifestNames() {
        val app = RuntimeEnvironment.getApplication()
        val user = StandInUser("startup-account@example.com")
        createManifestProviders(app)

        val provider = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        val marker = app.getString(androidx.startup.R.string.androidx_startup)
        val named = provider.metaData.keySet().filter { provider.metaData.getString(it) == marker }.toSet()
        val initializers = listOf(
            LoggerInitializer::class.java, FirebaseInitializer::class.java, EpoxyInitializer::class.java,
            SmartRefreshInitializer::class.java, AccountInitializer::class.java, ProcessLifecycleInitializer::class.java,
        )
        assertEquals(initializers.map { it.name }.toSet(), named)
        assertTrue(initializers.all { AppInitializer.getInstance(app).isEagerlyInitialized(it) })

        // The account's initializer loads the sign-in that the device store holds.
        val account = StandInUser.await("the stored account") { AccountManager.getAccountInfo() }
        assertEquals(UserInfoManager.getUserIdLiveData().value, account.userId)
        assertEquals(user.token, account.accessToken)

        // While a screen shows, the process is in the foreground.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    }
}
