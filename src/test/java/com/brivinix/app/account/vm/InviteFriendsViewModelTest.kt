/*
 * Drives InviteFriendsViewModel for one signed-in user through generateInviteCode and then
 * getInviteCode, both of which post to inviteCodeLiveData. The second answer must carry the same
 * code, with history set to true.
 */
package com.brivinix.app.account.vm

import app.account.service2.InviteRepositoryImpl
import com.brivinix.app.message.StandInUser
import network.ApiFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invite friends (J7): the user's invite code is made once and then given back as it is. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsViewModelTest {

    @Test
    fun theInviteCodeIsMadeOnceAndKept() {
        StandInUser("invite-vm@example.com")
        val vm = InviteFriendsViewModel(InviteRepositoryImpl(ApiFactory.service(ApiFactory.client(), app.account.api.InviteApi::class.java)))
        vm.generateInviteCode("US")
        val made = StandInUser.await("code made") { vm.inviteCodeLiveData.value }
        assertTrue(made.inviteCode!!.isNotEmpty())

        // Clearing the LiveData means the await below can only return the value that getInviteCode
        // posts, not the one generateInviteCode left behind.
        vm.inviteCodeLiveData.value = null
        vm.getInviteCode()
        val again = StandInUser.await("code read") { vm.inviteCodeLiveData.value }
        assertEquals(made.inviteCode, again.inviteCode)
        assertEquals(true, again.history)
    }
}
