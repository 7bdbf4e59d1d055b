package app.account.service2

import app.account.api.UserApi
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.bean.AuthInit
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.account.bean.AuthWayResult
import com.brivinix.app.account.bean.DeleteUser
import com.brivinix.app.account.bean.LoginBanner
import com.brivinix.app.common.business.address.bean.CountryCodeBean
import com.brivinix.app.framework.api.response.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account repository sends each sign-in / bind / delete call to its own endpoint with the
 * form keys the server reads (I2 login by code, I6 bind, I5 delete), against a fake UserApi that
 * checks codes like the shop's server.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {

    /** Records the last body per endpoint; a code is valid once, for the name it was sent to. */
    private class FakeUserApi : UserApi {
        val bodies = mutableMapOf<String, Map<String, String>>()
        val codes = mutableMapOf<String, String>()
        var confirmedCode: String? = null

        private fun sendCode(body: Map<String, String>): String {
            codes[body.getValue("loginName")] = "123456"
            return body["authWay"] ?: ""
        }

        private fun verify(endpoint: String, body: Map<String, String>): ApiResponse<AccountInfo?> {
            bodies[endpoint] = body
            val name = body.getValue("loginName")
            if (codes.remove(name) != body["code"]) return ApiResponse.fail(20001, "The code is wrong or has expired")
            return ApiResponse.success(AccountInfo(userId = "1", email = name, accessToken = "t1"))
        }

        override suspend fun initSignIn(params: Map<String, String>): ApiResponse<AuthInit?> {
            bodies["signIn/init"] = params
            return ApiResponse.success(AuthInit(sendCode(params), true))
        }

        override suspend fun verifySignIn(params: Map<String, String>) = verify("signIn/verify", params)

        override suspend fun bindNotify(params: Map<String, String>): ApiResponse<AuthWayResult?> {
            bodies["notify/bind"] = params
            return ApiResponse.success(AuthWayResult(sendCode(params)))
        }

        override suspend fun verifyNotify(params: Map<String, String>) = verify("notify/verify", params)

        override suspend fun verifyNotifyNoAuth(params: Map<String, String>) = verify("no-auth/notify/verify", params)

        override suspend fun signOut(): ApiResponse<String?> = ApiResponse.success("ok")

        override suspend fun confirmDeleteUser(code: String): ApiResponse<Boolean?> {
            confirmedCode = code
            return ApiResponse.success(true)
        }

        override suspend fun getDeleteUserAuthWay(): ApiResponse<AuthWayResult?> = ApiResponse.success(AuthWayResult("2"))

        override suspend fun deleteUser(challengeId: String?): ApiResponse<DeleteUser?> = ApiResponse.success(DeleteUser())

        override suspend fun changeCountry(params: Map<String, String>): ApiResponse<AccountInfo?> {
            bodies["country/change"] = params
            return ApiResponse.success(AccountInfo(userId = "1"))
        }

        override suspend fun getPhoneAreas(): ApiResponse<List<CountryCodeBean>> = ApiResponse.success(emptyList())

        override suspend fun getLoginBanner(): ApiResponse<LoginBanner> = ApiResponse.success(LoginBanner())
    }

    private val api = FakeUserApi()
    private val repository = UserRepositoryImpl(api)

    @Test
    fun loginSendsTheCodeToInitThenSignsInWithIt() = runBlocking {
        val init = repository.sendLoginCode("anna@example.com", AuthWay.EMAIL_AUTH)
        assertEquals(mapOf("loginName" to "anna@example.com", "authWay" to "2"), api.bodies["signIn/init"])
        assertEquals("2", init.data!!.authWay)

        val refused = repository.login("anna@example.com", "2", "000000")
        assertFalse(ApiResponse.isSuccess(refused))
        assertEquals("The code is wrong or has expired", refused.message)

        repository.sendLoginCode("anna@example.com", AuthWay.EMAIL_AUTH)
        val signedIn = repository.login("anna@example.com", "2", "123456", subscribeState = 1)
        assertTrue(ApiResponse.isSuccess(signedIn))
        assertEquals("t1", signedIn.data!!.accessToken)
        // Optional values that are not given are left out of the form, not sent empty.
        assertEquals(
            mapOf("loginName" to "anna@example.com", "authWay" to "2", "code" to "123456", "subscribeState" to "1"),
            api.bodies["signIn/verify"]
        )
    }

    @Test
    fun bindingAndDeletingGoToTheirOwnEndpointsWithTheirKeys() = runBlocking {
        repository.bindUpdateEmailPhone("1+5551234", "3", "0")
        assertEquals(mapOf("loginName" to "1+5551234", "authWay" to "3", "source" to "0"), api.bodies["notify/bind"])

        val bound = repository.verifyBind("1+5551234", "3", "123456", "0")
        assertTrue(ApiResponse.isSuccess(bound))
        assertEquals(
            mapOf("loginName" to "1+5551234", "authWay" to "3", "code" to "123456", "source" to "0"),
            api.bodies["notify/verify"]
        )

        repository.bindUpdateEmailPhone("1+5557777", "3", "1")
        repository.verifyLoginBind("1+5557777", "3", "123456", "1", "2", "anna@example.com")
        assertEquals(
            mapOf("loginName" to "1+5557777", "authWay" to "3", "code" to "123456", "source" to "1", "page" to "2", "email" to "anna@example.com"),
            api.bodies["no-auth/notify/verify"]
        )

        assertEquals("2", repository.deleteAccount().data!!.authWay)
        repository.unregisterAccount("654321")
        assertEquals("654321", api.confirmedCode)

        repository.changeMallSite("CA")
        assertEquals(mapOf("portalCode" to "CA"), api.bodies["country/change"])
    }
}
