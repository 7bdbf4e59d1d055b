/*
 * Builds LanguageSettingViewModel on the app service over ApiFactory's client, asks it for the
 * language configuration, and waits for a FetchLanguageConfigEvent in its language state.
 */
package com.brivinix.app.account.vm

import app.di.provider.NetworkModule
import appcontext.AppContextHolder
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer

/** Language (I9): the languages offered come from the shop's app configuration. */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingViewModelTest {

    @Test
    fun theShopsLanguagesAreOffered() {
        // The app context is set before the client is built.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        StandInServer.shared()
        val module = NetworkModule.INSTANCE
        val vm = LanguageSettingViewModel(module.provideAppService(module.provideAppApi(ApiFactory.client())))
        vm.fetchLanguageConfig()
        val event = StandInUser.await("languages") {
            vm.getLanguageState().value as? LanguageSettingViewModel.LanguageEvent.FetchLanguageConfigEvent
        }
        // errorMsg is the assertion's message, so a failed fetch shows why the list is null or
        // empty.
        assertTrue(event.errorMsg, !event.list.isNullOrEmpty())
    }
}
