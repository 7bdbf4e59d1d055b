/*
 * Builds two services from the module's provide methods over one ApiFactory client and calls each
 * one inside runBlocking. StandInUser is created first with an email, and fetchUserInfo must
 * return that same email. That match is how the test sees the user's token carried on requests.
 */
package app.di.provider

import com.brivinix.app.framework.api.response.ApiResponse.Companion.isSuccess
import com.brivinix.app.message.StandInUser
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services of the network module reach the backend (stand-in) and carry the signed-in user's token. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    private val module = NetworkModule.INSTANCE

    @Test
    fun servicesOfTheModuleReachTheBackendWithTheUsersToken() {
        StandInUser("network-module@example.com")
        val client = ApiFactory.client()
        val addressApi = module.provideServiceRepository(module.provideServiceApi(client))
        val mallApi = module.provideAppService(module.provideAppApi(client))
        runBlocking {
            val info = addressApi.fetchUserInfo()
            // info.message is the text JUnit reports if isSuccess is false.
            assertTrue(info.message, info.isSuccess())
            assertEquals("network-module@example.com", info.data!!.email)
            assertTrue(mallApi.fetchCloudAppConfig().isSuccess())
        }
    }
}
