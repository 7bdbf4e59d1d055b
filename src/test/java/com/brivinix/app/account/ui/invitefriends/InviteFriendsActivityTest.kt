package com.brivinix.app.account.ui.invitefriends

import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.account.open
import com.brivinix.app.message.StandInUser
import com.brivinix.app.ui.AppStartTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Invite friends (J7), opened from the Me tab's row: the screen shows the user's invite code from the shop, and its record link, tapped by a finger, opens the records with the count of friends who joined. */
class InviteFriendsActivityTest : AppStartTest() {

    @Test
    fun showsTheCodeAndTheRecordsCountTheFriendsWhoJoined() {
        val user = StandInUser("inviter-screen@example.com")
        val code = user.post("/user-service/invite/code", JSONObject()).getJSONObject("data").getString("inviteCode")
        val friend = "invited-friend@example.com"
        user.post("/user-service/signIn/init", JSONObject().put("loginName", friend))
        user.post("/user-service/signIn/verify", JSONObject().put("loginName", friend).put("code", user.server.lastCode(friend)).put("inviteCode", code))
        val activity = MeTab().open(R.id.invite_friends, InviteFriendsActivity::class.java)
        assertEquals(code, StandInUser.await("the code") { activity.binding.tvName.text?.toString()?.takeIf { it.isNotEmpty() } })

        val record = open(activity, activity.binding.tvInviteRecord, InviteFriendsRecordActivity::class.java)
        assertEquals("1", StandInUser.await("the count") { record.binding.tvTotalInvite.text?.toString()?.takeIf { it.isNotEmpty() } })
    }
}
