/*
 * Builds an AccountViewModel by hand on ApiFactory's client and drives its login, logout and bind
 * calls, reading each result from its events LiveData. Each call is answered with an event, and
 * the test waits for an event of the expected type before the next call. That call takes its input
 * from the event, such as the authWay carried by OPTVerify or UpdateBindEmailPhone. Correct codes
 * come from StandInServer's lastCode for the address they were sent to.
 */
package com.brivinix.app.account.vm

import account.AccountManager
import app.account.service2.UserRepositoryImpl
import app.di.provider.NetworkModule
import appcontext.AppContextHolder
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** Login by e-mail code (I2), logout (I3) and binding a new e-mail (I6) through the account view model on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {

    private fun viewModel(): AccountViewModel {
        // The app context and the shared server are set up before the client is built.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        StandInServer.shared()
        val client = ApiFactory.client()
        val module = NetworkModule.INSTANCE
        // All four dependencies are built on the one client, so every request of the view model
        // goes through it.
        return AccountViewModel(
            UserRepositoryImpl(ApiFactory.service(client, app.account.api.UserApi::class.java)),
            module.provideServiceRepository(module.provideServiceApi(client)),
            module.provideShopApi(client),
            module.provideAppService(module.provideAppApi(client)),
        )
    }

    @Test
    fun theCodeTheShopSentSignsInAndLogoutSignsOut() {
        val vm = viewModel()
        val email = "login-vm@example.com"
        vm.loginWithAuthWay(email, AuthWay.EMAIL_AUTH)
        // events holds only its latest value, so the cast gives null until the code-sent event has
        // replaced any earlier one.
        val verify = StandInUser.await("code sent") { vm.events.value as? AccountViewModel.Event.OPTVerify }
        assertEquals(email, verify.userName)

        // The authWay is taken from the event rather than passed again. lastCode is non-null here
        // because a code has just gone to this address.
        vm.loginWithCode(email, verify.authWay, StandInServer.shared().lastCode(email)!!)
        val success = StandInUser.await("login") { vm.events.value as? AccountViewModel.Event.LoginSuccess }
        assertEquals(email, success.userInfo.email)
        assertTrue(AccountManager.isLoggedIn())

        vm.logout()
        // await needs a non-null value, so being logged out maps to true and being logged in maps
        // to null.
        StandInUser.await("logout") { if (AccountManager.isNotLoggedIn()) true else null }
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        runBlocking { AccountManager.logout() } // a guest: an earlier test may have left a user signed in
        val vm = viewModel()
        val email = "wrong-code@example.com"
        vm.loginWithAuthWay(email, AuthWay.EMAIL_AUTH)
        val verify = StandInUser.await("code sent") { vm.events.value as? AccountViewModel.Event.OPTVerify }
        // A fixed code, not the one lastCode would give. The refusal must come as a ShowToast
        // flagged as a server error and must leave the user a guest.
        vm.loginWithCode(email, verify.authWay, "000000")
        val toast = StandInUser.await("refusal") { vm.events.value as? AccountViewModel.Event.ShowToast }
        assertTrue(toast.isServerError)
        assertTrue(AccountManager.isNotLoggedIn())
    }

    @Test
    fun aNewEmailIsBoundWithTheCodeSentToIt() {
        StandInUser("bind-vm@example.com")
        val vm = viewModel()
        val newEmail = "bind-vm-new@example.com"
        // bindUpdateEmailPhone takes the auth way's code, not the AuthWay value itself.
        vm.bindUpdateEmailPhone(AuthWay.EMAIL_AUTH.code, newEmail)
        val sent = StandInUser.await("code sent") { vm.events.value as? AccountViewModel.Event.UpdateBindEmailPhone }
        assertEquals(newEmail, sent.bindEmailPhone)

        // The code is read for the new address, where the bind sent it, not for the account's
        // current e-mail.
        vm.verifyBind(newEmail, sent.authWay, StandInServer.shared().lastCode(newEmail)!!)
        val bound = StandInUser.await("bound") { vm.events.value as? AccountViewModel.Event.VerifyBindSuccess }
        assertEquals(newEmail, bound.accountInfo?.email)
    }
}
