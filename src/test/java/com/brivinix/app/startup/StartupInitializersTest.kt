package com.brivinix.app.startup

import account.AccountManager
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import com.brivinix.app.account.AccountInitializer
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import userinfo.UserInfoManager

/**
 * A2: the manifest's startup provider names each of the app's initializers, as androidx.startup reads them
 * (meta-data whose value is its androidx_startup string), and the account's loads the stored sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {

    @Test
    fun theStartupProviderNamesEachInitializerAndTheAccountsReadsTheStoredUser() {
        val app = RuntimeEnvironment.getApplication()
        val provider = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        val marker = app.getString(androidx.startup.R.string.androidx_startup)
        val named = provider.metaData.keySet().filter { provider.metaData.getString(it) == marker }.toSet()
        val initializers = listOf(
            LoggerInitializer::class.java, FirebaseInitializer::class.java, EpoxyInitializer::class.java,
            SmartRefreshInitializer::class.java, AccountInitializer::class.java,
        )
        assertEquals(initializers.map { it.name }.toSet(), named)

        // The account's initializer loads the sign-in that the device store holds.
        val user = StandInUser("startup-account@example.com")
        AccountInitializer().create(app)
        val account = StandInUser.await("the stored account") { AccountManager.getAccountInfo() }
        assertEquals(UserInfoManager.getUserIdLiveData().value, account.userId)
        assertEquals(user.token, account.accessToken)
    }
}
