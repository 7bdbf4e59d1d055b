package com.brivinix.app.account.ui.invitefriends

import com.brivinix.app.HiltScreenApp
import com.brivinix.app.message.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.Router2

/** Invite friends (J7): the screen shows the user's invite code from the shop, and its record link opens the records with the count of friends who joined. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltScreenApp::class)
class InviteFriendsActivityTest {

    @Test
    fun showsTheCodeAndTheRecordsCountTheFriendsWhoJoined() {
        val app = RuntimeEnvironment.getApplication()
        Router2.init(app)
        val user = StandInUser("inviter-screen@example.com")
        val code = user.post("/user-service/invite/code", org.json.JSONObject()).getJSONObject("data").getString("inviteCode")
        val friend = "invited-friend@example.com"
        user.post("/user-service/signIn/init", org.json.JSONObject().put("loginName", friend))
        user.post("/user-service/signIn/verify", org.json.JSONObject().put("loginName", friend).put("code", user.server.lastCode(friend)).put("inviteCode", code))
        val activity = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        assertEquals(code, StandInUser.await("the code") { activity.binding.tvName.text?.toString()?.takeIf { it.isNotEmpty() } })

        activity.binding.tvInviteRecord.performClick()
        val records = StandInUser.await("the records") { shadowOf(app).nextStartedActivity }
        val record = Robolectric.buildActivity(InviteFriendsRecordActivity::class.java, records).setup().get()
        assertEquals("1", StandInUser.await("the count") { record.binding.tvTotalInvite.text?.toString()?.takeIf { it.isNotEmpty() } })
    }
}
