package com.brivinix.app.account.vm

import app.account.service2.UserRepositoryImpl
import app.di.provider.NetworkModule
import com.brivinix.app.common.bean.MallSiteBean
import com.brivinix.app.framework.utils.CacheUtils
import com.brivinix.app.message.StandInUser
import login.LoginManager
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import userinfo.UserInfoManager

/**
 * The profile (I4) comes from the shop's server, switching the mall site (A5) moves the account and
 * the device to the chosen site, and deleting the account (I5) signs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoViewModelTest {

    private fun viewModel(): UserInfoViewModel {
        val client = ApiFactory.client()
        val module = NetworkModule.INSTANCE
        return UserInfoViewModel(
            module.provideServiceApi(client),
            module.provideAppApi(client),
            module.provideAppService(module.provideAppApi(client)),
            UserRepositoryImpl(ApiFactory.service(client, app.account.api.UserApi::class.java)),
        )
    }

    @Test
    fun theProfileIsTheSignedInUsersAndDeletingTheAccountSignsOut() {
        StandInUser("profile-vm@example.com")
        val vm = viewModel()
        vm.fetchUserInfo()
        val info = StandInUser.await("profile") { vm.userInfoData.value }
        assertEquals("profile-vm@example.com", info.email)

        vm.changeMallSite(MallSiteBean("US", nameEn = "United States"), updateCache = false)
        // Once the switch has stored the chosen site, it is the selected one, as the main screen's fetch on the
        // account event (posted before the switch ends) reads it; the user info in memory is still Canada's.
        repeat(500) { if (CacheUtils.getSite() != "US") Thread.sleep(10) }
        assertEquals("US", UserInfoManager.getSelectedPortal()?.portalCode)
        StandInUser.await("site switched") { vm.userInfoData.value?.takeIf { it.portal?.portalCode == "US" } }
        assertEquals("US", CacheUtils.getSite())

        vm.unregisterAccount()
        StandInUser.await("deleted") { vm.uiStateData.value as? UserInfoViewModel.UserInfoEvent.UnregisterSuccess }
        assertFalse(LoginManager.instance.isLoggedIn())
    }
}
